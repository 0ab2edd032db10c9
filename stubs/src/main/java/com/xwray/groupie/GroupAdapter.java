// Stand-in for Groupie's GroupAdapter (library not served): a RecyclerView adapter over groups,
// one view type per item layout.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Group> groups = new ArrayList<>();

    static int count(List<? extends Group> groups) {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    static Item find(List<? extends Group> groups, int position) {
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < size) return group.getItem(position);
            position -= size;
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    /**
     * Redraws every row, whereas Groupie's GroupAdapter notifies only the inserted range and
     * watches the group for later changes.
     */
    public void add(Group group) {
        groups.add(group);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends Group> newGroups) {
        groups.addAll(newGroups);
        notifyDataSetChanged();
    }

    public void clear() {
        groups.clear();
        notifyDataSetChanged();
    }

    public Item getItem(int position) {
        return find(groups, position);
    }

    @Override
    public int getItemCount() {
        return count(groups);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (int i = 0, n = getItemCount(); i < n; i++) {
            Item item = getItem(i);
            if (item.getLayout() == viewType) return (VH) item.createViewHolder(view);
        }
        // Groupie's GroupAdapter throws when no item has this view type, instead of falling back
        // to a plain holder.
        return (VH) new GroupieViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position) {
        getItem(position).bind(holder, position);
    }
}
