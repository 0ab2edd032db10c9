/*
 * Fills one goal list row from a Goal: the headline, with a streak icon and styled streak text
 * when the goal is streaking, a coloured tag label, the author's name, info line and avatar, and a
 * recurrence icon and label. bindGoalItem only stores the goal and listener. The setup methods
 * read that stored goal afterwards, and when no goal is bound they fall back to cleared or hidden
 * views. Colours and the streak font are resolved once in init and reused on every bind. All
 * methods except setupUserViews are open for subclasses to override.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ListItemGoalBinding
import com.jalleto.mdrtacademy.ui.goalsHub.listener.GoalListener
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType
import com.jalleto.mdrtacademy.ui.goalsHub.model.RecurringType
import com.jalleto.mdrtacademy.util.CenteredImageSpan
import com.jalleto.mdrtacademy.util.HtmlHighlightHandler
import com.jalleto.mdrtacademy.util.StringUtils
import com.jalleto.mdrtacademy.widget.CustomTypefaceSpan

open class GoalViewHolder(itemView: View, var binding: ListItemGoalBinding) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Null until bindGoalItem runs; every setup method reads this field rather than taking a
     * parameter.
     */
    private var goal: Goal? = null
    private val colorSquash: Int
    private val colorTurtleGreen: Int
    private val colorYellow20: Int
    private val streakFont: Typeface
    private var listener: GoalListener? = null
    /**
     * Only stores state; the row's views change only when the setup methods are called afterwards.
     */
    open fun bindGoalItem(goal: Goal, listener: GoalListener?) {
       this.goal= goal
       this.listener = listener
    }

    //Sets up the base view for a goal item
    open fun setupBaseViews() {
        // Set the goal text content
        if (goal != null && goal!!.isStreaking) {
            // The text is the headline, then the five-character placeholder " icon", then the
            // streak string.
            val spannableText = SpannableStringBuilder()
            spannableText.append(goal!!.headline)
            spannableText.append(" icon" + goal!!.getStreakString(binding.goalContentTextView.context, true))
            // Worked example: for the headline "Call 5" (6 characters), this span covers offsets 6
            // to 11, exactly " icon". When the headline is null, the offsets fall back to 0 to 5.
            val imageSpan = CenteredImageSpan(
                binding.goalContentTextView.context,
                R.drawable.goal_streak_winner
            )
            // The image replaces the " icon" placeholder appended after the headline
            spannableText.setSpan(
                imageSpan,
                if (goal!!.headline == null) 0 else goal!!.headline!!.length,
                if (goal!!.headline == null) 5 else goal!!.headline!!.length + 5,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // This span and the size and typeface spans below run from the end of the headline to
            // the end of the text. They style the icon and the streak string and leave the
            // headline in the view's default style.
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    binding.goalContentTextView.context,
                    R.color.turtle_green
                )
            )
            spannableText.setSpan(
                colorSpan,
                if (goal!!.headline == null) 0 else goal!!.headline!!.length,
                spannableText.length,
                0
            )
            val sizeSpan = AbsoluteSizeSpan(
                binding.goalContentTextView.resources.getDimensionPixelSize(
                    R.dimen.font_13sp
                )
            )
            spannableText.setSpan(
                sizeSpan,
                if (goal!!.headline == null) 0 else goal!!.headline!!.length,
                spannableText.length,
                0
            )
            // The streak font resolved in init is applied through a span instead of setting the
            // whole TextView's typeface.
            val typefaceSpan = CustomTypefaceSpan("", streakFont)
            spannableText.setSpan(
                typefaceSpan,
                if (goal!!.headline == null) 0 else goal!!.headline!!.length,
                spannableText.length,
                0
            )
            binding.goalContentTextView.text = spannableText
        } else if (goal?.headline != null) {
            // Headlines that are not streaking go through the HTML tag handler, which highlights
            // tagged parts in the yellow colour.
            StringUtils.applyHtmlTagHandler(
                binding.goalContentTextView, goal?.headline,
                HtmlHighlightHandler(colorYellow20)
            )
        }

        //Sets the goal tag or taxonomy tag
        if (goal?.taxonomy != null) {
            // A custom tag wins over the taxonomy name; both use the squash colour.
            binding.goalTagTextView.visibility = View.VISIBLE
            binding.goalTagTextView.text = if (goal?.tag != null) goal?.tag else goal?.taxonomy?.name
            binding.goalTagTextView.setTextColor(colorSquash)
        } else {
            // Visibility is reset to VISIBLE first so a reused row starts visible. Goal types
            // other than the two below then hide the tag.
            binding.goalTagTextView.visibility = View.VISIBLE
            when (goal?.goalType) {
                GoalType.MY_PRODUCTION_GOAL -> {
                    binding.goalTagTextView.setTextColor(colorTurtleGreen)
                    binding.goalTagTextView.text = if (goal?.tag != null) goal?.tag else itemView.context.getText(R.string.production)
                }
                GoalType.PRODUCTIVITY_GOAL -> {
                    binding.goalTagTextView.setTextColor(colorSquash)
                    binding.goalTagTextView.text = if (goal?.tag != null) goal?.tag else itemView.context.getText(R.string.label_productivity)
                }
                else -> binding.goalTagTextView.visibility = View.GONE
            }
        }
        // Rows are reused, so any colour filter left on the options icon is removed on each setup.
        binding.goalOptionImageView.setColorFilter(null)
    }

    //Sets up the views used for user
    fun setupUserViews() {
        if (goal?.user != null) {
            binding.goalUsernameTextView.text = goal!!.user!!.fullName
            // Expert goals show a fixed label in place of the location. Other goals show the
            // location and hide the line when it is null or empty.
            if (goal?.goalType == GoalType.EXPERT_GOAL) {
                binding.goalUserInfoTextView.visibility = View.VISIBLE
                binding.goalUserInfoTextView.setText(R.string.goal_hub_expert_label)
            } else {
                binding.goalUserInfoTextView.text = goal!!.user!!.location
                binding.goalUserInfoTextView.visibility = if (goal!!.user!!.location.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            if (goal!!.user!!.avatar != null) {
                // The initials text is cleared so it does not sit over the loaded photo.
                binding.goalUserAvatarTextView.text = null
                Glide.with(binding.goalUserImageView.context)
                    .load(goal!!.user!!.avatar?.smallThumbImageUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder_profile_img))
                    .into(binding.goalUserImageView)
            } else {
                binding.goalUserAvatarTextView.text = null
                if (goal!!.user!!.initials != null) {
                    binding.goalUserAvatarTextView.text = goal!!.user!!.initials
                }
                // Clearing Glide cancels any earlier load for this reused image view, so it cannot
                // overwrite the plain background set next.
                Glide.with(binding.goalUserImageView.context).clear(binding.goalUserImageView)
                binding.goalUserImageView.setImageDrawable(null)
                // Without an avatar, the initials are shown over a dark grey-blue background.
                binding.goalUserImageView.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.goalUserImageView.context,
                        R.color.dark_grey_blue
                    )
                )
            }
        } else {
            // With no user, all text is cleared and the placeholder profile image is shown.
            // Visibility and background are not touched here.
            binding.goalUserAvatarTextView.text = null
            binding.goalUsernameTextView.text = null
            binding.goalUserInfoTextView.text = null
            binding.goalUserImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.goalUserImageView.context,
                    R.drawable.placeholder_profile_img
                )
            )
        }
    }

    //Sets up the views for a recurring goal
    open fun setupRecurringViews() {
        // ONE_OFF sets only the icon and leaves the recurring text as it was. DAILY and WEEKLY
        // share the repeat icon, and MONTHLY uses a calendar icon. A null or any other type
        // changes nothing.
        when (goal?.recurringType) {
            RecurringType.ONE_OFF -> binding.goalRecurringImageView.setImageResource(R.drawable.goal_due_date)
            RecurringType.DAILY -> {
                binding.goalRecurringImageView.setImageResource(R.drawable.goal_repeat)
                binding.goalRecurringTextView.setText(R.string.custom_goal_recurring_frequency_daily)
            }
            RecurringType.WEEKLY -> {
                binding.goalRecurringImageView.setImageResource(R.drawable.goal_repeat)
                binding.goalRecurringTextView.setText(R.string.custom_goal_recurring_frequency_weekly)
            }
            RecurringType.MONTHLY -> {
                binding.goalRecurringImageView.setImageResource(R.drawable.ic_calendar)
                binding.goalRecurringTextView.setText(R.string.custom_goal_recurring_frequency_monthly)
            }
            else -> {}
        }
    }

    /**
     * Resolved once per holder from the item view's context, so each bind avoids repeated resource
     * lookups.
     */
    init {
        colorSquash = ContextCompat.getColor(itemView.context, R.color.squash)
        colorTurtleGreen = ContextCompat.getColor(itemView.context, R.color.turtle_green)
        colorYellow20 = ContextCompat.getColor(itemView.context, R.color.yellow_20)
        // The non-null assertion throws during construction if the font resource cannot be loaded.
        streakFont = ResourcesCompat.getFont(itemView.context, R.font.mdrt_regular)!!
    }
}
