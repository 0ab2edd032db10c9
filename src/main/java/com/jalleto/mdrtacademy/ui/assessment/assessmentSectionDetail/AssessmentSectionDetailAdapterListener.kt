/*
 * Callback through which the section adapter reports the theme a user tapped.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentSectionDetail

import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentTheme

interface AssessmentSectionDetailAdapterListener {
    fun themeClicked(theme: AssessmentTheme)
}
