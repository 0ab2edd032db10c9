/*
 * The view callback and the actions for the goal tutorial screen.
 */
package com.jalleto.mdrtacademy.ui.goalsHub

import com.jalleto.mdrtacademy.core.BaseActions

interface GoalTutorialContract {
    interface View {
        /**
         * Only called with tutorial data that still needs viewing.
         */
        fun onGoalTutorialLoaded(goalTutorial: ProductionGoalTutorial)
    }

    interface Actions: BaseActions {
        fun getUserGoalTutorial()
        fun updateTutorialViewStatus(needsToViewTutorial: Boolean)
    }
}
