/*
 * A single achievement section that inflates its layout into itself. initSection picks a section
 * type, sets the header texts, attaches the inherited adapter to the list and stores the listener.
 * updateProgress then shows only the badges listed for that section, in that list's order. If
 * initSection has not run, an update keeps only the completion flag and leaves the adapter
 * untouched.
 */
package com.jalleto.mdrtacademy.ui.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ComponentAchievementBinding
import com.jalleto.mdrtacademy.util.MDRTAnalytics

class AchievementComponent(context: Context, attrs: AttributeSet? = null) :
    AchievementBaseComponent(context, attrs) {

    private val binding: ComponentAchievementBinding =
        ComponentAchievementBinding.inflate(
            context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
        )

    /**
     * Each section's badge keys; their order in the list is the order in which the badges are
     * displayed.
     */
    enum class EAchievementType(
        @StringRes val iTitle: Int,
        @StringRes val iDesc: Int,
        val badgeKeys: List<String>
    ) {
        HABITS(
            R.string.achievement_section_habits_title,
            R.string.achievement_section_habits_desc,
            listOf("login-streak", "production-goal", "goals")
        ),
        LEARN(
            R.string.achievement_section_learn_title,
            R.string.achievement_section_learn_desc,
            listOf("mdrt-academy-assessment", "growth-plans", "performance-guides")
        ),
        SHARE(
            R.string.achievement_section_share_title,
            R.string.achievement_section_share_desc,
            listOf("connect", "connect-conversation", "profile")
        )
    }

    /**
     * Null until initSection runs.
     */
    private var achieveType: EAchievementType? = null

    fun initSection(achieveType: EAchievementType, listener: AchievementComponentListener) {
        this.achieveType = achieveType

        binding.tvSectionHeader.text = context.getString(achieveType.iTitle)
        binding.tvSectionDesc.text = context.getString(achieveType.iDesc)

        binding.rvBadges.adapter = adapter
        this.listener = listener
    }

    /**
     * Replaces the base behavior rather than calling it, so the adapter never receives the
     * unfiltered list.
     */
    override fun updateProgress(achieveInfo: AchievementInfo) {
        isAssessmentCompleted = achieveInfo.isAssessmentCompleted
        achieveType?.run {
            // Maps each key to its position. For LEARN with input [performance-guides,
            // login-streak, mdrt-academy-assessment], login-streak has no index and is dropped,
            // giving [mdrt-academy-assessment, performance-guides]. Badges sharing a key keep
            // their input order because sortedBy is stable.
            val ordKeys = badgeKeys.withIndex().associate { (idx, key) -> key to idx }

            // Sort badges to correct positions
            val listBadges = achieveInfo.achievements
                .asSequence()
                .map { b -> b to ordKeys[b.badgeKey] }
                .filter { it.second != null }
                .sortedBy { it.second }
                .map { it.first }
                .toList()

            adapter?.updateData(listBadges)
        }
    }

    override fun trackBadgeClick() {
        activity?.firebaseAnalytics?.logEvent(MDRTAnalytics.AchievementAnalytics.ACHIEVEMENTS_CLICK_CARD, null)
    }
}
