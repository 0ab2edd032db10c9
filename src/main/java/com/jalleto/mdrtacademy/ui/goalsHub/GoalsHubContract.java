/*
 * Pairs the goals hub screen with its actions: implementations of Actions run the requests and
 * report back to Views with the same list position they were given, so the view can update that
 * row.
 */
package com.jalleto.mdrtacademy.ui.goalsHub;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.ReportUserGoalRequest;

public class GoalsHubContract {

    public interface Views extends BaseViews {
        void onUserGoalReported(int position);
        void onUserGoalDeleted(int position);
    }

    public interface Actions extends BaseActions {
        void reportGoal(ReportUserGoalRequest reportUserGoalRequest, int position);
        void deleteUserGoal(Goal goal, int position);
        void addToMyGoals(Goal goal, int position);
    }
}
