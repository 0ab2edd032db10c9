/*
 * Callback contracts that dashboard sections use to pass user actions back to their host. They are
 * split by section, so a host implements only the sections it shows.
 */
package com.jalleto.mdrtacademy.listener

import com.jalleto.mdrtacademy.model.Taxonomy
import com.jalleto.mdrtacademy.model.response.LearningModuleResponse
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessment

interface DashboardComponentListener {
    interface BestPractices {
        fun onLearnMoreButtonClicked(moduleId: Int)
        fun onViewAllClicked(learningModuleResponse: LearningModuleResponse)
        fun hideBestPracticeModule()
        fun onCategoryTagClicked(taxonomy: Taxonomy)
    }

    interface ContentPreview {
        fun onViewAllClicked()
    }

    interface Assessment {
        /**
         * isCompleted lets the handler tell a finished assessment from one not yet done.
         */
        fun onStartAssessmentClicked(assessment: CurrentUserAssessment, isCompleted: Boolean)
    }
}
