/*
 * Shows assessment themes in a RecyclerView, one row per theme, and reports taps on a row's
 * response text to the listener with that row's theme. The constructor list is held by reference,
 * and updateThemes empties and refills that same list. Rows come from the view holder's factory
 * and are filled by its bind method.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentSectionDetail

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentTheme

class AssessmentSectionDetailAdapter(private var themes: MutableList<AssessmentTheme>, val listener: AssessmentSectionDetailAdapterListener) : RecyclerView.Adapter<AssessmentSectionDetailViewHolder>() {

    private val assessmentThemes: MutableList<AssessmentTheme> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessmentSectionDetailViewHolder {
        return AssessmentSectionDetailViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    fun updateThemes(themes: List<AssessmentTheme>) {

        Log.d("B", "updateThemes: themes -> \n\n $themes")
        Log.d("B", "updateThemes: this.themes -> \n\n ${this.themes}")

        this.themes.clear()
        this.themes.addAll(themes)
        // Redraws every row, because the whole list was replaced rather than single items being
        // inserted or moved.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AssessmentSectionDetailViewHolder, position: Int) {
        val theme = themes[position]

        holder.bind(theme)

        // A new click listener is set on every bind, so a recycled holder reports the theme of its
        // current position.
        holder.viewAssessmentthemeResponseTextView.setOnClickListener {
            listener.themeClicked(theme)
        }
    }
}
