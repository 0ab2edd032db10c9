/*
 * RecyclerView adapter over a mutable goal list that the caller passes in. One isInMyGoals flag
 * picks the view holder type for every row. Clicks send the row's goal and current position to the
 * GoalListener. The remove and update methods change the list in place and notify only the
 * affected row.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalleto.mdrtacademy.databinding.ListItemGoalBinding
import com.jalleto.mdrtacademy.ui.goalsHub.listener.GoalListener
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType
import com.jalleto.mdrtacademy.ui.goalsHub.viewholder.ExploreGoalViewHolder
import com.jalleto.mdrtacademy.ui.goalsHub.viewholder.GoalViewHolder
import com.jalleto.mdrtacademy.ui.goalsHub.viewholder.MyGoalViewHolder

class GoalAdapter(
    private val goals: MutableList<Goal>,
    private val listener: GoalListener,
    private val isInMyGoals: Boolean
) : RecyclerView.Adapter<GoalViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalViewHolder {
        val binding = ListItemGoalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // All holders come from the same flag, so the casts in onBindViewHolder always match.
        val goalViewHolder: GoalViewHolder = if (isInMyGoals)
            MyGoalViewHolder(binding.root, binding)
        else ExploreGoalViewHolder(binding.root, binding)

        goalViewHolder.itemView.setOnClickListener {
            // The position is read at click time, so it follows later removals. NO_POSITION drops
            // the click.
            val position = goalViewHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onGoalClicked(goals[position], position)
            }
        }

        return goalViewHolder
    }

    override fun onBindViewHolder(holder: GoalViewHolder, position: Int) {
        if (isInMyGoals) {
            (holder as MyGoalViewHolder).bindGoalItem(goals[position], listener)
        } else {
            (holder as ExploreGoalViewHolder).bindGoalItem(goals[position], listener)
        }
    }

    override fun getItemCount(): Int {
        return goals.size
    }

    fun removeGoal(index: Int) {
        // Indices at or past the end are ignored.
        if (goals.size > index) {
            goals.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun updateGoal(goal: Goal, index: Int) {
        if (goals.size > index) {
            goals[index] = goal
            notifyItemChanged(index)
        }
    }

    // Replaces the first production goal in the list, keeping its "newly added" flag
    fun updateProductionGoal(productionGoal: Goal) {
        // An empty list skips the loop. The return exits updateProductionGoal itself, so later
        // production goals stay as they are. The passed-in goal object is changed to take the old
        // flag.
        goals.takeIf { it.isNotEmpty() }?.forEachIndexed { index, goal ->
            if (goal.goalType == GoalType.MY_PRODUCTION_GOAL) {
                productionGoal.isNewlyAdded = goal.isNewlyAdded
                goals[index] = productionGoal
                notifyItemChanged(index)
                return
            }
        }
    }
}
