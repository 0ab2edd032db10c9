/*
 * Supplies a fixed list of events to a RecyclerView. Each new row inflates its own binding and
 * passes it to a view holder. Binding a position hands the matching event to that holder, and the
 * item count is always the list size.
 */
package com.jalleto.mdrtacademy.ui.events

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalleto.mdrtacademy.databinding.RowItemMemberEventBinding

class MemberEventsAdapter(private val events : List<MemberEvent>) : RecyclerView.Adapter<MemberEventViewHolder>() {
    /**
     * This holds only the most recently inflated row; each holder keeps its own binding, so this
     * field does not point to any particular row.
     */
    private var _binding: RowItemMemberEventBinding? = null
    /**
     * Reading this before the first onCreateViewHolder call throws.
     */
    val binding get() = _binding!!
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberEventViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        _binding = RowItemMemberEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding.root
        return MemberEventViewHolder(view, binding)
    }

    override fun onBindViewHolder(holder: MemberEventViewHolder, position: Int) {
        holder.bindEvent(events[position])
    }

    override fun getItemCount() = events.size

}
