/*
 * Turns one milestone's flags into the look of its card. Active and not completed means In
 * Progress. Completed means Completed, whatever the active flag says. Anything else is Not
 * Started. Default values are set first and each state overrides what differs. Everything is then
 * written to the binding in one pass, and the progress bar fills only for active or completed
 * milestones.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.LayoutMilestoneCardBinding
import com.jalleto.mdrtacademy.util.toDollars

class MilestoneCardView {

    /**
     * Sets up the UI and UI states for the [LayoutMilestoneCardBinding].
     * */
    fun setupViews(
        context: Context,
        binding: LayoutMilestoneCardBinding,
        milestone: ProductionMilestone,
        previousAbbreviatedAmount: String?
    ) {
        val resources = context.resources

        // The checks run in this order, so a milestone flagged both active and completed gets the
        // completed badge.
        val badgeIconRes = when {
            milestone.isActive && !milestone.isCompleted -> R.drawable.ic_milestone_badge_in_progress
            milestone.isCompleted -> R.drawable.ic_milestone_badge_completed
            else -> R.drawable.ic_milestone_badge_not_started
        }
        binding.imageBadgeIcon.setImageDrawable(ContextCompat.getDrawable(context, badgeIconRes))

        val percentCompleted = String.format(
            resources.getString(R.string.format_x_percent_completed),
            milestone.percentCompleted
        )

        // defaults
        var percentTextColor: String = percentCompleted
        var progressTrackColorRes = R.color.progress_track_gray
        var lockIconRes = R.drawable.ic_lock_not_started
        // The unlock text shows this milestone's own abbreviated amount. Only the Completed state
        // replaces it, with the view-reward label.
        var underLockText = String.format(
            resources.getString(R.string.label_format_unlock_when_you_reach),
            milestone.abbreviatedAmount
        )
        var rewardTitleColorRes = R.color.dark_grey_blue

        if (milestone.isActive && !milestone.isCompleted) {
            // milestone is In Progress
            progressTrackColorRes = R.color.transparent_light_blue_green
            lockIconRes = R.drawable.ic_lock_in_progress
            rewardTitleColorRes = R.color.nice_blue
        } else if (milestone.isCompleted) {
            // milestone is Completed
            progressTrackColorRes = R.color.yellow_20
            lockIconRes = R.drawable.ic_lock_completed_checkmark
            underLockText = resources.getString(R.string.label_view_milestone_reward)
            // Completed and Not Started set the percent text color directly, while In Progress
            // keeps the view's current color.
            binding.textPercentCompleted.setTextColor(ContextCompat.getColor(context, R.color.orange_one))
            rewardTitleColorRes = R.color.orange_one
        } else {
            // milestone is Not Started
            binding.textViewMore.visibility = View.GONE
            binding.textPercentCompleted.isAllCaps = true
            binding.textPercentCompleted.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            binding.textPercentCompleted.setTextAppearance(context, R.style.Montserrat_Light)
            binding.textPercentCompleted.setTextColor(ContextCompat.getColor(context, R.color.battleship_grey))
            // Not Started swaps the formatted percentage for a label, so no percentage shows in
            // that state.
            percentTextColor = resources.getString(R.string.label_begins_after_previous_milestone)
        }

        binding.textUnlockWhenReached.text = underLockText
        binding.textRewardTitle.setTextColor(ContextCompat.getColor(context, rewardTitleColorRes))
        binding.textRewardTitle.text = milestone.libraryContentName

        binding.rlLockStateContainer.setBackgroundColor(ContextCompat.getColor(context, progressTrackColorRes))
        binding.imageLockStateIcon.setImageDrawable(ContextCompat.getDrawable(context, lockIconRes))
        binding.textPercentCompleted.text = percentTextColor

        val amount = "${milestone.amount.toDollars()} ${resources.getString(R.string.label_milestone)}"
        binding.textMilestoneAmount.text = amount
        binding.textBannerMilestoneAmount.text = milestone.abbreviatedAmount
        // A milestone that is neither active nor completed shows an empty bar: percentCompleted 30
        // with both flags false gives 0.
        val progress = if (milestone.isActive || milestone.isCompleted) {
            milestone.percentCompleted
        } else {
            0
        }
        // Passing true animates the bar to the new value.
        binding.milestoneProgressBar.setProgressCompat(progress, true)
    }
}
