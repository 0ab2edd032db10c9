/*
 * Lists module experts in a RecyclerView: rows come from ExpertViewHolder.getInstance and each is
 * bound to the expert at its position. The list given to the constructor is kept, and its size is
 * the row count.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.summary;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.ui.performanceGuides.model.ModuleExpert;
import com.jalleto.mdrtacademy.ui.performanceGuides.summary.viewholder.ExpertViewHolder;

import java.util.List;

public class ExpertsAdapter extends RecyclerView.Adapter<ExpertViewHolder> {

    private final List<ModuleExpert> experts;

    public ExpertsAdapter(List<ModuleExpert> experts) {
        this.experts = experts;
    }

    @Override
    public ExpertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ExpertViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(ExpertViewHolder holder, final int position) {
        holder.bindExpertItem(experts.get(position));
    }

    @Override
    public int getItemCount() {
        return experts.size();
    }
}
