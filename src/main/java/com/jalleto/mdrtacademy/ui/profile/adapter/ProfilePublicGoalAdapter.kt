/*
 * Shows recurring goals followed by one-time goals as a single flat list, mapping each adapter
 * position back into the right backing list by offsetting with recurringGoals.size. Every row is
 * bound through ExploreGoalViewHolder with a header count that is non-zero only on the first row
 * of each section. removeGoal and updateGoal change the backing lists in place and then notify
 * using the same flat index.
 */
package com.jalleto.mdrtacademy.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalleto.mdrtacademy.databinding.ListItemGoalBinding
import com.jalleto.mdrtacademy.ui.goalsHub.listener.ExploreGoalListener
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.viewholder.ExploreGoalViewHolder

class ProfilePublicGoalAdapter(
    var recurringGoals: ArrayList<Goal>,
    var oneTimeGoals: ArrayList<Goal>,
    var listener: ExploreGoalListener
) : RecyclerView.Adapter<ExploreGoalViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreGoalViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemGoalBinding.inflate(inflater, parent, false)
        return ExploreGoalViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: ExploreGoalViewHolder, position: Int) {
        holder.bindGoalItem(
            getGoalByPosition(position),
            listener,
            true,
            getHeaderCount(position)
        )
        holder.itemView.setOnClickListener {
            // The position is read when the click happens rather than captured at bind time,
            // because earlier removals shift rows without rebinding them; NO_POSITION means the
            // row is gone or its layout is pending.
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            listener.onGoalClicked(getGoalByPosition(current), current)
        }
    }

    override fun getItemCount(): Int {
        return recurringGoals.size + oneTimeGoals.size
    }

    /**
     * The first row of each section gets that section's size; every other row gets 0. Example with
     * 3 recurring and 2 one-time goals: position 0 gives 3, position 3 gives 2, and positions 1, 2
     * and 4 give 0. With no recurring goals, position 0 falls to the second branch and gives
     * oneTimeGoals.size.
     */
    private fun getHeaderCount(position: Int): Int {
        return if (position < recurringGoals.size && position == 0) {
            recurringGoals.size
        } else if (
            position >= recurringGoals.size &&
            position - recurringGoals.size == 0
        ) oneTimeGoals.size
        else 0
    }

    /**
     * Example with 3 recurring goals: position 4 maps to oneTimeGoals[1]. There is no bounds
     * check, so a position past getItemCount throws.
     */
    private fun getGoalByPosition(position: Int): Goal {
        return if (position < recurringGoals.size)
            recurringGoals[position]
        else
            oneTimeGoals[position - recurringGoals.size]
    }

    /**
     * The section is decided from the sizes before the removal, so the offset into oneTimeGoals is
     * computed against the old recurringGoals.size.
     */
    fun removeGoal(index: Int) {
        if (index < recurringGoals.size) {
            recurringGoals.removeAt(index)
        } else {
            oneTimeGoals.removeAt(index - recurringGoals.size)
        }
        notifyItemRemoved(index)
    }

    fun updateGoal(goal: Goal, index: Int) {
        if (index < recurringGoals.size) recurringGoals[index] = goal
        else oneTimeGoals[index - recurringGoals.size] = goal
        notifyItemChanged(index)
    }
}
