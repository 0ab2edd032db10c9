/*
 * Shows a list of section components in a RecyclerView, with each row a SectionComponentViewHolder
 * that lays out a section's title, description, image and nested lists. The class is
 * package-private, so only this summary package can build it. It holds the given list by reference
 * for binding and counting.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.summary;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.model.SectionComponent;
import com.jalleto.mdrtacademy.ui.performanceGuides.summary.viewholder.SectionComponentViewHolder;

import java.util.List;

class SectionsAdapter extends RecyclerView.Adapter<SectionComponentViewHolder> {

    private List<SectionComponent> sectionComponents;

    public SectionsAdapter(List<SectionComponent> sectionComponents) {
        this.sectionComponents = sectionComponents;
    }

    @NonNull
    @Override
    public SectionComponentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SectionComponentViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionComponentViewHolder sectionComponentViewHolder, int position) {
        // A recycled holder is rebound here, so the holder must reset each view that an earlier
        // section may have changed.
        sectionComponentViewHolder.bindSectionComponentItem(sectionComponents.get(position));
    }

    @Override
    public int getItemCount() {
        return sectionComponents.size();
    }
}
