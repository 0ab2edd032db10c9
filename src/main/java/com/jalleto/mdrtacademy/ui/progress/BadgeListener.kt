/*
 * Declares the callbacks for badge taps, and a data binding adapter that lets layouts set an
 * AchievementComponent's type and listener through attributes.
 */
package com.jalleto.mdrtacademy.ui.progress

import androidx.databinding.BindingAdapter
import com.jalleto.mdrtacademy.ui.progress.model.Progress

interface BadgeListener {
    fun onBadgeActionClick(badge: Progress)
    fun onBadgeClick(badge: Progress)
}

@BindingAdapter("achievementType", "acListener")
fun AchievementComponent.bindSectionInfo(
    eType: AchievementComponent.EAchievementType,
    acListener: AchievementComponentListener
) {
    initSection(eType, acListener)
}
