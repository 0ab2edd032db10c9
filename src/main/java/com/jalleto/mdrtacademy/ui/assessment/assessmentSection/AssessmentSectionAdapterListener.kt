/*
 * Callbacks the section adapter uses to report a tap on a completed section or a start or continue
 * request.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentSection

import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection

interface AssessmentSectionAdapterListener {
    fun onCompletedSectionClicked(section: UserAssessmentSection)
    fun onStartAssessment(section: UserAssessmentSection)
}
