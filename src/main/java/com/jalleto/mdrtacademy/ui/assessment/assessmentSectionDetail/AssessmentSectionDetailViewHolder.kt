/*
 * Holds one inflated theme row and writes a theme's description, score group name and name into
 * its three text views.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentSectionDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.databinding.ListItemSectionThemeDetailBinding
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentTheme

/**
 * The private constructor makes from the only way to build a holder, so inflation always goes
 * through it.
 */
class AssessmentSectionDetailViewHolder private constructor(val binding: ListItemSectionThemeDetailBinding) : RecyclerView.ViewHolder(binding.root) {

    val viewAssessmentthemeResponseTextView : TextView

    init {

        // Exposes the response text view so the adapter can attach a click listener on each bind
        // without reaching into the binding.
        viewAssessmentthemeResponseTextView = binding.sectionThemeDetailViewResponseTextView

    }

    fun bind(theme: AssessmentTheme) {
        binding.sectionThemeDetailDetailTextView.text = theme.description
        binding.sectionThemeDetailRatingTextView.text = theme.scoreGroup.name
        binding.sectionThemeDetailTitleTextView.text = theme.name
    }

    companion object {
        fun from(parent: ViewGroup): AssessmentSectionDetailViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            // Passes the parent for layout params but does not attach to it, because RecyclerView
            // adds the row itself. A view that already has a parent would throw when RecyclerView
            // adds it.
            val binding = ListItemSectionThemeDetailBinding.inflate(layoutInflater, parent, false)

            return AssessmentSectionDetailViewHolder(binding)
        }
    }
}
