/*
 * Holds app-wide keys and settings: string identifiers for badges and for goal and search filters,
 * contact details, link addresses, text length limits, animation and player timings, and shared
 * date formats. Most values are var fields exposed to Java through JvmField. The functions and the
 * property build fresh lists from string resources or filter keys on each call, so callers may
 * change what they get without affecting later calls.
 */
package com.jalleto.mdrtacademy.util

import android.content.Context
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.model.Taxonomy
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * A Kotlin object, so every var here is one shared value for the whole process, and assigning any
 * of them changes it for all readers.
 */
object Constants {
    const val ACHIEVEMENT_FILTER_DASHBOARD = "dashboard"
    const val ACHIEVEMENT_FILTER_PROFILE = "profile"
    const val ACHIEVEMENT_STAT_LOCKED = "locked"
    const val BADGE_CONVERSATION = "connect-conversation"
    const val BADGE_CONNECT = "connect"
    const val BADGE_GOALS = "goals"
    const val BADGE_PERFORMANCE = "performance-guides"
    const val BADGE_ASSESSMENT = "mdrt-academy-assessment"
    const val BADGE_PRODUCTION_TRACK = "production-goal"
    const val BADGE_GROWTH_PLAN = "growth-plans"
    const val BADGE_PROFILE = "profile"
    const val BADGE_LOGIN_STREAK = "login-streak"

    const val CONTACT_EMAIL = "info@support.example"
    const val CONTACT_PHONE = "+8005550100"

    const val THRESHOLD_ROTATION = 15

    const val GOAL_FILTER_COMPLETED = "completed"
    const val GOAL_FILTER_IN_PROGRESS = "in_progress"
    const val GOAL_FILTER_PAST_DUE = "past_due"

    const val EXTRA_TAB_TYPE = "extra_tab_type"

    const val VIEW_ALL_GOAL_FILTER_DAILY = "daily"
    const val VIEW_ALL_GOAL_FILTER_MONTHLY = "monthly"
    /**
     * ONE_TIME maps to the key one_off, while the search filter for the same kind of goal uses
     * goal_one_time.
     */
    const val VIEW_ALL_GOAL_FILTER_ONE_TIME = "one_off"
    const val VIEW_ALL_GOAL_FILTER_WEEKLY = "weekly"

    const val SEARCH_FILTER_ARTICLE = "resource_article"
    const val SEARCH_FILTER_AUDIO = "resource_audio"
    const val SEARCH_FILTER_BRIEF = "resource_length_brief"
    const val SEARCH_FILTER_DAILY_GOAL = "goal_daily"
    const val SEARCH_FILTER_EXPERT_GOAL = "expert_goals"
    const val SEARCH_FILTER_GOAL = "resource_goal"
    const val SEARCH_FILTER_IN_DEPTH = "resource_length_in_depth"
    const val SEARCH_FILTER_MONTHLY_GOAL = "goal_monthly"
    const val SEARCH_FILTER_ONE_TIME_GOAL = "goal_one_time"
    const val SEARCH_FILTER_PEER_GOAL = "peer_goals"
    const val SEARCH_FILTER_PERFORMANCE_GUIDE = "resource_performance_guide"
    const val SEARCH_FILTER_RESOURCE_GOAL = "resource_goals"
    const val SEARCH_FILTER_VIDEO = "resource_video"
    const val SEARCH_FILTER_WEEKLY_GOAL = "goal_weekly"

    /**
     * JvmField makes these plain static fields for Java; vars without it, such as the help login,
     * terms and privacy links, are reached from Java through getters.
     */
    @JvmField
    var MDRT_WEB_LINK = "https://my.portal.example"
    var MDRT_HELP_LOGIN_LINK = "https://my.portal.example/ForgotUID.aspx"
    /**
     * Relative paths, unlike the full addresses around them.
     */
    var TERMS_LINK = "/terms"
    var PRIVACY_POLICY_LINK = "/privacy"
    @JvmField
    var WEBCAST_LINK = "/webcasts/"
    @JvmField
    var MDRT_MEMBERSHIP_REQUIREMENTS_LINK = "https://www.portal.example/membership/requirements/"

    @JvmField
    var POWER_PHRASE_TIMER_IN_HOUR = 1

    @JvmField
    var POST_TITLE_LIMIT = 250
    @JvmField
    var POST_CONTENT_LIMIT = 1000

    @JvmField
    var SPLASH_DURATION = 1000
    @JvmField
    var SPLASH_ANIMATION_DURATION = 800
    @JvmField
    var SPLASH_POST_ANIMATION_DURATION = 500

    @JvmField
    var PLAYER_CONTROL_SHOWING_TIME = 3000
    /**
     * Typed as Long, unlike the Int timings above, so they can be passed directly wherever a Long
     * is needed.
     */
    @JvmField
    var FAST_FORWARD_TIME = 20000L
    @JvmField
    var FAST_REWIND_TIME = 10000L

    @JvmField
    var CUSTOM_GOAL_TEXT_LIMIT = 150
    /**
     * Lower and upper bounds for a custom goal's recurring count: 1 and 99.
     */
    @JvmField
    var CUSTOM_GOAL_RECURRING_LOWER_BOUND = 1
    @JvmField
    var CUSTOM_GOAL_RECURRING_UPPER_BOUND = 99
    @JvmField
    var CUSTOM_GOAL_FORM_ANIMATION_DURATION = 300

