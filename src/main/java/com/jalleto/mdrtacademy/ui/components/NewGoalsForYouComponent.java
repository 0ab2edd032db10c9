/*
 * Lists goals through a GoalAdapter in a vertical RecyclerView and passes single-item updates on
 * to that adapter.
 */
package com.jalleto.mdrtacademy.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleto.mdrtacademy.databinding.ComponentNewGoalsForYouBinding;
import com.jalleto.mdrtacademy.ui.goalsHub.adapter.GoalAdapter;
import com.jalleto.mdrtacademy.ui.goalsHub.listener.ExploreGoalListener;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;

import java.util.List;

public class NewGoalsForYouComponent extends LinearLayout {

	private ComponentNewGoalsForYouBinding binding;
	List<Goal> goals;
	/**
	 * Read only when setGoals builds the adapter, so setListener must come first; a later call
	 * does not reach an adapter that already exists.
	 */
	private ExploreGoalListener goalListener;

	public NewGoalsForYouComponent(Context context) {
		super(context);
		initView(context);
	}

	public NewGoalsForYouComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public NewGoalsForYouComponent(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = ComponentNewGoalsForYouBinding.inflate(inflater, this, true);
	}

	public void setListener(ExploreGoalListener goalListener) {
		this.goalListener = goalListener;
	}

	public void setGoals(List<Goal> goals) {
		this.goals = goals;
		// Every call installs a new layout manager and a new adapter, so the list's scroll
		// position and adapter state start over.
		binding.goalsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.goalsRecyclerView.setNestedScrollingEnabled(false);
		binding.goalsRecyclerView.setAdapter(new GoalAdapter(goals, goalListener, false));
	}

	public void updateGoal(Goal goal, int position) {
		// The cast assumes setGoals has already run; before that getAdapter returns null and this
		// method throws NullPointerException.
		GoalAdapter adapter = (GoalAdapter) binding.goalsRecyclerView.getAdapter();
		adapter.updateGoal(goal, position);
	}

	public List<Goal> getGoals() {
		return this.goals;
	}
}
