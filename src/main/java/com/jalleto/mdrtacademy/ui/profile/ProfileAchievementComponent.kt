/*
 * Custom view that inflates the profile achievement layout into itself and shows the base
 * component's adapter in the badge list. Taps on "view all" and on badge cards each log a Firebase
 * Analytics event, which is skipped when there is no activity or no analytics instance. After
 * logging, a "view all" tap opens the full achievements view.
 */
package com.jalleto.mdrtacademy.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.jalleto.mdrtacademy.databinding.ComponentProfileAchievementBinding
import com.jalleto.mdrtacademy.ui.progress.AchievementBaseComponent

class ProfileAchievementComponent
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AchievementBaseComponent(context, attrs) {

    private val binding: ComponentProfileAchievementBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ComponentProfileAchievementBinding.inflate(inflater, this, true)

        binding.rvBadges.adapter = adapter

        binding.tvViewAll.setOnClickListener {
            activity?.firebaseAnalytics?.logEvent(
                "Profile_Achievements_View_All",
                null
            )
            viewAllAchievements()
        }
    }

    override fun trackBadgeClick() {
        activity?.firebaseAnalytics?.logEvent(
            "Profile_Achievements_Card_Click",
            null
        )
    }
}
