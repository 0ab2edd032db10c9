/*
 * Lists resource search results between a header row showing totalCount and a footer row showing
 * tags. Resource i sits at adapter position i + 1, and the footer sits at resources.size() + 1.
 * View type 1 is the header, 2 the footer and 0 a resource. Bookmark and row taps go to
 * SearchResourceListener. The host then calls updateArticleAtIndex or updateArticleFromDetailView
 * to write the new state into the shared list and refresh that row.
 */
package com.jalleto.mdrtacademy.ui.search.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.model.Taxonomy;
import com.jalleto.mdrtacademy.ui.library.ContentBaseAdapterListener;
import com.jalleto.mdrtacademy.ui.search.model.SearchResource;

import java.util.List;

public class SearchResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int totalCount;
    private List<SearchResource> resources;
    private List<Taxonomy> tags;
    private SearchResourceListener listener;

    public SearchResourceAdapter(List<SearchResource> resources, int totalCount, List<Taxonomy> tags, SearchResourceListener listener) {
        this.resources = resources;
        this.totalCount = totalCount;
        this.tags = tags;
        this.listener = listener;
    }

    /**
     * index is an adapter position, not a list index: index 3 updates resources.get(2) and
     * refreshes row 3. This matches the position passed to bookmarkItemHasBeenClicked.
     */
    public void updateArticleAtIndex(boolean isBookmarked, int index) {
        resources.get(index - 1).setBookmarked(isBookmarked);
        notifyItemChanged(index);
    }

    /**
     * Also takes an adapter position. onSearchResourceClicked reports a list index, so that index
     * must be increased by 1 before it is passed here.
     */
    public void updateArticleFromDetailView(boolean isBookmarked, int index, boolean viewed) {
        SearchResource searchResource = resources.get(index - 1);
        searchResource.setBookmarked(isBookmarked);
        searchResource.setViewed(viewed);
        notifyItemChanged(index);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 1) {
            return SearchResultHeaderViewHolder.getInstance(parent);
        } else if(viewType == 2) {
            return SearchTagFooterViewHolder.getInstance(parent);
        }
        return SearchResourceViewHolder.createInstance(parent);
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list there are two rows: 0 is the header and 1 is the footer, since
        // getItemCount returns 2.
        if(position == 0) {
            return 1;
        } else if(position == getItemCount() - 1) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchResourceViewHolder) {
            SearchResourceViewHolder resourceVH = (SearchResourceViewHolder) holder;
            resourceVH.bindSearchResourceItem(resources.get(position - 1), listener);
            // Sends the toggled state and the adapter position captured at bind time, so tapping a
            // bookmarked item sends false.
            resourceVH.getBinding().searchResourceBookmarkImageView.setOnClickListener(v -> {
                SearchResource searchResource = resources.get(position - 1);
                resourceVH.getBinding().searchResourceBookmarkImageView.performHapticFeedback(1);
                listener.bookmarkItemHasBeenClicked(searchResource.getId(), !searchResource.isBookmarked(), position);
            });
            // Row taps read the layout position at tap time and pass a list index, unlike the
            // bookmark tap, which passes an adapter position.
            holder.itemView.setOnClickListener(v -> listener.onSearchResourceClicked(resources.get(holder.getLayoutPosition() - 1), holder.getLayoutPosition() - 1));
        } else if (holder instanceof SearchResultHeaderViewHolder) {
            ((SearchResultHeaderViewHolder) holder).bindHeader(totalCount);
        } else if(holder instanceof SearchTagFooterViewHolder) {
            ((SearchTagFooterViewHolder)holder).bindFooter(tags, listener);
        }
    }

    @Override
    public int getItemCount() {
        return resources.size() + 2;
    }

    /**
     * bookmarkItemHasBeenClicked comes from the inherited ContentBaseAdapterListener. The same
     * listener is also handed to the tag footer.
     */
    public interface SearchResourceListener extends ContentBaseAdapterListener {
        void onSearchResourceClicked(SearchResource searchResource, int position);
    }
}
