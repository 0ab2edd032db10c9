/*
 * Backs a three-card home pager in fixed order: assessment (or weekly growth) at position 0, a
 * daily action card at 1 and a progress card at 2. getItemViewType picks a holder type per
 * position, and onBindViewHolder sends each position to its layout method, which fills text,
 * icons, visibility and a click handler that reports to myHomeClickListener. The
 * assessmentComplete and communityPost setters redraw their own card when assigned, and binding
 * reads assessmentProgress and weeklyGrowthProgress only at bind time.
 */
package com.jalleto.mdrtacademy.ui.myHome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentProgress
import com.jalleto.mdrtacademy.ui.myHome.response.CommunityPost
import com.jalleto.mdrtacademy.util.LinkColor
import com.jalleto.mdrtacademy.util.makeLinks
import com.jalleto.mdrtacademy.util.reveal
import java.util.Calendar

class MyHomePagerAdapter(val context: Context, private val myHomeClickListener:MyHomeOnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions of the three cards. These must agree with getItemViewType, which sends only
     * position 0 to the assessment holder, or the casts in onBindViewHolder will fail.
     */
    private var cardPosAssessment = 0
    private val cardPosDailyAction = 1
    private val cardPosProgress = 2

    /**
     * Read only when the assessment card binds. Assigning it causes no redraw by itself.
     */
    var assessmentProgress: AssessmentProgress? = null

    /**
     * Rebinds only position cardPosAssessment. It picks between the weekly growth view and the
     * assessment views.
     */
    var assessmentComplete: Boolean = false
        set(value) {
            field = value
            notifyItemChanged(cardPosAssessment)
        }

    /**
     * Rebinds only the daily action card. Its question is shown only on Wednesday, but its id is
     * passed on every daily card click.
     */
    var communityPost: CommunityPost? = null
        set(value) {
            field = value
            notifyItemChanged(cardPosDailyAction)
        }

    /**
     * Expected as a percent. Only 0, 25, 50 and 75 get their own message, and every other value
     * falls back to the 100 message.
     */
    var weeklyGrowthProgress: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType:
    Int): RecyclerView.ViewHolder {
        // Type 1 comes only from position 0. Each other position returns 2 and gets the shared
        // card holder.
        return if (viewType == 1) {
            MyHomeAssessmentViewHolder.from(parent)
        } else {
            MyHomeViewHolder.from(parent)
        }
    }

    /**
     * Each cast matches the holder that onCreateViewHolder built for that position's view type.
     * Positions beyond 2 bind nothing, but getItemCount never yields them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == cardPosAssessment) {
            layoutAssessmentCard(holder as MyHomeAssessmentViewHolder)
        } else if (position == cardPosDailyAction) {
            layoutDailyActionCard(holder as MyHomeViewHolder)
        } else if (position == cardPosProgress) {
            layoutProgressCard(holder as MyHomeViewHolder)
        }
    }

    override fun getItemCount(): Int {
        return 3
    }

    // The first card uses the assessment layout, the others the shared card layout
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            1
        } else {
            2
        }
    }

    /**
     * Picks one of three states. If the assessment is complete, it shows weekly growth. If
     * progress is null, it shows the complete-your-assessment view with its bar untouched. If the
     * percent is 0, it shows take-assessment. Otherwise it shows complete-your-assessment, for
     * example 40 gives a bar at 40.
     */
    private fun layoutAssessmentCard(myHomeAssessmentViewHolder: MyHomeAssessmentViewHolder) {
        if (assessmentComplete) {
            weeklyGrowthLayout(myHomeAssessmentViewHolder)
        } else {
            assessmentProgress?.run {
                if (assessmentProgressPercent == 0) {
                    takeAssessmentLayout(myHomeAssessmentViewHolder)
                } else {
                    completeAssessmentLayout(myHomeAssessmentViewHolder)
                }
            } ?: completeAssessmentLayout(myHomeAssessmentViewHolder)
        }

        // Set on every bind, so a recycled holder always reports the assessment click, whatever
        // state was drawn.
        myHomeAssessmentViewHolder.itemView.setOnClickListener {
            myHomeClickListener.onAssessmentCardClicked()
        }
    }

    private fun weeklyGrowthLayout(holder: MyHomeAssessmentViewHolder) {
        val asessmentCard = holder.binding.asessmentCard
        // Matches exact values only. For example, 30 shows the same detail text as 100, while the
        // bar and label still show 30.
        when (weeklyGrowthProgress) {
            0 -> asessmentCard.myHomeCardDetailTextView.text = context.getString(R.string.my_home_weekly_growth_0)
            25 -> asessmentCard.myHomeCardDetailTextView.text = context.getString(R.string.my_home_weekly_growth_25)
            50 -> asessmentCard.myHomeCardDetailTextView.text = context.getString(R.string.my_home_weekly_growth_50)
            75 -> asessmentCard.myHomeCardDetailTextView.text = context.getString(R.string.my_home_weekly_growth_75)
            else -> asessmentCard.myHomeCardDetailTextView.text = context.getString(R.string.my_home_weekly_growth_100)
        }
        asessmentCard.myHomeCardTitleTextView.text = context.getString(R.string.weekly_growth_plan)
        asessmentCard.llHomeCard.reveal()
        asessmentCard.myHomeProgressBar.progress = weeklyGrowthProgress
        asessmentCard.myHomeProgressBar.animate()
        asessmentCard.myHomeProgressBarPercentage.text = "$weeklyGrowthProgress% ${context.getString(R.string.completed)}"

        // Hides the start button and shows the progress row. This undoes takeAssessmentLayout when
        // the card changes state.
        asessmentCard.myHomeStartAssessmentRelativeLayout.visibility = View.GONE
        asessmentCard.myHomeProgressLinearLayout.reveal()
    }

    private fun completeAssessmentLayout(holder: MyHomeAssessmentViewHolder) {
        val asessmentCard = holder.binding.asessmentCard
        asessmentCard.myHomeCardTitleTextView.text = context.getString(R.string.my_home_complete_your_assessment)
        asessmentCard.myHomeCardDetailTextView.text = context.getString(R.string.my_home_complete_your_assessment_detail)
        asessmentCard.llHomeCard.reveal()

        // With no progress object, the bar and percentage label keep whatever values the view
        // already held.
        assessmentProgress?.assessmentProgressPercent?.let {
            asessmentCard.myHomeProgressBar.progress = it
            asessmentCard.myHomeProgressBar.animate()
            asessmentCard.myHomeProgressBarPercentage.text = context.getString(R.string.format_x_percent_completed).format(it)
        }

        asessmentCard.myHomeStartAssessmentRelativeLayout.visibility = View.GONE
        asessmentCard.myHomeProgressLinearLayout.reveal()
    }

    /**
     * Shown when the percent is 0. A retake that has not started gets the measure-your-growth
     * wording, and null progress or any other case gets the first-time wording.
     */
    private fun takeAssessmentLayout(holder: MyHomeAssessmentViewHolder) {
        val asessmentCard = holder.binding.asessmentCard

        if (assessmentProgress?.isRetakeAndNotStarted() == true) {
            asessmentCard.myHomeCardTitleTextView.text = context.getString(R.string.measure_your_growth_title)
            asessmentCard.myHomeCardDetailTextView.text = context.getString(R.string.my_home_retake_assessment_card_subtitle)
        } else {
            asessmentCard.myHomeCardTitleTextView.text = context.getString(R.string.my_home_take_assessment)
            asessmentCard.myHomeCardDetailTextView.text = context.getString(R.string.my_home_unlock_weekly_goals)
        }
        asessmentCard.llHomeCard.reveal()

        asessmentCard.myHomeViewActionTextView.text = context.getString(R.string.start_assessment)
        asessmentCard.myHomeStartAssessmentRelativeLayout.visibility = View.VISIBLE
        // The progress row is hidden here and revealed again by the other two layouts, so each
        // state sets both visibilities.
        asessmentCard.myHomeProgressLinearLayout.visibility = View.GONE
    }

    private fun layoutDailyActionCard(holder: MyHomeViewHolder) {
        // The day comes from the device clock in the default time zone, so the card changes at
        // local midnight. It changes on screen only when rebound.
        val calendar = Calendar.getInstance()
        val dayInWeek = calendar[Calendar.DAY_OF_WEEK]

        // The cases cover all seven Calendar days, so every bind sets the card text.
        when (dayInWeek) {
            Calendar.MONDAY -> layoutDayTextView(holder, R.string.my_home_monday,
                R.string.my_home_monday_title,
                R.string.my_home_monday_detail, R.string.my_home_view_resources)
            Calendar.TUESDAY -> layoutDayTextView(holder, R.string.my_home_tuesday,
                R.string.my_home_tuesday_title,
                R.string.my_home_tuesday_detail, R.string.my_home_view_goals)

            Calendar.WEDNESDAY -> {
                // With no post or no question, the detail becomes an empty string rather than the
                // format with a blank.
                val questionString = communityPost?.question?.let { context.getString(R.string.format_recently_posted_x).format(it) } ?: ""
                layoutCommunityConversationCard(holder, R.string.my_home_wednesday,
                    R.string.community_conversations,
                    questionString, R.string.community_conversations)
            }
            Calendar.THURSDAY -> layoutDayTextView(holder, R.string.my_home_thursday,
                R.string.my_home_thursday_title,
                R.string.my_home_thursday_detail, R.string.my_home_view_goals)
            Calendar.FRIDAY -> layoutDayTextView(holder, R.string.my_home_friday,
                R.string.my_home_friday_title,
                R.string.my_home_friday_detail, R.string.my_home_update_goals)
            Calendar.SATURDAY, Calendar.SUNDAY -> layoutDayTextView(holder, R.string.my_home_weekend,
                R.string.develop_yourself,
                R.string.my_home_weekend_detail, R.string.my_home_view_resources)
        }

        holder.binding.cardView.setOnClickListener {
            // Sends the Calendar day constant, for example Calendar.WEDNESDAY, plus the post id,
            // which may be null on any day.
            myHomeClickListener.onDailyCardClick(dayInWeek, communityPost?.id)
        }
    }

    /**
     * Each argument is a string resource id that is resolved here. The icon is the same daily
     * drawable for every day.
     */
    private fun layoutDayTextView(holder: MyHomeViewHolder, dayString: Int, dayTitle: Int,
                                  dayDetail: Int, dayAction: Int) {
        holder.binding.myHomeIconTextView.text = context.getString(dayString)
        holder.binding.myHomeCardTitleTextView.text = context.getString(dayTitle)
        holder.binding.myHomeCardDetailTextView.text = context.getString(dayDetail)
        holder.binding.myHomeViewActionTextView.text = context.getString(dayAction)
        holder.binding.myHomeIconImageView.setImageResource(R.drawable.my_home_daily_icon)
    }

    /**
     * Unlike layoutDayTextView, dayDetail arrives already formatted as text.
     */
    private fun layoutCommunityConversationCard(holder: MyHomeViewHolder, dayString: Int,
                                                dayTitle: Int, dayDetail: String, dayAction: Int) {
        holder.binding.myHomeIconTextView.text = context.getString(dayString)
        holder.binding.myHomeCardTitleTextView.text = context.getString(dayTitle)
        holder.binding.myHomeCardDetailTextView.text = dayDetail
        // Runs only when a question exists. makeLinks gets the question paired with null, and it
        // is called after the detail text is set so it acts on the formatted sentence.
        communityPost?.question?.let {
            holder.binding.myHomeCardDetailTextView.makeLinks(
                LinkColor.WaterBlue5,
                false,
                false,
                it to null
            )
        }
        holder.binding.myHomeViewActionTextView.text = context.getString(dayAction)
        holder.binding.myHomeIconImageView.setImageResource(R.drawable.my_home_daily_icon)
    }

    private fun layoutProgressCard(holder: MyHomeViewHolder) {
        holder.binding.myHomeIconTextView.text = context.getString(R.string.my_home_progress)
        holder.binding.myHomeCardTitleTextView.text = context.getString(R.string.my_home_progress_card_title)
        holder.binding.myHomeCardDetailTextView.text = context.getString(R.string.my_home_progress_detail)
        holder.binding.myHomeViewActionTextView.text = context.getString(R.string.my_home_view_progress)
        holder.binding.myHomeIconImageView.setImageResource(R.drawable.my_home_progress_icon)
        // The click handler is set on the binding root, while the daily card uses
        // binding.cardView.
        holder.binding.root.setOnClickListener { myHomeClickListener.onProgressCardClicked() }
    }

}
