/*
 * Defines the contract between the goal settings screen and its actions: the actions send an
 * update for one goal id, and the view receives the updated goal.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.settings;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.CreateGoalRequest;

public class GoalSettingsContract {

    interface Views extends BaseViews {
        void onUserGoalUpdated(Goal goal);
    }

    interface Actions extends BaseActions {
        void updateUserGoal(int goalId, CreateGoalRequest goalRequest);
    }
}
