/*
 * Shows a list of goal history entries in a RecyclerView: each row holder comes from
 * GoalHistoryViewHolder's factory and is filled with the entry at its position.
 */
package com.jalleto.mdrtacademy.ui.goalHistory.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.ui.goalHistory.viewHolder.GoalHistoryViewHolder;
import com.jalleto.mdrtacademy.ui.goalStats.model.GoalHistory;

import java.util.List;

public class GoalHistoryAdapter extends RecyclerView.Adapter<GoalHistoryViewHolder> {

    /**
     * Kept by reference as passed in; getItemCount and onBindViewHolder both read it, so adapter
     * positions index straight into this list.
     */
    List<GoalHistory> goalHistories;

    public GoalHistoryAdapter(List<GoalHistory> goalHistories) {
        this.goalHistories = goalHistories;
    }

    @NonNull
    @Override
    public GoalHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GoalHistoryViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GoalHistoryViewHolder holder, int position) {
        holder.bindHistoryItem(goalHistories.get(position));
    }

    @Override
    public int getItemCount() {
        return goalHistories.size();
    }

}
