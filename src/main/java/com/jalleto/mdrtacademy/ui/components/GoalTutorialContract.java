/*
 * Pairs a view callback that receives a loaded tutorial goal and milestone with an action that
 * requests the user's goal tutorial.
 */
package com.jalleto.mdrtacademy.ui.components;

import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals.ProductionMilestone;

interface GoalTutorialContract {
    interface View {
        void onTutorialLoaded(Goal goal, ProductionMilestone milestone);
    }

    interface Actions {
        void getUserGoalTutorial();
    }
}
