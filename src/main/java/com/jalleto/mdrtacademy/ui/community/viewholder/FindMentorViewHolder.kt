/*
 * Holds the find-a-mentor banner row. The private constructor means creation goes through
 * getInstance, which inflates the binding from the parent's context.
 */
package com.jalleto.mdrtacademy.ui.community.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalleto.mdrtacademy.databinding.ListItemFindAMentorBannerBinding

class FindMentorViewHolder private constructor(val binding: ListItemFindAMentorBannerBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun getInstance(parent: ViewGroup): FindMentorViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding = ListItemFindAMentorBannerBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            return FindMentorViewHolder(binding)
        }
    }
}
