/*
 * Feeds a list of production milestones to a RecyclerView. Each row gets a new card view, and is
 * bound with its milestone plus the abbreviated amount of the milestone above it. Card taps go to
 * the listener passed in.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.databinding.ListItemMilestoneCardBinding

class MilestoneAdapter(
    private var milestones: List<ProductionMilestone>,
    private var listener: MilestoneViewHolder.Listener
) : RecyclerView.Adapter<MilestoneViewHolder>() {

    private lateinit var binding: ListItemMilestoneCardBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilestoneViewHolder {
        // The item is inflated without attaching it to the parent, because RecyclerView adds it.
        // The holder gets the card's nested binding so it can fill the card.
        binding = ListItemMilestoneCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MilestoneViewHolder(binding.root, binding.card, listener)
    }

    override fun onBindViewHolder(holder: MilestoneViewHolder, position: Int) {
        // The first row has nothing above it, so its connecting gray line is hidden and the card
        // container's margins are zeroed.
        if (position == 0) {
            val binding = ListItemMilestoneCardBinding.bind(holder.itemView)
            binding.viewVerticalGrayLine.visibility = View.GONE

            (binding.card.rlCardContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, 0, 0, 0)
                binding.card.rlCardContainer.layoutParams = this
            }
        }

        // At position 2 this is milestones[1].abbreviatedAmount; at position 0 it is null.
        val previousAbbreviatedAmount = if (position > 0) milestones[position - 1].abbreviatedAmount else null
        holder.bindMilestone(milestones[position], previousAbbreviatedAmount)
    }

    override fun getItemCount() = milestones.size
}
