/*
 * Goal data mapped field by field from snake_case JSON keys with Jackson, and Serializable. Fields
 * with private setters are read-only outside the class, while progress, target, flags and similar
 * fields can be changed in place by callers. On top of the raw fields sit two derived values: a
 * localized streak label chosen by recurrence type, and progress as a fraction capped at one. The
 * user getter returns the expert instead of the stored user for expert goals.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model

import android.content.Context

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.model.Taxonomy
import com.jalleto.mdrtacademy.ui.authentication.model.User

import java.io.Serializable

class Goal : Serializable {
    @JsonProperty("active")
    var isActive: Boolean = false

    @JsonProperty("active_streak_count")
    var streakCount: Int = 0
        private set

    @JsonProperty("current_goal_progress")
    var currentGoalProgress: Int = 0

    @JsonProperty("deletable")
    var isDeletable: Boolean = false

    @JsonProperty("description")
    var description: String? = null
        private set

    @JsonProperty("due_date")
    var dueDate: String? = null

    @JsonProperty("editable")
    var isEditable: Boolean = false

    @JsonProperty("expert")
    var expert: User? = null
        private set

    @JsonProperty("first_completed_goal")
    var firstCompleted: Boolean? = null
        private set

    @JsonProperty("goal_target")
    var goalTarget: Int = 0

    @JsonProperty("goal_type")
    var goalType: GoalType? = null

    @JsonProperty("headline")
    var headline: String? = null

    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("increment_type")
    var recurringType: RecurringType? = null

    @JsonProperty("newly_added")
    var isNewlyAdded: Boolean = false

    @JsonProperty("public")
    var isPublic: Boolean = false

    @JsonProperty("system_goal")
    var isSystemGoal: Boolean = false

    @JsonProperty("reminder_interval")
    var reminderType: ReminderType? = null

    @JsonProperty("signs_of_life")
    var signsOfLife: SignsOfLife? = null
        private set

    @JsonProperty("streaking")
    var isStreaking: Boolean = false
        private set

    @JsonProperty("suggested_one_off_timeframe")
    var suggestedTimeFrame: Int? = null
        private set

    @JsonProperty("suggested_one_off_timeframe_display")
    var suggestedTimeFrameDisplay: String? = null
        private set

    @JsonProperty("tag")
    var tag: String? = null

    @JsonProperty("taxonomy_theme")
    var taxonomy: Taxonomy? = null

    @JsonProperty("times_added")
    var timesAdded: Int = 0
        private set

    @JsonProperty("tips")
    var tips: String? = null
        private set

    @JsonProperty("trending")
    var isTrending: Boolean = false

    /**
     * For EXPERT_GOAL the getter returns expert and ignores the stored user; for any other type,
     * or a null type, it returns the stored user.
     */
    @JsonProperty("user")
    var user: User? = null
        get() = if (goalType == GoalType.EXPERT_GOAL) expert else field

    @JsonProperty("user_has_added")
    var isUserAdded: Boolean = false

    // Internal property used to identify
    // whether user has updated goal progress
    var isUserUpdated: Boolean = false


    /**
     * Picks the short or long string by recurringType and formats it with streakCount; DAILY and
     * WEEKLY have their own strings, while ONE_OFF, MONTHLY and null all use the monthly strings.
     */
    fun getStreakString(context: Context, isShortVersion: Boolean): String {
        return when (recurringType) {
            RecurringType.DAILY -> context.getString(
                if (isShortVersion) R.string.goal_streak_string_daily else R.string.goal_stats_daily_streak_string,
                streakCount
            )
            RecurringType.WEEKLY -> context.getString(
                if (isShortVersion) R.string.goal_streak_string_weekly else R.string.goal_stats_weekly_streak_string,
                streakCount
            )
            else -> context.getString(
                if (isShortVersion) R.string.goal_streak_string_monthly else R.string.goal_stats_monthly_streak_string,
                streakCount
            )
        }
    }

    /**
     * Progress as a fraction of goalTarget, not a 0–100 value, capped at 1.0: 3 of 4 gives 0.75
     * and 6 of 4 gives 1.0. The division is done in float, so a target of 0 gives Infinity, capped
     * to 1.0, or NaN for 0 of 0, which is returned as is.
     */
    val currentProgressInPercentage: Float
        get() {
            val currentValue = currentGoalProgress.toFloat() / goalTarget
            return if (currentValue > 1.0f) 1.0f else currentValue
        }
}
