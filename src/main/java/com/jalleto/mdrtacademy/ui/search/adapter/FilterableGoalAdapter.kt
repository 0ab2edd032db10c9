/*
 * Feeds a RecyclerView with one search-result header row followed by goal rows, so each goal's
 * adapter position is its list index plus one. The header shows totalCount and the explore flag.
 * Goal rows bind through ExploreGoalViewHolder and report clicks to the listener. removeGoal and
 * updateGoal edit the list in place and notify by adapter position.
 */
package com.jalleto.mdrtacademy.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalleto.mdrtacademy.databinding.ListItemGoalBinding
import com.jalleto.mdrtacademy.ui.goalsHub.listener.GoalListener
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType
import com.jalleto.mdrtacademy.ui.goalsHub.viewholder.ExploreGoalViewHolder

class FilterableGoalAdapter(
    private val goals: MutableList<Goal>?,
    private var totalCount: Int,
    private val listener: GoalListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by the secondary constructor and passed to the header binding; it stays false when
     * the primary constructor is used.
     */
    private var exploreGoals = false

    constructor(
        goals: MutableList<Goal>?,
        totalCount: Int,
        listener: GoalListener,
        exploreGoals: Boolean
    ) : this(goals, totalCount, listener) {
        this.exploreGoals = exploreGoals
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            return SearchResultHeaderViewHolder.getInstance(parent)
        }
        val binding =
            ListItemGoalBinding.inflate(inflater, parent, false)
        return object : ExploreGoalViewHolder(binding.root, binding) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExploreGoalViewHolder) {
            // Shifts by one for the header: adapter position 3 reads goals[2]. A null goals list
            // throws here.
            val goal = goals!![position - 1]
            holder.bindGoalItem(goal, listener)
            (holder.binding.goalOptionImageView.parent as View).visibility =
                if (goal.goalType === GoalType.PRODUCTIVITY_GOAL) View.GONE else View.VISIBLE
            // Reads layoutPosition at click time rather than the bound position, so the clicked
            // goal still matches after removals shift the rows.
            holder.itemView.setOnClickListener {
                listener.onGoalClicked(
                    goals[holder.layoutPosition - 1],
                    holder.layoutPosition
                )
            }
        } else if (holder is SearchResultHeaderViewHolder) {
            holder.bindHeader(totalCount, exploreGoals)
        }
    }

    override fun getItemCount(): Int {
        // Adds one for the header: three goals give four rows. A null list throws here.
        return goals!!.size + 1
    }

    fun removeGoal(index: Int) {
        // The index is an adapter position: with three goals, index 3 removes goals[2] and
        // notifies row 3.
        if (goals != null && goals.size > index - 1) {
            goals.removeAt(index - 1)
            notifyItemRemoved(index)
        }
    }

    /**
     * Uses the same position-to-index shift as removeGoal, replacing the goal in place rather than
     * inserting it.
     */
    fun updateGoal(goal: Goal, index: Int) {
        if (goals != null && goals.size > index - 1) {
            goals[index - 1] = goal
            notifyItemChanged(index)
        }
    }

    // Position 0 is the search result header; goals follow it.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 0
    }
}
