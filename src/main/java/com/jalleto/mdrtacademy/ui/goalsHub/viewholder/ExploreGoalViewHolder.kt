/*
 * Binds one goal to a list card and sends its add, option and avatar taps to an
 * ExploreGoalListener. Binding stores the goal, the listener, the public-profile flag and the
 * header count, then runs base styling, recurring text and action-button setup in that order. The
 * click handlers read that stored state, so they act on the last bound goal. Goal type picks the
 * card's styling. The goal's isUserAdded flag, which an add tap sets, decides on later binds
 * whether the added overlay and the add button show.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ListItemGoalBinding
import com.jalleto.mdrtacademy.ui.goalsHub.listener.ExploreGoalListener
import com.jalleto.mdrtacademy.ui.goalsHub.listener.GoalListener
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType
import com.jalleto.mdrtacademy.ui.goalsHub.model.RecurringType

open class ExploreGoalViewHolder(
    itemView: View,
    binding: ListItemGoalBinding
) : GoalViewHolder(itemView, binding) {

    private var goal: Goal? = null
    /**
     * Number shown in the section header; zero or less hides the header.
     */
    private var headerCount: Int = 0
    private var isPublicProfile: Boolean = false
    private var listener: ExploreGoalListener? = null

    /**
     * Colors and the default due-date text are resolved once per holder from the item's context,
     * not on each bind.
     */
    private var colorDarkGreyBlue: Int = ContextCompat.getColor(itemView.context, R.color.dark_grey_blue)
    private var colorWhite: Int = ContextCompat.getColor(itemView.context, android.R.color.white)
    /**
     * Unlike colorWhite, which reads the platform white resource, this reads the app's own white
     * color resource.
     */
    private var colorLightWhite: Int = ContextCompat.getColor(itemView.context, R.color.white)
    private var colorWhite20: Int = ContextCompat.getColor(itemView.context, R.color.white_20)
    private var colorWhiteThree: Int = ContextCompat.getColor(itemView.context, R.color.white_three)
    private var colorCoolGreyThree: Int = ContextCompat.getColor(itemView.context, R.color.cool_grey_three)
    private var colorBattleShipGreyTwo: Int =
        ContextCompat.getColor(itemView.context, R.color.battleship_grey_two)
    private var colorWaterBlueFour: Int = ContextCompat.getColor(itemView.context, R.color.water_blue_four)

    private var dueDateDefaultTimeFrame: String =
        itemView.context.getString(R.string.goal_hub_due_date_default_time_frame)

    /**
     * Listeners are attached once per holder and read goal and listener only when tapped, so taps
     * before the first bind do nothing.
     */
    init {
        binding.also {
            it.goalActionImageView.setOnClickListener { onActionClicked() }
            it.goalOptionImageView.setOnClickListener { onOptionClicked() }
            it.goalUserAvatarRelativeLayout.setOnClickListener { onAvatarClicked() }
        }
    }

    private fun onActionClicked() {
        // The listener is told first, then the card switches to the added state without a rebind.
        // Setting isUserAdded keeps that state when the item is bound again, since setupBaseViews
        // and setupActionButton read it.
        goal?.let {
            listener?.onAddGoal(it)
            binding.goalAddOverlay.visibility = View.VISIBLE
            (binding.goalActionImageView.parent as View).visibility = View.GONE
            it.isUserAdded = true
        }
    }

    private fun onOptionClicked() {
        goal?.let {
            // Goals without a type never reach the listener; layoutPosition tells it which row was
            // tapped.
            it.goalType?.let { type ->
                listener?.onOptionMenuClicked(type, layoutPosition)
            }
        }
    }

    fun onAvatarClicked() {
        // Expert goals ignore avatar taps; for every other type, including a null type, the
        // listener gets the goal's user, which may be null.
        if (goal?.goalType != GoalType.EXPERT_GOAL) {
            listener?.onAvatarClicked(goal?.user)
        }
    }

    override fun bindGoalItem(
        goal: Goal,
        listener: GoalListener?,
    ) {
        // Delegates with defaults: not a public profile and no header.
        super.bindGoalItem(goal, listener)
        this.bindGoalItem(goal, listener, false, 0)
    }

    fun bindGoalItem(
        goal: Goal,
        listener: GoalListener?,
        isPublicProfile: Boolean,
        headerCount: Int,
    ) {
        super.bindGoalItem(goal, listener)

        this.goal = goal
        // Precondition: the listener must be an ExploreGoalListener or null; any other
        // GoalListener makes this cast throw ClassCastException.
        this.listener = (listener as ExploreGoalListener?)
        this.isPublicProfile = isPublicProfile
        this.headerCount = headerCount

        // State is stored before setup because every setup step reads these fields.
        setupBaseViews()
        setupRecurringViews()
        setupActionButton()
    }

    override fun setupBaseViews() {
        super.setupBaseViews()
        // The overlay and the option button are set on every bind so a recycled card does not keep
        // the previous goal's state; public profiles hide the option button.
        binding.goalAddOverlay.visibility =
            if (goal?.isUserAdded == true) View.VISIBLE else View.GONE
        (binding.goalOptionImageView.parent as View).visibility = if (isPublicProfile) View.GONE else View.VISIBLE
        binding.tvHeader.run {
            // Example: headerCount 3 on a ONE_OFF goal shows the one-time header formatted with
            // "3". Any other recurring type, including null, uses the recurring header.
            if (headerCount > 0) {
                binding.llHeader.visibility = View.VISIBLE
                text = if (goal?.recurringType == RecurringType.ONE_OFF) {
                    context.getString(R.string.goal_hub_one_time_header, headerCount.toString())
                } else {
                    context.getString(R.string.goal_hub_recurring_header, headerCount.toString())
                }
            } else {
                binding.llHeader.visibility = View.GONE
            }
        }
        // Each branch sets visibility and colors explicitly because cards are recycled. A null or
        // unlisted type changes no styling, so the card keeps what the previous bind applied.
        when (goal?.goalType) {
            GoalType.TRENDING_GOAL -> setupFeatureGoal()
            GoalType.USER_GOAL -> setupUserGoal()
            GoalType.SYSTEM_GOAL -> setupSystemGoal()
            GoalType.EXPERT_GOAL -> setupExpertGoal()
            else -> {
            }
        }
    }

    override fun setupRecurringViews() {
        super.setupRecurringViews()

        goal?.let {
            // Only one-off goals replace the text set by the base class. Display text comes first,
            // then the numeric time frame formatted into a string, then the default. Example: no
            // display text and suggestedTimeFrame 30 give the due-date string formatted with "30".
            if (it.recurringType == RecurringType.ONE_OFF) {
                binding.goalRecurringTextView.text =
                    when {
                        it.suggestedTimeFrameDisplay != null -> {
                            it.suggestedTimeFrameDisplay
                        }
                        it.suggestedTimeFrame != null -> {
                            binding.goalRecurringTextView.context.getString(
                                R.string.goal_hub_due_date_time_frame,
                                it.suggestedTimeFrame.toString()
                            )
                        }
                        else -> {
                            dueDateDefaultTimeFrame
                        }
                    }
            }
        }
    }

    /**
     * Same as setupSystemGoal, except that the trending label is shown and colored.
     */
    private fun setupFeatureGoal() {
        binding.trendingGoalTextView.visibility = View.VISIBLE
        binding.goalUserInfoLinearLayout.visibility = View.GONE
        binding.goalUserAvatarRelativeLayout.visibility = View.GONE

        binding.goalContentRelativeLayout.setBackgroundColor(colorWhite)
        binding.goalUserLinearLayout.setBackgroundColor(colorLightWhite)

        binding.goalContentTextView.setTextColor(colorDarkGreyBlue)

        binding.trendingGoalTextView.setTextColor(colorWaterBlueFour)

        binding.goalRecurringTextView.setTextColor(colorCoolGreyThree)

        binding.goalRecurringImageView.colorFilter = null
    }

    private fun setupSystemGoal() {
        binding.trendingGoalTextView.visibility = View.GONE
        binding.goalUserInfoLinearLayout.visibility = View.GONE
        binding.goalUserAvatarRelativeLayout.visibility = View.GONE

        binding.goalContentRelativeLayout.setBackgroundColor(colorWhite)
        binding.goalUserLinearLayout.setBackgroundColor(colorLightWhite)

        binding.goalContentTextView.setTextColor(colorDarkGreyBlue)

        binding.goalRecurringTextView.setTextColor(colorCoolGreyThree)

        binding.goalRecurringImageView.colorFilter = null
    }

    /**
     * User and expert styles show the author block and fill it through setupUserViews after
     * coloring.
     */
    private fun setupUserGoal() {
        binding.trendingGoalTextView.visibility = View.GONE
        binding.goalUserInfoLinearLayout.visibility = View.VISIBLE
        binding.goalUserAvatarRelativeLayout.visibility = View.VISIBLE

        binding.goalContentRelativeLayout.setBackgroundColor(colorWhiteThree)
        binding.goalUserLinearLayout.setBackgroundColor(colorWhite)

        binding.goalContentTextView.setTextColor(colorDarkGreyBlue)

        binding.goalRecurringTextView.setTextColor(colorCoolGreyThree)

        binding.goalUsernameTextView.setTextColor(colorBattleShipGreyTwo)
        binding.goalUserInfoTextView.setTextColor(colorBattleShipGreyTwo)

        binding.goalRecurringImageView.colorFilter = null

        setupUserViews()
    }

    private fun setupExpertGoal() {
        binding.trendingGoalTextView.visibility = View.GONE
        binding.goalUserInfoLinearLayout.visibility = View.VISIBLE
        binding.goalUserAvatarRelativeLayout.visibility = View.VISIBLE

        binding.goalContentRelativeLayout.setBackgroundColor(colorDarkGreyBlue)
        binding.goalUserLinearLayout.setBackgroundColor(colorWhite20)

        binding.goalContentTextView.setTextColor(colorWhite)

        binding.goalRecurringTextView.setTextColor(colorWhite)

        binding.goalUsernameTextView.setTextColor(colorWhite)
        binding.goalUserInfoTextView.setTextColor(colorWhite)

        binding.goalRecurringImageView.setColorFilter(colorWhite)
        // Only this style tints the option icon.
        binding.goalOptionImageView.setColorFilter(colorWhite)

        setupUserViews()
    }

    private fun setupActionButton() {
        // Added goals hide the add button's container. Otherwise the add icon is set again and the
        // container shown, which undoes a hide left by an earlier bind or tap.
        if (goal?.isUserAdded == true) {
            (binding.goalActionImageView.parent as View).visibility = View.GONE
        } else {
            binding.goalActionImageView.setImageResource(R.drawable.goal_add)
            (binding.goalActionImageView.parent as View).visibility = View.VISIBLE
        }
    }

}
