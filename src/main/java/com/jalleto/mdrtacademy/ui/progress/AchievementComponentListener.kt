/*
 * Callback through which a section reports that a badge detail was viewed.
 */
package com.jalleto.mdrtacademy.ui.progress

import com.jalleto.mdrtacademy.model.enums.AppInteraction

interface AchievementComponentListener {

    fun postViewAchievementAppInteraction(appInteraction: AppInteraction)
}
