/*
 * Keeps one row's binding and shows an event as three lines in a single text view.
 */
package com.jalleto.mdrtacademy.ui.events

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jalleto.mdrtacademy.databinding.RowItemMemberEventBinding

class MemberEventViewHolder(itemView: View, val binding: RowItemMemberEventBinding) : RecyclerView.ViewHolder(itemView) {

    fun bindEvent(event: MemberEvent) {
        // Null fields become the text "null": an event with a missing location shows "null" on its
        // third line.
        this.binding.txtEventInfo.text = event.title + "\n" + event.displayDate + "\n" + event.location
    }
}
