/*
 * Inflates and fills one goal stats row, switching between a one-off layout with a due date and
 * completion state and a recurring layout with added date, progress and an optional streak line.
 */
package com.jalleto.mdrtacademy.ui.goalStats.viewHolder;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemGoalStatsBinding;
import com.jalleto.mdrtacademy.ui.goalStats.model.GoalStats;
import com.jalleto.mdrtacademy.ui.goalsHub.model.RecurringType;

public class GoalStatsViewHolder extends RecyclerView.ViewHolder {

    private final ListItemGoalStatsBinding binding;

    public static GoalStatsViewHolder getInstance(ViewGroup parent) {
        return new GoalStatsViewHolder(ListItemGoalStatsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private GoalStatsViewHolder(ListItemGoalStatsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The list's type, not the item, picks the branch; a value that matches no case leaves the row
     * unchanged.
     */
    public void bindGoalStatsItem(GoalStats goalStats, RecurringType recurringType) {

        switch (recurringType) {
            case ONE_OFF:
                binding.goalStatsTitleTextView.setText(goalStats.getHeadline());
                // Both blocks are set explicitly, so the row does not depend on what its last bind
                // left visible.
                binding.goalStatsRecurringLinearLayout.setVisibility(View.GONE);
                binding.goalStatsOneTimeLinearLayout.setVisibility(View.VISIBLE);
                binding.goalStatsDueDateImage.setVisibility(View.VISIBLE);
                binding.goalStatsStreakImage.setVisibility(View.GONE);
                // The due date goes into the same text view that recurring rows use for their
                // added date.
                binding.goalStatsAddedTimeTextView.setText(goalStats.getDueDate());
                binding.goalStatsStreakLinearLayout.setVisibility(View.GONE);
                if (goalStats.isCompleted()) {
                    binding.goalStatsOneTimeCheck.setVisibility(View.VISIBLE);
                    binding.goalStatsCompletedTextView.setVisibility(View.VISIBLE);
                    binding.goalStatsCompletedTextView.setText(binding.getRoot().getContext().getString(R.string.goal_stats_one_time_completed_string, goalStats.getCompletedTime()));
                    // OR sets the strike-through bit and keeps any other paint flags already on
                    // the title.
                    binding.goalStatsTitleTextView.setPaintFlags(binding.goalStatsTitleTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // INVISIBLE rather than GONE keeps the check mark's space, so the row layout
                    // does not shift between done and open goals.
                    binding.goalStatsOneTimeCheck.setVisibility(View.INVISIBLE);
                    binding.goalStatsCompletedTextView.setVisibility(View.GONE);
                    // AND with the complement clears only the strike-through bit, so a recycled
                    // row that was completed loses its line.
                    binding.goalStatsTitleTextView.setPaintFlags(binding.goalStatsTitleTextView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
                break;
            case DAILY:
            case WEEKLY:
            case MONTHLY:
                binding.goalStatsTitleTextView.setText(goalStats.getHeadline());
                binding.goalStatsRecurringLinearLayout.setVisibility(View.VISIBLE);
                binding.goalStatsOneTimeLinearLayout.setVisibility(View.GONE);
                binding.goalStatsDueDateImage.setVisibility(View.GONE);
                binding.goalStatsAddedTimeTextView.setText(goalStats.getAddedTime());
                binding.goalStatsCompletedTextView.setVisibility(View.GONE);
                binding.goalStatsProgressTextView.setText(goalStats.getProgress());
                // The streak line shows only while the goal is streaking; getStreakString words
                // the count for this type.
                if (goalStats.isStreaking()) {
                    binding.goalStatsStreakLinearLayout.setVisibility(View.VISIBLE);
                    binding.goalStatsStreakTextView.setText(goalStats.getStreakString(binding.goalStatsStreakTextView.getContext(), recurringType));
                } else {
                    binding.goalStatsStreakLinearLayout.setVisibility(View.GONE);
                }
                // Recurring rows never show strike-through, so the flag is cleared in case this
                // row last showed a completed one-off goal.
                binding.goalStatsTitleTextView.setPaintFlags(binding.goalStatsTitleTextView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                break;
        }

    }

}
