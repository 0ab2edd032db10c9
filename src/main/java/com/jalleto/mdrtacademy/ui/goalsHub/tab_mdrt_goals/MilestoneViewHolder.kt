/*
 * Holds one milestone card row. Each bind redraws the card through MilestoneCardView and makes the
 * row tappable only for active milestones. Taps are forwarded to the Listener.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.databinding.LayoutMilestoneCardBinding

class MilestoneViewHolder(
    itemView: View,
    private val binding: LayoutMilestoneCardBinding,
    private var listener: Listener?
) : RecyclerView.ViewHolder(itemView) {

    fun bindMilestone(milestone: ProductionMilestone, previousAbbreviatedAmount: String?) {
        MilestoneCardView().setupViews(itemView.context, binding, milestone, previousAbbreviatedAmount)

        // Inactive rows clear any click listener on rebind, since a recycled holder may still
        // carry one from an active row.
        if (milestone.isActive) {
            itemView.setOnClickListener {
                listener?.onMilestoneCardClicked(milestone)
            }
        } else {
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }
    }

    interface Listener {
        fun onMilestoneCardClicked(milestone: ProductionMilestone)
    }
}
