/*
 * Fills a row for a submitted section with the whole-number score, the area name, the score group
 * name when there is one, and a comparison with the previous score. The comparison panel is shown
 * only when a previous score exists. It is green with an up arrow for a rise, orange with a down
 * arrow for a drop, and grey "no change" text otherwise. animateItem overwrites the score text by
 * counting up from 0 over one second.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentSection

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ListItemAssessmentCompletedBinding
import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection
import kotlin.math.abs

/**
 * The constructor is private; instances come from from().
 */
class AssessmentCompletedSectionViewHolder private constructor(val binding: ListItemAssessmentCompletedBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(section: UserAssessmentSection) {
        // toInt truncates, so a score of 87.9 shows as "87".
        binding.assessmentListItemPointTextView.text = section.successAreaScore.toInt().toString()
        binding.assessmentListItemTitleTextView.text = section.successArea.name
        // When the section has no score group, the rating text is left unchanged.
        section.successAreaScoreGroup?.let {
            binding.assessmentListItemRatingTextView.text = it.name
        }
        // A previous score of exactly 0.0 is treated as having no earlier assessment, so the
        // comparison views are hidden.
        if (section.previousSuccessAreaScore != 0.0) {
            binding.scoreComparisonContainer.visibility = View.VISIBLE
            binding.scoreComparisonDivider.visibility = View.VISIBLE
            setPreviousScoreResult(section)
        }
        else {
            binding.scoreComparisonContainer.visibility = View.GONE
            binding.scoreComparisonDivider.visibility = View.GONE
        }
    }

    private fun setPreviousScoreResult(userAssessmentSection: UserAssessmentSection) {
        // The difference is truncated after subtracting. For example, 75.6 − 70.2 = 5.4 becomes 5
        // (up), while 70.4 − 70.9 = −0.5 becomes 0 and lands in the no-change branch.
        val scoreDiff = (userAssessmentSection.successAreaScore - userAssessmentSection.previousSuccessAreaScore).toInt()
        val context = binding.root.context
        when {
            scoreDiff > 0 -> setPreviousScoreResultColors(R.color.turtle_green, R.drawable.ic_arrow_drop_up_black_24dp, scoreDiff)
            scoreDiff < 0 -> setPreviousScoreResultColors(R.color.orange_one, R.drawable.ic_arrow_drop_down_black_24dp, scoreDiff)
            else -> {
                // Only the number view is hidden here; setPreviousScoreResultColors makes it
                // visible again when a later bind shows a change.
                binding.scoreComparisonNumber.visibility = View.GONE
                binding.scoreComparisonText.text = context.getString(R.string.assessment_no_change_since_last)
                binding.scoreComparisonText.setTextColor(ContextCompat.getColor(context, R.color.battleship_grey))
            }
        }
    }

    private fun setPreviousScoreResultColors(colorResourceId: Int, arrowResourceId: Int, scoreDifference: Int) {
        val context = itemView.context
        val color = ContextCompat.getColor(context, colorResourceId)
        binding.scoreComparisonNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(arrowResourceId, 0, 0, 0)
        // Index 0 is the start slot that was just filled with the arrow, so this tints the arrow
        // to match the text color.
        binding.scoreComparisonNumber.compoundDrawablesRelative[0].colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        binding.scoreComparisonNumber.visibility = View.VISIBLE
        binding.scoreComparisonNumber.setTextColor(color)
        binding.scoreComparisonNumber.setStroke(color)
        // The arrow already shows the direction, so only the magnitude is printed; a change of −4
        // shows "4" beside a down arrow.
        binding.scoreComparisonNumber.text = abs(scoreDifference).toString()
        binding.scoreComparisonText.text = context.getString(R.string.assessment_since_last_assessment)
        binding.scoreComparisonText.setTextColor(color)
    }

    /**
     * The value eases from 0 to points over 1000 ms, and each frame truncates it to an int. A
     * points value of 82.7 therefore ends on "82", the same text bind sets.
     */
    fun animateItem(points: Double) {
        ValueAnimator.ofFloat(0f,points.toFloat()).also {
            it.interpolator = DecelerateInterpolator()
            it.addUpdateListener {
                (it.animatedValue as Float).also { float ->
                    binding.assessmentListItemPointTextView.text = float.toInt().toString()
                }
            }
            it.duration = 1000
        }.start()
    }


    companion object {
        fun from(parent: ViewGroup) : AssessmentCompletedSectionViewHolder {
            // attachToParent is false because the RecyclerView adds the row view itself.
            val binding = ListItemAssessmentCompletedBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return AssessmentCompletedSectionViewHolder(binding)
        }
    }
}
