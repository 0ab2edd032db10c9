/*
 * Stores small app settings and flags in one private SharedPreferences file: tutorial and dialog
 * flags, a newest-version string, milestone labels, a timer value, a goal counter, the chosen
 * language and the current enrollment period. Setters write through the eagerly opened pref, and
 * getters read through prefs, which looks up the same file on each access, so a value applied by a
 * setter is visible to the next getter. Each getter supplies its own default for a key that was
 * never written. The language methods also read the supported-language string array from
 * resources.
 */
package com.jalleto.mdrtacademy.app

import android.content.Context
import android.content.SharedPreferences
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.ui.get_started.CurrentEnrollmentPeriod
import com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals.ProductionMilestone
import java.util.Locale

class AppSharedPrefs(private val context: Context) {

    /**
     * The string values are the keys stored on disk, so changing one leaves any value saved under
     * the old key unreadable.
     */
    companion object {
        private const val AUTH_PREFS_NAME = "APP_PREFS"
        /**
         * 0 is the value of Context.MODE_PRIVATE, so the file is readable only by this app.
         */
        private const val PRIVATE_MODE = 0

        private const val BE_HONEST_SHOWN = "BE_HONEST_SHOWN"
        private const val NAV_TUTORIAL_SHOWN = "NAV_TUTORIAL_SHOWN"
        private const val NEWEST_AVAILABLE_APP_VERSION = "newest_available_app_version"
        private const val GOALS_TUTORIAL_SHOWN = "GOALS_TUTORIAL_SHOWN"
        private const val WHATS_NEW_APP_VERSION_SHOWN = "WHATS_NEW_APP_VERSION_SHOWN"

        private const val PRODUCTION_MILESTONE_LIMITS = "production_milestone_limits"

        private const val ADDED_GOAL_COUNT_KEY = "ADDED_GOAL_COUNT_KEY"

        private const val APP_LANGUAGE = "app_language"

        private const val POWER_PHRASE_TIMER_KEY = "POWER_PHRASE_TIMER_KEY"

        private const val SHOW_CONGRAT_ASSESSMENT = "SHOW_CONGRAT_ASSESSMENT"

        private const val SHOW_NOTIFICATION_DIALOG = "show_notifications_permission_dialog"

        // Enrollment Period keys
        private const val EP_ID = "ep_id"
        private const val EP_START_DATE_STRING = "ep_start_date_string"
        private const val EP_END_DATE_STRING = "ep_end_date_string"
        private const val EP_COMMISSION_LIMIT = "ep_commission_limit"
        private const val EP_PREMIUM_LIMIT = "ep_premium_limit"
        private const val EP_NAME = "ep_name"
    }

    private val pref: SharedPreferences = context.getSharedPreferences(AUTH_PREFS_NAME, PRIVATE_MODE)

    /**
     * Looks the file up again on every read; for the same name the platform returns the same
     * in-process instance as pref, so reads see edits applied through pref.
     */
    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(AUTH_PREFS_NAME, PRIVATE_MODE)

    fun setBeHonestShown(shown: Boolean) {
        val editor = pref.edit()
        editor.putBoolean(BE_HONEST_SHOWN, shown)
        editor.apply()
    }

    fun getBeHonestShown(): Boolean = prefs.getBoolean(BE_HONEST_SHOWN, false)

    fun setNavTutorialShown() {
        val editor = pref.edit()
        editor.putBoolean(NAV_TUTORIAL_SHOWN, true)
        editor.apply()
    }

    fun isNavTutorialShown(): Boolean = prefs.getBoolean(NAV_TUTORIAL_SHOWN, false)

    /**
     *
     * @param versionName current newest app version that is available
     */
    fun setNewestAvailableAppVersion(versionName: String?) {
        val editor = pref.edit()
        // Passing null removes the key, so the getter falls back to its default afterwards.
        editor.putString(NEWEST_AVAILABLE_APP_VERSION, versionName)
        editor.apply()
    }

