/*
 * Shows achievement badges on the home screen, using the badge adapter and navigation inherited
 * from AchievementBaseComponent but logging home-specific analytics events. In init the layout is
 * inflated as this view's child and the badge list gets the inherited adapter.
 */
package com.jalleto.mdrtacademy.ui.myHome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.jalleto.mdrtacademy.databinding.ComponentHomeAchievementBinding
import com.jalleto.mdrtacademy.ui.progress.AchievementBaseComponent
import com.jalleto.mdrtacademy.util.MDRTAnalytics

class HomeAchievementComponent(
    context: Context, attrs: AttributeSet? = null
) : AchievementBaseComponent(context, attrs) {

    private val binding: ComponentHomeAchievementBinding

    init {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = ComponentHomeAchievementBinding.inflate(inflater, this, true)

        binding.rvBadges.adapter = adapter

        // Logs before navigating; the event is skipped if activity or its analytics is null.
        binding.tvViewAll.setOnClickListener {
            activity?.firebaseAnalytics?.logEvent(MDRTAnalytics.MyHome.HOME_VIEW_ACHIEVEMENTS_VIEW_ALL, null)
            viewAllAchievements()
        }
    }

    override fun trackBadgeClick() {
        activity?.apply { firebaseAnalytics?.logEvent(MDRTAnalytics.MyHome.HOME_VIEW_ACHIEVEMENT_CARD_CLICK, null) }
    }

}
