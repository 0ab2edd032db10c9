/*
 * Lists a user's assessment sections, using view type 0 for submitted sections and 1 for all
 * others. Submitted rows show their score, count it up when inProgress is true, and report taps
 * through onCompletedSectionClicked. Unsubmitted rows get a description string chosen by list
 * position, and both their start and continue buttons report through onStartAssessment.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentSection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection

class AssessmentActivitySectionAdapter(
    private val context: Context,
    private val sections: List<UserAssessmentSection>,
    val listener: AssessmentSectionAdapterListener,
    val inProgress: Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_profile_answer, parent, false)
        return if (viewType == 0) AssessmentCompletedSectionViewHolder.from(parent)
        else AssessmentUncompletedSectionViewHolder.from(parent)
    }

    override fun getItemViewType(position: Int): Int {
        // A submitted section gets type 0 and any other gets type 1; onCreateViewHolder and
        // onBindViewHolder rely on this mapping for their casts.
        return if (!sections[position].isSubmitted) 1
        else 0
    }

    override fun getItemCount() = sections.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            (holder as AssessmentCompletedSectionViewHolder).also {
                it.bind(sections[position])
                // The count-up runs again each time a completed row is rebound, for example after
                // scrolling back into view, as long as inProgress is true.
                if (inProgress) it.animateItem(sections[position].successAreaScore)
                it.itemView.setOnClickListener {
                    // The click lambda captures the position from this bind, so it refers to the
                    // section that occupied that slot when the row was bound.
                    listener.onCompletedSectionClicked(sections[position])
                }
            }
        } else {
            (holder as AssessmentUncompletedSectionViewHolder).also {
                it.bind(sections[position],getDetailString(position))
                it.startButton.setOnClickListener {
                    listener.onStartAssessment(sections[position])
                }
                it.continueButton.setOnClickListener {
                    listener.onStartAssessment(sections[position])
                }
            }

        }
    }


    /**
     * The text is picked by position, not by section. Positions 0, 1 and 2 each have their own
     * string, and every later position gets the develop-yourself text; position 5, for example,
     * maps to develop-yourself.
     */
    private fun getDetailString(position: Int): String {
        return when(position) {
            0 -> context.getString(R.string.assessment_market_your_practice_detail_string)
            1 -> context.getString(R.string.assessment_determine_client_needs)
            2 -> context.getString(R.string.assessment_manage_your_business_detail_string)
            else -> context.getString(R.string.assessment_develop_yourself_detail_string)
        }
    }

}
