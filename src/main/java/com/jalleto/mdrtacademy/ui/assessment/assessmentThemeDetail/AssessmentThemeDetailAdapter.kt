/*
 * Shows one row per theme question, with a numbered statement line above each answer. The list is
 * fixed when the adapter is built, so the item count is always its size. Rows come from the view
 * holder's `from`. Each bind sets the statement line first, then hands the question to the
 * holder's `bind`.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentThemeDetail

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentThemeQuestionResponse

class AssessmentThemeDetailAdapter(val questions: List<AssessmentThemeQuestionResponse>) : RecyclerView.Adapter<AssessmentThemeDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessmentThemeDetailViewHolder {
        return AssessmentThemeDetailViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: AssessmentThemeDetailViewHolder, position: Int) {
        val stringFormat = holder.itemView.context.resources.getString(R.string.format_statement_x_of_y)
        // The format gets the 1-based position and the total as strings. For example, position 2
        // in a list of 5 passes "3" and "5".
        val statementResult = String.format(stringFormat, (position + 1).toString(), questions.size.toString())
        // This is set here rather than in the holder's `bind`, because only the adapter knows the
        // position and list size.
        holder.statmentTextView.text = statementResult
        val questionThemeResponse = questions[position]
        holder.bind(questionThemeResponse)
    }
}
