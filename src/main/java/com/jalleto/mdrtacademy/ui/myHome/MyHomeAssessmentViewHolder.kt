/*
 * Builds view holders for assessment cards in the home list; from() is the only way to create one,
 * since the constructor is private.
 */
package com.jalleto.mdrtacademy.ui.myHome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.databinding.CardItemMyHomeAssessmentBinding

class MyHomeAssessmentViewHolder private constructor(val binding: CardItemMyHomeAssessmentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): MyHomeAssessmentViewHolder {
            val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
            val binding: CardItemMyHomeAssessmentBinding =
                CardItemMyHomeAssessmentBinding.inflate(layoutInflater, parent, false)
            // Every holder starts with the card's progress row hidden.
            binding.asessmentCard.myHomeProgressLinearLayout.visibility = View.GONE
            return MyHomeAssessmentViewHolder(binding)
        }
    }
}
