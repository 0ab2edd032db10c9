/*
 * Binds one goal row in the user's own goals list and turns taps on it into progress changes.
 * bindGoalItem stores the goal and its listener, restyles the row by goal type, and then chooses
 * the action area. Production and one-off goals get a check-style toggle, while other recurring
 * goals get a counter with a progress bar. Each tap first reports the change to the listener under
 * a section type derived from the goal, then changes currentGoalProgress on the shared Goal object
 * and plays the matching animation. State carries across taps and must be reset on every rebind:
 * the animationInProgress flag, a delayed slide-out runnable for the decrement tool, and listeners
 * left on each view's ViewPropertyAnimator.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.viewholder

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ListItemGoalBinding
import com.jalleto.mdrtacademy.ui.goalsHub.listener.GoalListener
import com.jalleto.mdrtacademy.ui.goalsHub.listener.MyGoalListener
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType
import com.jalleto.mdrtacademy.ui.goalsHub.model.RecurringType
import com.jalleto.mdrtacademy.ui.goalsHub.tab_my_goals.GoalsHubMyGoalsFragment
import com.jalleto.mdrtacademy.ui.goalsHub.tab_my_goals.GoalsHubMyGoalsFragment.MyGoalSectionType
import com.jalleto.mdrtacademy.util.Constants
import com.jalleto.mdrtacademy.util.DisplayTimeUtils
import java.text.ParseException
import java.util.Calendar

/**
 * The colors, dimension and animations below are resolved once per holder. Only goal, listener and
 * animationInProgress change between binds and taps.
 */
