/*
 * Defines the view and action sides of the theme detail screen. The action side fetches theme
 * answers, either by assessment and theme ids or by one id. The view side shows the results as
 * development areas or personal strengths.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentThemeDetail

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentThemeQuestionResponse

interface AssessmentThemeDetailContract {
    interface AssessmentThemeDetailView : BaseViews {
        fun displayDevelopmentAreas(themeQuestions: List<AssessmentThemeQuestionResponse>)
        fun displayPersonalStrengths(themeQuestions: List<AssessmentThemeQuestionResponse>)
    }
    interface AssessmentThemeDetailAction : BaseActions {
        fun getAssessmentThemeAnswers(assessmentId: Int, themeId: Int)
        fun getCurrentAssessmentThemeDetailAnswers(id: Int)
    }
}
