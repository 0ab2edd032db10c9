/*
 * Holds one theme answer row built from view binding. The adapter sets `statmentTextView`
 * directly, and `bind` fills in the question and a readable answer.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentThemeDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalleto.mdrtacademy.databinding.ListItemThemeAnswerBinding
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentThemeQuestionResponse

class AssessmentThemeDetailViewHolder(val binding: ListItemThemeAnswerBinding) : RecyclerView.ViewHolder(binding.root) {

    val statmentTextView: TextView = binding.themeAnswerStatementTextView

    fun bind(themeResponse: AssessmentThemeQuestionResponse) {
        binding.themeAnswerDetailTextView.text =  themeResponse.question
        // Every underscore becomes a space. For example, "very_often" becomes "very often".
        val answerString = if (themeResponse.answer.contains("_", ignoreCase = true)) {
            themeResponse.answer.replace("_", " ")
        } else {
            themeResponse.answer
        }
        // `capitalize` upper-cases only the first character, so "very often" shows as "Very
        // often". An empty answer stays empty.
        binding.themeAnswerResponseTextView.text = answerString.capitalize()
    }

    companion object {
        /**
         * The layout is inflated with attachToParent false, because RecyclerView attaches the row
         * itself.
         */
        fun from(parent: ViewGroup): AssessmentThemeDetailViewHolder {
            val binding = ListItemThemeAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AssessmentThemeDetailViewHolder(binding)
        }
    }
}