class MyGoalViewHolder(
    itemView: View,
    binding: ListItemGoalBinding
) : GoalViewHolder(itemView, binding) {

    /**
     * Set on every bind and read through ?. by every handler, so a tap that arrives before the
     * first bind changes nothing.
     */
    private var goal: Goal? = null
    /**
     * Cast from the GoalListener passed to bindGoalItem. It receives the option-menu, progress,
     * parsing-error and production-animation-complete callbacks.
     */
    private var listener: MyGoalListener? = null
    /**
     * Slides the decrement tool's parent back to translationX 0 and hides it when the slide ends.
     * updateProgressGoal posts it 5000 ms after the latest counter change. setupBaseViews removes
     * it so that a recycled row never hides a tool shown for another goal.
     */
    private val decrementToolSlideOutRunnable = Runnable {
        (binding.goalDecrementImageView.parent as View).animate()
            .translationX(0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // do nothing
                }

                // The tool becomes GONE only after the slide finishes, so the slide-back motion
                // stays visible.
                override fun onAnimationEnd(animator: Animator) {
                    (binding.goalDecrementImageView.parent as View).visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {
                    // do nothing
                }

                override fun onAnimationRepeat(animator: Animator) {
                    // do nothing
                }
            })
    }
    /**
     * Set only while an un-complete animation (frame 0.5 to 1) runs. onActionClicked and
     * onProgressClicked ignore taps while it is true.
     */
    private var animationInProgress: Boolean = false
    /**
     * Resolved once in init, so the per-bind styling methods only assign ints. colorLightWhite and
     * colorWhiteThree read the same color resource.
     */
    var colorDarkGreyBlue: Int
    var colorWhite: Int
    var colorLightWhite: Int
    var colorWhite20: Int
    var colorWhiteThree: Int
    var colorCoolGreyThree: Int
    var colorBattleShipGreyTwo: Int
    var colorWaterBlueFour: Int
    /**
     * Distance in pixels that the decrement tool slides left when it appears; getDimension
     * converts the dimension resource to pixels.
     */
    var decrementToolTranslation: Float
    /**
     * Two-part bounce for the counter. The end listener set in init starts the matching second
     * animation, so callers only start upVoteAnimOne or downVoteAnimOne.
     */
    var upVoteAnimOne: Animation
    var upVoteAnimTwo: Animation
    var downVoteAnimOne: Animation
    var downVoteAnimTwo: Animation

    init {
        // Stores the constructor binding in the inherited binding property that every method in
        // this class reads.
        this.binding = binding

        binding.also {
            // Click listeners are set once per holder; each handler reads the goal from the latest
            // bind, so rebinding needs no new listeners.
            it.goalActionImageView.setOnClickListener { onActionClicked() }
            it.goalProgressBar.setOnClickListener { onProgressClicked() }
            it.goalOptionImageView.setOnClickListener { onOptionClicked() }
            it.goalDecrementImageView.setOnClickListener { onDecrementClicked() }
            // The row's action marks a goal done here (Explore's rows add it).
            itemView.findViewById<android.widget.TextView>(R.id.goal_action_text).setText(R.string.label_done)
        }

        colorDarkGreyBlue = ContextCompat.getColor(itemView.context, R.color.dark_grey_blue)
        colorWhite = ContextCompat.getColor(itemView.context, android.R.color.white)
        colorLightWhite = ContextCompat.getColor(itemView.context, R.color.white_three)
        colorWhite20 = ContextCompat.getColor(itemView.context, R.color.white_20)
        colorWhiteThree = ContextCompat.getColor(itemView.context, R.color.white_three)
        colorCoolGreyThree = ContextCompat.getColor(itemView.context, R.color.cool_grey_three)
        colorBattleShipGreyTwo =
            ContextCompat.getColor(itemView.context, R.color.battleship_grey_two)
        colorWaterBlueFour = ContextCompat.getColor(itemView.context, R.color.water_blue_four)
        decrementToolTranslation =
            itemView.context.resources.getDimension(R.dimen.goal_decrement_button_translation)
        upVoteAnimOne = AnimationUtils.loadAnimation(
            binding.goalActionProgressRelativeLayout.context,
            R.anim.goal_upvote
        )
        upVoteAnimTwo = AnimationUtils.loadAnimation(
            binding.goalActionProgressRelativeLayout.context,
            R.anim.goal_upvote_back
        )
        // Starting goal_upvote_back when goal_upvote ends makes each increment play both halves on
        // the same layout.
        upVoteAnimOne.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // do nothing
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.goalActionProgressRelativeLayout.startAnimation(upVoteAnimTwo)
            }

            override fun onAnimationRepeat(animation: Animation) {
                // do nothing
            }
        })
        downVoteAnimOne = AnimationUtils.loadAnimation(
            binding.goalActionProgressRelativeLayout.context,
            R.anim.goal_downvote
        )
        downVoteAnimTwo = AnimationUtils.loadAnimation(
            binding.goalActionProgressRelativeLayout.context,
            R.anim.goal_downvote_back
        )
        // Same chaining for decrements: goal_downvote is followed by goal_downvote_back.
        downVoteAnimOne.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // do nothing
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.goalActionProgressRelativeLayout.startAnimation(downVoteAnimTwo)
            }

            override fun onAnimationRepeat(animation: Animation) {
                // do nothing
            }
        })
    }

    /**
     * For production and one-off goals the action button toggles the goal. A count above zero is
     * decremented, and zero or less is incremented; for example, count 1 becomes
     * updateGoalProgress(false) and count 0 becomes updateGoalProgress(true). Other recurring
     * goals ignore this button because their counter handles taps.
     */
    private fun onActionClicked() {
        if (animationInProgress) return

        if (goal?.goalType == GoalType.MY_PRODUCTION_GOAL ||
            goal?.recurringType == RecurringType.ONE_OFF
        ) {
            if (goal?.currentGoalProgress ?: 0 > 0) {
                updateGoalProgress(false)
            } else {
                updateGoalProgress(true)
            }
        }
    }

    /**
     * Each accepted tap adds one. This class sets no upper limit, so a count can pass its target;
     * the displayed text caps at 99+.
     */
    private fun onProgressClicked() {
        if (animationInProgress) return

        updateGoalProgress(true)
    }

    /**
     * Picks the section type in a fixed priority: newly added first, then productivity, then by
     * recurringType. A goal whose recurringType is none of the four listed values opens no menu.
     * layoutPosition tells the listener which row was tapped.
     */
    private fun onOptionClicked() {
        if (goal?.isNewlyAdded == true) {
            listener?.onOptionMenuClicked(
                GoalsHubMyGoalsFragment.MyGoalSectionType.NEWLY_ADDED,
                layoutPosition
            )
        } else if (goal?.goalType == GoalType.PRODUCTIVITY_GOAL) {
            listener?.onOptionMenuClicked(
                GoalsHubMyGoalsFragment.MyGoalSectionType.PRODUCTIVITY,
                layoutPosition
            )
        } else {
            when (goal?.recurringType) {
                RecurringType.ONE_OFF -> {
                    listener?.onOptionMenuClicked(
                        GoalsHubMyGoalsFragment.MyGoalSectionType.ONE_TIME,
                        layoutPosition
                    )
                }
                RecurringType.DAILY, RecurringType.WEEKLY, RecurringType.MONTHLY -> {
                    listener?.onOptionMenuClicked(
                        GoalsHubMyGoalsFragment.MyGoalSectionType.RECURRING,
                        layoutPosition
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Stops at zero, so this button never takes the count below it. A null goal passes this check,
     * but updateGoalProgress then does nothing.
     */
    private fun onDecrementClicked() {
        if (goal?.currentGoalProgress == 0) return

        updateGoalProgress(false)
    }

    /**
     * Precondition: listener must be a non-null MyGoalListener, or the cast throws. isUserUpdated
     * is cleared before the banner shows, so rebinding the same goal later does not replay the
     * banner.
     */
    override fun bindGoalItem(goal: Goal, listener: GoalListener?) {
        super.bindGoalItem(goal, listener)

        this.goal = goal
        this.listener = listener as MyGoalListener

        // setupBaseViews runs first because it resets the decrement tool and type styling.
        // setupActionButtons then decides which action or progress area is visible.
        setupBaseViews()
        setupRecurringViews()
        setupActionButtons()
        if (goal.isUserUpdated) {
            goal.isUserUpdated = false
            showUpdatedBanner()
        }
    }

    override fun setupBaseViews() {
        super.setupBaseViews()

        // reset decrement view
        binding.goalDecrementImageView.removeCallbacks(decrementToolSlideOutRunnable)
        (binding.goalDecrementImageView.parent as View).visibility = View.GONE

        // Each branch sets the trending label, the user info and avatar visibility, and the
        // background and text colors again, because a recycled row may still hold another type's
        // values. A null or unlisted type keeps the base styling.
        when (goal?.goalType) {
            GoalType.TRENDING_GOAL -> setupFeatureGoal()
            GoalType.SYSTEM_GOAL -> setupSystemGoal()
            GoalType.EXPERT_GOAL -> setupExpertGoal()
            GoalType.USER_GOAL -> setupUserGoal()
            GoalType.MY_PRODUCTION_GOAL -> setupProductionGoal()
            GoalType.PRODUCTIVITY_GOAL -> setupProductivityGoal()
            else -> Unit
        }

        // This list always shows the settings-updated text in the overlay; showUpdatedBanner only
        // animates it.
        binding.goalAddOverTextView.setText(R.string.goal_settings_updated)
    }

    override fun setupRecurringViews() {
        super.setupRecurringViews()

        // For one-off goals, the recurring label shows the formatted due date in place of the text
        // the base class set.
        if (goal?.recurringType == RecurringType.ONE_OFF) {
            binding.goalRecurringTextView.text = DisplayTimeUtils.convertDateStringToDisplay(
                binding.goalRecurringTextView.context,
                goal?.dueDate
            )
        }
    }

    /**
     * Trending goals show the trending label, with white text and icon tint on a water-blue strip.
     */
    private fun setupFeatureGoal() {
        binding.trendingGoalTextView.visibility = View.VISIBLE
        binding.goalUserInfoLinearLayout.visibility = View.GONE
        binding.goalUserAvatarRelativeLayout.visibility = View.GONE
        binding.goalContentRelativeLayout.setBackgroundColor(colorWhite)
        binding.goalUserLinearLayout.setBackgroundColor(colorWaterBlueFour)
        binding.goalContentTextView.setTextColor(colorDarkGreyBlue)
        binding.trendingGoalTextView.setTextColor(colorWhite)
        binding.goalRecurringTextView.setTextColor(colorWhite)
        binding.goalRecurringImageView.setColorFilter(colorWhite)
    }

    private fun setupSystemGoal() {
        binding.trendingGoalTextView.visibility = View.GONE
        binding.goalUserInfoLinearLayout.visibility = View.GONE
        binding.goalUserAvatarRelativeLayout.visibility = View.GONE
        binding.goalContentRelativeLayout.setBackgroundColor(colorWhite)
        binding.goalUserLinearLayout.setBackgroundColor(colorLightWhite)
        binding.goalContentTextView.setTextColor(colorDarkGreyBlue)
        binding.goalRecurringTextView.setTextColor(colorCoolGreyThree)
        // Clearing the filter removes the white tint a trending or expert row may have left on the
        // recurring icon.
        binding.goalRecurringImageView.colorFilter = null
    }

    private fun setupUserGoal() {
        binding.trendingGoalTextView.visibility = View.GONE
        binding.goalUserInfoLinearLayout.visibility = View.GONE
        binding.goalUserAvatarRelativeLayout.visibility = View.GONE
        binding.goalContentRelativeLayout.setBackgroundColor(colorWhite)
        binding.goalUserLinearLayout.setBackgroundColor(colorWhiteThree)
        binding.goalContentTextView.setTextColor(colorDarkGreyBlue)
        binding.goalRecurringTextView.setTextColor(colorCoolGreyThree)
        binding.goalUsernameTextView.setTextColor(colorBattleShipGreyTwo)
        binding.goalUserInfoTextView.setTextColor(colorBattleShipGreyTwo)
        binding.goalRecurringImageView.colorFilter = null
    }

    private fun setupExpertGoal() {
        binding.trendingGoalTextView.visibility = View.GONE
        // Expert goals are the only type that shows the user info and avatar; setupUserViews then
        // fills them.
        binding.goalUserInfoLinearLayout.visibility = View.VISIBLE
        binding.goalUserAvatarRelativeLayout.visibility = View.VISIBLE
        binding.goalContentRelativeLayout.setBackgroundColor(colorWhite)
        binding.goalUserLinearLayout.setBackgroundColor(colorDarkGreyBlue)
        binding.goalContentTextView.setTextColor(colorDarkGreyBlue)
        binding.goalRecurringTextView.setTextColor(colorWhite)
        binding.goalUsernameTextView.setTextColor(colorWhite)
        binding.goalUserInfoTextView.setTextColor(colorWhite)
        binding.goalRecurringImageView.setColorFilter(colorWhite)
        setupUserViews()
    }

    private fun setupProductionGoal() {
        // The option menu shows only when the goal is both editable and deletable. Otherwise its
        // container is GONE.
        goal?.let {
            (binding.goalOptionImageView.parent as View).visibility =
                if (it.isEditable && it.isDeletable) View.VISIBLE else View.GONE
        }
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
     * Productivity goals use the same styling and option-menu rule as production goals.
     */
    private fun setupProductivityGoal() {
        goal?.let {
            (binding.goalOptionImageView.parent as View).visibility =
                if (it.isEditable && it.isDeletable) View.VISIBLE else View.GONE
        }
        binding.trendingGoalTextView.visibility = View.GONE
        binding.goalUserInfoLinearLayout.visibility = View.GONE
        binding.goalUserAvatarRelativeLayout.visibility = View.GONE
        binding.goalContentRelativeLayout.setBackgroundColor(colorWhite)
        binding.goalUserLinearLayout.setBackgroundColor(colorLightWhite)
        binding.goalContentTextView.setTextColor(colorDarkGreyBlue)
        binding.goalRecurringTextView.setTextColor(colorCoolGreyThree)
        binding.goalRecurringImageView.colorFilter = null
    }

    private fun setupActionButtons() {
        setupGoalProgressType()
    }

    @Suppress("MagicNumber")
    private fun setupGoalProgressType() {
        // Production goals always use the check, whatever their recurringType. Other goals choose
        // by recurringType.
        when {
            goal?.goalType == GoalType.MY_PRODUCTION_GOAL -> {
                binding.animationViewCheck.visibility = View.VISIBLE
                // Frame 0 is unchecked and frame 0.5 is checked, so any positive count shows the
                // check; for example, a count of 3 gives 0.5.
                binding.animationViewCheck.progress =
                    if ((goal?.currentGoalProgress ?: 0) <= 0) {
                        0f
                    } else {
                        VAL_ANIMATION_COMPLETED_STATE_PROGRESS
                    }
                binding.goalActionImageView.setImageResource(R.drawable.goal_check)
                (binding.goalActionImageView.parent as View).visibility = View.VISIBLE
                binding.goalActionProgressRelativeLayout.visibility = View.GONE
            }
            else -> {
                when (goal?.recurringType) {
                    RecurringType.ONE_OFF -> {
                        binding.animationViewCheck.visibility = View.VISIBLE
                        binding.animationViewCheck.progress =
                            if ((goal?.currentGoalProgress ?: 0) <= 0) {
                                0f
                            } else {
                                VAL_ANIMATION_COMPLETED_STATE_PROGRESS
                            }
                        binding.goalActionImageView.setImageResource(R.drawable.goal_check)

                        // The due date is parsed with Constants.dateStringFormat and compared with
                        // the current moment minus one day. Only a date earlier than that shows
                        // the past-due icon, so a goal that fell due within the last 24 hours
                        // still shows the plain check.
                        try {
                            goal?.dueDate?.let {
                                val currentDate = Constants.dateStringFormat.parse(it)
                                val calendar = Calendar.getInstance()
                                calendar.add(Calendar.DATE, -1)
                                if (currentDate?.before(calendar.time) == true) {
                                    binding.goalActionImageView.setImageResource(R.drawable.goal_past_due)
                                }
                            }
                        } catch (e: ParseException) {
                            // When parsing fails, the listener shows an error and the row keeps
                            // the check icon.
                            listener?.onGoalParsingError(R.string.goal_hub_goal_parsing_error)
                            e.printStackTrace()
                        }
                        (binding.goalActionImageView.parent as View).visibility = View.VISIBLE
                        binding.goalActionProgressRelativeLayout.visibility = View.GONE
                    }
                    else -> {
                        (binding.goalActionImageView.parent as View).visibility = View.GONE
                        binding.animationViewCheck.visibility = View.GONE
                        // Counter layout: the action button is hidden, and taps go to the progress
                        // bar.
                        binding.animationView.visibility = View.VISIBLE
                        // The completed frame shows only when the percentage equals exactly 1f.
                        // Any other value, including one above 1f, leaves frame 0.
                        binding.animationView.progress =
                            if (goal?.currentProgressInPercentage == 1f) {
                                VAL_ANIMATION_COMPLETED_STATE_PROGRESS
                            } else {
                                0f
                            }
                        // Maps the fraction to the bar's 0 to 100 scale by truncation; for
                        // example, 0.666 becomes 66.
                        binding.goalProgressBar.progress =
                            ((goal?.currentProgressInPercentage ?: 0f) * 100).toInt()
                        refreshProgressCountText()
                        binding.goalCountWhiteTextView.visibility =
                            if (goal?.currentProgressInPercentage == 1f) View.VISIBLE else View.GONE
                        binding.goalActionProgressRelativeLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Uses the same dispatch as setupGoalProgressType, so the animation played matches the layout
     * that bind chose.
     */
    private fun updateProgress(didIncrement: Boolean) {
        if (goal?.goalType == GoalType.MY_PRODUCTION_GOAL) {
            updateCheckGoal(didIncrement)
        } else if (goal?.recurringType == RecurringType.ONE_OFF) {
            updateCheckGoal(didIncrement)
        } else {
            updateProgressGoal(didIncrement)
        }
    }

    @Suppress("MagicNumber")
    private fun updateCheckGoal(didIncrement: Boolean) {
        // Changes the count on the shared Goal object with no bound of its own. onActionClicked
        // and onDecrementClicked decrement only from a positive count.
        var currentProgress = goal?.currentGoalProgress ?: 0
        goal?.currentGoalProgress =
            if (didIncrement) {
                currentProgress + 1
            } else {
                currentProgress - 1
            }

        // The check is drawn only when it currently shows frame 0. Incrementing an already checked
        // row changes the count without animating.
        if (didIncrement &&
            binding.animationViewCheck.progress == 0f
        ) {
            binding.animationViewCheck.visibility = View.VISIBLE
            // Plays frames 0 to 0.5 over 666 ms, drawing the check.
            val animator =
                ValueAnimator.ofFloat(
                    0f,
                    VAL_ANIMATION_COMPLETED_STATE_PROGRESS
                ).setDuration(VAL_CHECK_ANIMATION_DURATION.toLong())
            animator.addUpdateListener { valueAnimator ->
                binding.animationViewCheck.progress = valueAnimator.animatedValue as Float
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // do nothing
                }

                // Production goals notify the listener only after the check has finished drawing.
                override fun onAnimationEnd(animator: Animator) {
                    if (goal?.goalType == GoalType.MY_PRODUCTION_GOAL) {
                        listener?.onProductionGoalUpdateAnimationComplete()
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                    // do nothing
                }

                override fun onAnimationRepeat(animator: Animator) {
                    // do nothing
                }
            })
            animator.start()
        } else if (!didIncrement &&
            binding.animationViewCheck.progress > 0f &&
            binding.animationViewCheck.progress < 0.9f
        ) {
            // Un-checking plays the second half, frames 0.5 to 1, and then snaps to 0. The guard
            // below 0.9 skips it when the frame is already near the end.
            val animator =
                ValueAnimator.ofFloat(VAL_ANIMATION_COMPLETED_STATE_PROGRESS, 1f)
                    .setDuration(VAL_CHECK_ANIMATION_DURATION.toLong())
            animator.addUpdateListener { valueAnimator ->
                binding.animationViewCheck.progress = valueAnimator.animatedValue as Float
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    animationInProgress = true
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Returning to frame 0 matters because the increment path starts the check
                    // only from exactly 0.
                    binding.animationViewCheck.progress = 0f
                    animationInProgress = false
                    if (goal?.goalType == GoalType.MY_PRODUCTION_GOAL) {
                        listener?.onProductionGoalUpdateAnimationComplete()
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                    // do nothing
                }

                override fun onAnimationRepeat(animator: Animator) {
                    // do nothing
                }
            })
            animator.start()
        }
    }

    /**
     * The listener is told first, while currentGoalProgress still holds the old count;
     * updateProgress then changes the count and animates. Section types follow the same priority
     * as onOptionClicked. A goal with an unlisted recurringType is not reported, but is still
     * updated locally.
     */
    private fun updateGoalProgress(didIncrement: Boolean) {
        goal?.let {
            if (it.isNewlyAdded) {
                listener?.onProgressUpdated(MyGoalSectionType.NEWLY_ADDED, it, didIncrement)
            } else if (it.goalType == GoalType.PRODUCTIVITY_GOAL) {
                listener?.onProgressUpdated(
                    GoalsHubMyGoalsFragment.MyGoalSectionType.PRODUCTIVITY,
                    it,
                    didIncrement
                )
            } else {
                when (it.recurringType) {
                    RecurringType.ONE_OFF -> {
                        listener?.onProgressUpdated(MyGoalSectionType.ONE_TIME, it, didIncrement)
                    }
                    RecurringType.DAILY, RecurringType.WEEKLY, RecurringType.MONTHLY -> {
                        listener?.onProgressUpdated(MyGoalSectionType.RECURRING, it, didIncrement)
                    }
                    else -> Unit
                }
            }
            updateProgress(didIncrement)
        }
    }

    @Suppress("MagicNumber")
    private fun updateProgressGoal(didIncrement: Boolean) {
        // Each counter change plays the bounce matching its direction.
        binding.goalActionProgressRelativeLayout.startAnimation(
            if (didIncrement) upVoteAnimOne else downVoteAnimOne
        )

        // An increment slides the decrement tool in. setListener(null) clears the slide-out
        // listener left on this view's ViewPropertyAnimator; otherwise the end of the slide-in
        // would also set the tool GONE.
        if (didIncrement) {
            (binding.goalDecrementImageView.parent as View).visibility = View.VISIBLE
            (binding.goalDecrementImageView.parent as View).animate()
                .translationX(-decrementToolTranslation)
                .setListener(null)
        }
        // Removing before posting keeps a single pending slide-out and restarts the 5000 ms wait
        // on every change. For example, taps at 0 s and 3 s hide the tool at 8 s.
        binding.goalDecrementImageView.removeCallbacks(decrementToolSlideOutRunnable)
        binding.goalDecrementImageView.postDelayed(
            decrementToolSlideOutRunnable,
            VAL_DECREMENT_TOOL_DURATION.toLong()
        )

        var currentProgress = goal?.currentGoalProgress ?: 0
        goal?.currentGoalProgress =
            if (didIncrement) {
                currentProgress + 1
            } else {
                currentProgress - 1
            }
        // The fraction is read after the count changes, so the bar and texts show the new value.
        var progress = goal?.currentProgressInPercentage ?: 0f
        binding.goalProgressBar.progress = (progress * 100).toInt()
        refreshProgressCountText()

        // Reaching exactly 1f plays the completion once, and only when the animation sits at frame
        // 0. Later increments past the target do not replay it.
        if (goal?.currentProgressInPercentage == 1f) {
            if (binding.animationView.progress == 0f) {
                val animator =
                    ValueAnimator.ofFloat(
                        0f,
                        VAL_ANIMATION_COMPLETED_STATE_PROGRESS
                    ).setDuration(VAL_PROGRESS_ANIMATION_DURATION.toLong())
                animator.addUpdateListener { valueAnimator ->
                    binding.animationView.progress = valueAnimator.animatedValue as Float
                }
                animator.start()

                // The white count fades in after a 900 ms delay, over the completed animation.
                binding.goalCountWhiteTextView.alpha = 0f
                binding.goalCountWhiteTextView.visibility = View.VISIBLE
                binding.goalCountWhiteTextView
                    .animate()
                    .alpha(1f)
                    .setStartDelay(VAL_ANIMATION_TEXT_DELAY.toLong())
            }
        } else if (
            binding.animationView.progress > 0f &&
            binding.animationView.progress <= VAL_ANIMATION_COMPLETED_STATE_PROGRESS
        ) {
            // Dropping below 1f while the completion shows plays frames 0.5 to 1 and hides the
            // white count once past 0.65. It then resets to frame 0 so the next completion starts
            // from the beginning.
            val animator =
                ValueAnimator.ofFloat(
                    VAL_ANIMATION_COMPLETED_STATE_PROGRESS,
                    1f
                ).setDuration(VAL_PROGRESS_ANIMATION_DURATION.toLong())
            animator.addUpdateListener { valueAnimator ->
                binding.animationView.progress = valueAnimator.animatedValue as Float
                if ((valueAnimator.animatedValue as Float) > 0.65f) {
                    binding.goalCountWhiteTextView.visibility = View.GONE
                }
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    animationInProgress = true
                }

                override fun onAnimationEnd(animator: Animator) {
                    binding.animationView.progress = 0f
                    animationInProgress = false
                }

                override fun onAnimationCancel(animator: Animator) {
                    // do nothing
                }

                override fun onAnimationRepeat(animator: Animator) {
                    // do nothing
                }
            })
            animator.start()
        }
    }

    /**
     * Both count views get the same text. For example, 98 shows "98", and 99 or more shows "99+".
     */
    @Suppress("MagicNumber")
    private fun refreshProgressCountText() {
        val progressText = if ((goal?.currentGoalProgress ?: 0) < 99) {
            "${goal?.currentGoalProgress}"
        } else {
            "99+"
        }

        binding.goalCountTextView.text = progressText
        binding.goalCountWhiteTextView.text = progressText
    }

    /**
     * Starts the overlay 300 px below its place and slides it up after
     * Constants.BANNER_ANIMATION_DELAY. When it arrives, the listener calls hideUpdatedBanner.
     */
    @Suppress("MagicNumber")
    private fun showUpdatedBanner() {
        binding.goalAddOverlay.translationY = 300f
        binding.goalAddOverlay.visibility = View.VISIBLE
        binding.goalAddOverlay.animate()
            .translationY(0f)
            .setStartDelay(Constants.BANNER_ANIMATION_DELAY)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationEnd(animation: Animator) {
                    hideUpdatedBanner()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // do nothing
                }
            })
    }

    /**
     * setListener replaces the listener from showUpdatedBanner, which would otherwise call this
     * method again when the slide down ends. The start delay of
     * Constants.BANNER_ANIMATION_DURATION keeps the banner in place first. The overlay then slides
     * 300 px down, is hidden, and its translation is reset to 0.
     */
    fun hideUpdatedBanner() {
        binding.goalAddOverlay.animate()
            .translationY(BANNER_TRANSLATION_Y.toFloat())
            .setStartDelay(Constants.BANNER_ANIMATION_DURATION)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.goalAddOverlay.visibility = View.GONE
                    binding.goalAddOverlay.translationY = 0f
                }

                override fun onAnimationCancel(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // do nothing
                }
            })
    }

    /**
     * Durations and delays are in milliseconds. Frame 0.5 is where the check and progress
     * animations show the completed state: frames 0 to 0.5 complete, and 0.5 to 1 un-complete.
     * BANNER_TRANSLATION_Y is in pixels and matches the 300f start offset in showUpdatedBanner.
     */
    companion object {
        private const val VAL_ANIMATION_TEXT_DELAY = 900
        private const val VAL_PROGRESS_ANIMATION_DURATION = 1166
        private const val VAL_CHECK_ANIMATION_DURATION = 666
        private const val VAL_DECREMENT_TOOL_DURATION = 5000
        private const val VAL_ANIMATION_COMPLETED_STATE_PROGRESS = 0.5f
        private const val BANNER_TRANSLATION_Y = 300
        private const val GOAL_INCREMENT_DISPLAY_MAX = 99
    }
}
