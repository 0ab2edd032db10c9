/*
 * Shows Progress badges in a horizontal RecyclerView and passes taps on to a BadgeListener.
 * updateData replaces the held list and redraws every row. Each bound row loads the badge image,
 * title and text, and calls onBadgeClick with its own badge.
 */
package com.jalleto.mdrtacademy.ui.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.databinding.ListItemBadgeBinding
import com.jalleto.mdrtacademy.ui.progress.model.Progress
import com.jalleto.mdrtacademy.util.loadImage

class BadgeAdapter(
    val context: Context,
    val listener: BadgeListener
) : RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder>() {

    /**
     * The adapter's own copy of the shown badges; getItemCount and onBindViewHolder both read it,
     * and only updateData changes it.
     */
    private val badges: MutableList<Progress> = mutableListOf()

    //Update view data
    fun updateData(badges: List<Progress>) {
        // Clearing before adding makes the new list replace the old one rather than append to it;
        // an empty list leaves the adapter with no rows.
        this.badges.clear()
        this.badges.addAll(badges)
        // No per-item diff is computed, so every row is rebound.
        notifyDataSetChanged()
    }

    //Assign layout manager in the recyclerview
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The layout manager is set here, so any RecyclerView this adapter is attached to scrolls
        // horizontally, whatever manager it had before.
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        super.onAttachedToRecyclerView(recyclerView)
    }

    //Create view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        return BadgeViewHolder.from(parent)
    }

    //Get view holder item count
    override fun getItemCount(): Int {
        return badges.size
    }

    //Handle on bind item to view holder
    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        holder.bind(badges[position], listener)
    }

    //View holder
    class BadgeViewHolder(val binding: ListItemBadgeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): BadgeViewHolder {
                val binding =
                    ListItemBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BadgeViewHolder(binding)
            }
        }

        fun bind(badge: Progress, listener: BadgeListener) {
            with(binding) {

                ivBadge.loadImage(badge.imageUrl)

                tvTitle.text = badge.title

                tvShortDesc.text = badge.text

                root.setOnClickListener {
                    listener.onBadgeClick(badge)
                }
            }
        }
    }
}
