/*
 * Lists the goal stats of one recurrence type. Every row is bound with that same type, and tapping
 * a row opens the history screen for its goal unless the type is ONE_OFF.
 */
package com.jalleto.mdrtacademy.ui.goalStats.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.ui.goalHistory.GoalHistoryActivity;
import com.jalleto.mdrtacademy.ui.goalStats.model.GoalStats;
import com.jalleto.mdrtacademy.ui.goalStats.viewHolder.GoalStatsViewHolder;
import com.jalleto.mdrtacademy.ui.goalsHub.model.RecurringType;

import java.util.List;

public class GoalStatsAdapter extends RecyclerView.Adapter<GoalStatsViewHolder> {

    private List<GoalStats> goalStatsList;
    /**
     * Shared by all rows; it picks the layout branch in the holder and decides whether a tap opens
     * history.
     */
    private RecurringType recurringType;

    public GoalStatsAdapter(List<GoalStats> goalStatsList, RecurringType recurringType) {
        this.goalStatsList = goalStatsList;
        this.recurringType = recurringType;
    }

    @NonNull
    @Override
    public GoalStatsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GoalStatsViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GoalStatsViewHolder holder, int position) {
        holder.bindGoalStatsItem(goalStatsList.get(position), recurringType);
        // A new listener is set on each bind, replacing the one left from the holder's previous
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // One-off goals return here, so a tap on them starts nothing.
                if (recurringType.equals(RecurringType.ONE_OFF))
                    return;

                holder.itemView.getContext().startActivity(GoalHistoryActivity.newIntent(holder.itemView.getContext(), goalStatsList.get(position), recurringType));

            }
        });
    }

    @Override
    public int getItemCount() {
        return goalStatsList.size();
    }

}