    /**
     *
     * @return newest available app version and defaults to 3.4.2
     */
    fun getNewestAvailableAppVersion(): String? {
        return prefs.getString(NEWEST_AVAILABLE_APP_VERSION, "3.4.2")
    }

    fun setGoalsTutorialShown() {
        val editor = pref.edit()
        editor.putBoolean(GOALS_TUTORIAL_SHOWN, true)
        editor.apply()
    }

    fun isGoalsTutorialShown() = prefs.getBoolean(GOALS_TUTORIAL_SHOWN, false)

    fun setWhatsNewAppVersionShown(shown: Boolean) {
        val editor = pref.edit()
        editor.putBoolean(WHATS_NEW_APP_VERSION_SHOWN, shown)
        editor.apply()
    }

    fun getWhatsNewAppVersionShown(): Boolean = prefs.getBoolean(WHATS_NEW_APP_VERSION_SHOWN, false)

    fun setProductionMilestoneLimits(milestones: List<ProductionMilestone>) {
        // Collecting into a set drops duplicates and order, so two milestones with the same
        // abbreviatedAmount store a single entry.
        val limitsStringSet = milestones.map { it.abbreviatedAmount }.toSet()

        val editor = pref.edit()
        editor.putStringSet(PRODUCTION_MILESTONE_LIMITS, limitsStringSet)
        editor.apply()
    }

    fun getProductionMilestoneLimits(): List<String>? {
        // Returns null if limits were never stored; the list order follows set iteration, not the
        // order of the milestones passed in.
        return prefs.getStringSet(PRODUCTION_MILESTONE_LIMITS, null)?.toList()
    }

    fun updatePowerPhraseTimer(newTime: Long) {
        val editor = pref.edit()
        editor.putLong(POWER_PHRASE_TIMER_KEY, newTime)
        editor.apply()
    }

    fun getPowerPhraseTimer(): Long {
        // Returns 0 when no time has been stored.
        return prefs.getLong(POWER_PHRASE_TIMER_KEY, 0L)
    }

    fun hasShowCongratAssessment(): Boolean {
        // Defaults to true, so the assessment counts as pending until
        // setShowCongratAssessment(false) is called.
        return prefs.getBoolean(SHOW_CONGRAT_ASSESSMENT, true)
    }

    fun setShowCongratAssessment(show: Boolean) {
        val editor = pref.edit()
        editor.putBoolean(SHOW_CONGRAT_ASSESSMENT, show)
        editor.apply()
    }

    /**
     * This is used to track whether or not we've shown the users a dialog asking for permission
     * to receive notifications
     */
    fun hasShownNotificationsDialog(): Boolean {
        return prefs.getBoolean(SHOW_NOTIFICATION_DIALOG, false)
    }

    /**
     * Sets whether or not we've shown the users a dialog asking for permission
     * to receive notifications
     */
    fun setHasShowNotificationsDialog(shown: Boolean) {
        pref.edit().putBoolean(SHOW_NOTIFICATION_DIALOG, shown).apply()
    }

    fun setAppLanguage(appLanguage: String, context: Context) {
        // Reads the array through the context argument, not the one held by the class.
        val supportedLanguages = context.resources.getStringArray(R.array.mdrt_academy_supported_languages).toSet()

        // Equating and checking contains allows us to verify against the complete language tags and the shortened versions
        val normalizedLanguage = supportedLanguages.find {
            // Takes the first supported tag, in array order, that equals the input or contains it
            // as a substring; if the array held "pt-BR", an input of "pt" would store "pt-BR". An
            // empty input is contained in every tag, so it matches the first entry.
            it == appLanguage || it.contains(appLanguage)
        }

        // If no supported tag matches, nothing is written and any earlier stored language stays in
        // place.
        normalizedLanguage?.apply {
            pref.edit().putString(APP_LANGUAGE, this).apply()
        }
    }

