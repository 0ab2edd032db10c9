/*
 * Fills a row for a section not yet submitted: area name, the detail text chosen by the adapter,
 * answered-out-of-total question count, and exactly one of Start or Continue. The two buttons are
 * exposed so the adapter can attach click handlers to both, and both lead to the same start
 * callback.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentSection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.databinding.ListItemAssessmentUncompletedBinding
import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection

class AssessmentUncompletedSectionViewHolder private constructor(val binding: ListItemAssessmentUncompletedBinding): RecyclerView.ViewHolder(binding.root) {

    val startButton: Button = binding.assessmentListItemStartButton
    val continueButton: Button = binding.assessmentListItemContinueButton

    fun bind(section: UserAssessmentSection,detailString: String) {
        binding.assessmentListItemTitleTextView.text = section.successArea.name
        // For example, 3 answered of 10 shows "3 / 10".
        val numberOfQuestion = "${section.completedQuestions} / ${section.totalQuestions}"
        binding.assessmentListItemDetailTextView.text = detailString
        binding.assessmentListItemNumberOfQuestion.text = numberOfQuestion
        // Any answered question shows Continue and zero shows Start. Both visibilities are set on
        // every bind so that a recycled row never shows both buttons or neither.
        if (section.completedQuestions > 0 ) {
            binding.assessmentListItemStartButton.visibility = View.GONE
            binding.assessmentListItemContinueButton.visibility = View.VISIBLE
        } else {
            binding.assessmentListItemStartButton.visibility = View.VISIBLE
            binding.assessmentListItemContinueButton.visibility = View.GONE
        }
    }


    companion object {
        fun from(parent: ViewGroup) : AssessmentUncompletedSectionViewHolder {
            // Inflated without attaching; the RecyclerView adds the row view itself.
            val binding = ListItemAssessmentUncompletedBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return AssessmentUncompletedSectionViewHolder(binding)
        }
    }

}