    /**
     * BIO_LIMIT and INSIGH_LIMIT lack JvmField, so Java reads them through getBIO_LIMIT and
     * getINSIGH_LIMIT.
     */
    var BIO_LIMIT = 240
    var INSIGH_LIMIT = 500
    @JvmField
    var QNA_VIEW_ALL_DISPLAY_COUNT = 3

    @JvmField
    var NAV_ANIMATION_DURATION = 200L
    @JvmField
    var BANNER_ANIMATION_DELAY = 500L
    @JvmField
    var BANNER_ANIMATION_DURATION = 2000L
    @JvmField
    var PRODUCTION_OVERLAY_DELAY = 600
    /**
     * These formatters are shared instances built with the device's default locale, so month and
     * weekday names in the display formats follow that locale.
     */
    @JvmField
    var dateStringFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    @JvmField
    var goalDueDateDisplayFormat = SimpleDateFormat("MMM d", Locale.getDefault()) // Jun 19
    @JvmField
    var insightDateDisplayFormat =  SimpleDateFormat("EEEE \u2022 MMM d", Locale.getDefault()) // Friday • Jun 19
    /**
     * Adds the year to the short due-date format above.
     */
    @JvmField
    var goalDueDateWithYearDisplayFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())

    /**
     * Builds 14 tags with ids 1 to 14; list order, not id order, sets the display order, so id 2
     * comes first.
     */
    @JvmStatic
    fun getTaxonomyList(context: Context): ArrayList<Taxonomy> {
        val resources = context.resources
        val taxonomyList = ArrayList<Taxonomy>()

        taxonomyList.add(Taxonomy(2, resources.getString(R.string.tag_prospecting)))
        taxonomyList.add(Taxonomy(3, resources.getString(R.string.tag_referrals)))
        taxonomyList.add(Taxonomy(1, resources.getString(R.string.tag_target)))
        taxonomyList.add(Taxonomy(4, resources.getString(R.string.tag_objections)))
        taxonomyList.add(Taxonomy(5, resources.getString(R.string.tag_fact)))
        taxonomyList.add(Taxonomy(7, resources.getString(R.string.tag_insurance)))
        taxonomyList.add(Taxonomy(6, resources.getString(R.string.tag_holistic)))
        taxonomyList.add(Taxonomy(10, resources.getString(R.string.tag_client)))
        taxonomyList.add(Taxonomy(9, resources.getString(R.string.tag_business)))
        taxonomyList.add(Taxonomy(8, resources.getString(R.string.tag_staffing)))
        taxonomyList.add(Taxonomy(11, resources.getString(R.string.tag_time)))
        taxonomyList.add(Taxonomy(12, resources.getString(R.string.tag_balanced_living)))
        taxonomyList.add(Taxonomy(14, resources.getString(R.string.tag_study_group)))
        taxonomyList.add(Taxonomy(13, resources.getString(R.string.tag_coaching)))

        return taxonomyList
    }

    @JvmStatic
    fun getTabsList(context: Context): ArrayList<Taxonomy> {
        val resources = context.resources
        val taxonomyList = ArrayList<Taxonomy>()

        taxonomyList.add(Taxonomy(2, resources.getString(R.string.tag_prospecting)))
        taxonomyList.add(Taxonomy(3, resources.getString(R.string.tag_referrals)))
        taxonomyList.add(Taxonomy(1, resources.getString(R.string.tag_target)))
        taxonomyList.add(Taxonomy(4, resources.getString(R.string.tag_objections)))
        taxonomyList.add(Taxonomy(5, resources.getString(R.string.tag_fact)))
        taxonomyList.add(Taxonomy(7, resources.getString(R.string.tag_insurance)))
        taxonomyList.add(Taxonomy(6, resources.getString(R.string.tag_holistic)))
        taxonomyList.add(Taxonomy(10, resources.getString(R.string.tag_client)))
        taxonomyList.add(Taxonomy(9, resources.getString(R.string.tag_business)))
        taxonomyList.add(Taxonomy(11, resources.getString(R.string.tag_time)))
        taxonomyList.add(Taxonomy(8, resources.getString(R.string.tag_staffing)))
        taxonomyList.add(Taxonomy(15, resources.getString(R.string.tag_critical_mindsets)))
        taxonomyList.add(Taxonomy(12, resources.getString(R.string.tag_balanced_living)))
        taxonomyList.add(Taxonomy(14, resources.getString(R.string.tag_study_group)))
        taxonomyList.add(Taxonomy(13, resources.getString(R.string.tag_coaching)))

        return taxonomyList
    }

    @JvmStatic
    fun getRecurringTypeList(context: Context): Array<String> {
        val resources = context.resources
        return arrayOf(resources.getString(R.string.custom_goal_recurring_frequency_daily),
            resources.getString(R.string.custom_goal_recurring_frequency_weekly),
            resources.getString(R.string.custom_goal_recurring_frequency_monthly))
    }

    /**
     * The getter builds a new list on every read: in progress, then completed, then past due.
     * JvmStatic gives Java a static getter.
     */
    @JvmStatic
    val defaultGoalFilters: List<String>
        get() {
            val filters = ArrayList<String>()
            filters.add(GOAL_FILTER_IN_PROGRESS)
            filters.add(GOAL_FILTER_COMPLETED)
            filters.add(GOAL_FILTER_PAST_DUE)
            return filters
        }


}
