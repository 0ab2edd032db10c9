/*
 * Bundles the progress entries with whether the assessment is completed.
 */
package com.jalleto.mdrtacademy.ui.progress

import com.jalleto.mdrtacademy.ui.progress.model.Progress

data class AchievementInfo(
    val achievements: List<Progress>,
    val isAssessmentCompleted: Boolean
)
