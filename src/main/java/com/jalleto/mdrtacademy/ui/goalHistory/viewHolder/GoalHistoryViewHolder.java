/*
 * Inflates and fills one goal history row, coloring its date, progress circle and progress number
 * by whether that period was completed.
 */
package com.jalleto.mdrtacademy.ui.goalHistory.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemGoalHistoryBinding;
import com.jalleto.mdrtacademy.ui.goalStats.model.GoalHistory;

public class GoalHistoryViewHolder extends RecyclerView.ViewHolder {

    private final ListItemGoalHistoryBinding binding;

    /**
     * Inflated with attachToParent false because RecyclerView attaches the row itself.
     */
    public static GoalHistoryViewHolder getInstance(ViewGroup parent) {
        return new GoalHistoryViewHolder(ListItemGoalHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private GoalHistoryViewHolder(ListItemGoalHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * All five view properties are set in both the completed and the open case, so a recycled row
     * keeps nothing from its last item; e.g. completed with progress 4 gives a green date, a green
     * circle and white text reading 4.
     */
    public void bindHistoryItem(GoalHistory goalHistory) {

        Context context = binding.getRoot().getContext();

        binding.goalHistoryDateTextView.setTextColor(ContextCompat.getColor(context, (goalHistory.isCompleted()) ? R.color.turtle_green : R.color.battleship_grey));
        binding.goalHistoryDateTextView.setText(goalHistory.getDisplayTime());
        binding.goalHistoryProgressImageView.setImageResource((goalHistory.isCompleted()) ? R.drawable.circle_radius_green : R.drawable.goal_history_circle);
        binding.goalHistoryProgressTextView.setTextColor(ContextCompat.getColor(context, (goalHistory.isCompleted()) ? android.R.color.white : R.color.battleship_grey));
        // String.valueOf keeps the int from being taken as a string resource id by setText.
        binding.goalHistoryProgressTextView.setText(String.valueOf(goalHistory.getGoalProgress()));

    }

}
