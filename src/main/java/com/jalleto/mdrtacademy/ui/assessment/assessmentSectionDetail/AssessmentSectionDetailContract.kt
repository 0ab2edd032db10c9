/*
 * Pairs the section detail screen's view with its actions. The actions start requests and answer
 * only through the view. The list request ends in allUserAssessmentsLoaded and the detail request
 * in onCurrentAssessmentDetailsLoaded. Failures go to onError, inherited from BaseViews.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentSectionDetail

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentSuccessAreaResults
import com.jalleto.mdrtacademy.ui.assessment.model.response.CurrentAssessmentResponse

interface AssessmentSectionDetailContract {
    interface AssessmentSectionView : BaseViews {
        fun allUserAssessmentsLoaded(assessments: List<AssessmentSuccessAreaResults>)
        fun onCurrentAssessmentDetailsLoaded(currentAssessmentResponse: CurrentAssessmentResponse)
    }

    interface AssessmentSectionActions : BaseActions {
        fun getAllUserAssessments()
        fun getCurrentAssessmentDetails(successAreaId: Int)
    }
}