    fun getAppLanguage(): String {
        // A stored language is returned as is; the locale-derived fallback below is computed on
        // each call and is never saved.
        return (
            prefs.getString(APP_LANGUAGE, null) ?: run {
                // Match user's default language to one we support see: R.array.mdrt_academy_supported_languages
                val defaultLanguageTag = Locale.getDefault()
                val supportedLanguages = context.resources.getStringArray(R.array.mdrt_academy_supported_languages).toSet()

                // Checking contains both ways allows us to verify against the complete language tags and the shortened versions
                val defaultLanguageTagString = supportedLanguages.find {
                    // Matches in either direction: a default tag of "en-US" matches a supported
                    // "en" because "en-US" contains "en", and a default of "en" matches a
                    // supported "en-US".
                    it.contains(defaultLanguageTag.toLanguageTag()) || defaultLanguageTag.toLanguageTag().contains(it)
                }

                // With no match, the result is Locale.ENGLISH.language, which is "en".
                defaultLanguageTagString ?: Locale.ENGLISH.language
            }
            )
    }

    /**
     * @return List of supported app languages.
     */
    fun getSupportedLanguages(): List<String> {
        return context.resources.getStringArray(R.array.mdrt_academy_supported_languages).toList()
    }

    /**
     * Retrieves the display names for supported languages.
     *
     * @return A list of language display names for the supported languages.
     */
    fun getSupportedLanguageDisplayNames(): List<String> {
        // Names come back in the same order as getSupportedLanguages and are rendered in the
        // language of the device's default locale.
        return context.resources.getStringArray(R.array.mdrt_academy_supported_languages)
            .toList()
            .map { Locale(it).displayLanguage }
    }

    fun getCurrentEnrollmentPeriod(): CurrentEnrollmentPeriod {
        val prefs = prefs

        // When nothing has been saved, this yields id 0, empty date and name strings, and zero
        // limits.
        return CurrentEnrollmentPeriod(
            id = prefs.getInt(EP_ID, 0),
            startDate = prefs.getString(EP_START_DATE_STRING, "")!!,
            endDate = prefs.getString(EP_END_DATE_STRING, "")!!,
            commissionLimit = prefs.getInt(EP_COMMISSION_LIMIT, 0),
            premiumLimit = prefs.getInt(EP_PREMIUM_LIMIT, 0),
            name = prefs.getString(EP_NAME, "")!!,
        )
    }

    fun setCurrentEnrollmentPeriod(currentEnrollmentPeriod: CurrentEnrollmentPeriod) {
        // Each field is written by its own editor and apply call, so the six keys are saved as
        // separate edits rather than as one batch.
        pref.edit().putInt(EP_ID, currentEnrollmentPeriod.id).apply()
        pref.edit().putString(EP_START_DATE_STRING, currentEnrollmentPeriod.startDate).apply()
        pref.edit().putString(EP_END_DATE_STRING, currentEnrollmentPeriod.endDate).apply()
        pref.edit().putInt(EP_COMMISSION_LIMIT, currentEnrollmentPeriod.commissionLimit).apply()
        pref.edit().putInt(EP_PREMIUM_LIMIT, currentEnrollmentPeriod.premiumLimit).apply()
        pref.edit().putString(EP_NAME, currentEnrollmentPeriod.name).apply()
    }

    //region GoalTab count tracking
    /**
     *  A counter of how many goals the user has added.
     */
    fun getAddedGoalCount(): Int = prefs.getInt(ADDED_GOAL_COUNT_KEY, 0)

    fun incrementAddedGoalCount() {
        val editor = pref.edit()
        // Reads the stored count and writes it back plus one, so a stored 2 becomes 3; a
        // never-written count starts from 0 and becomes 1.
        editor.putInt(ADDED_GOAL_COUNT_KEY,
                        getAddedGoalCount() + 1)
        editor.apply()
    }

    fun clearAddedGoalCount() {
        val editor = pref.edit()
        editor.putInt(ADDED_GOAL_COUNT_KEY, 0)
        editor.apply()
    }
    //endregion
}
