/*
 * Pairs the goal stats view callback, which shows a fetched collection, with the action that
 * starts the fetch.
 */
package com.jalleto.mdrtacademy.ui.goalStats;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.goalStats.model.GoalStatsCollection;

public class GoalStatsContract {

    public interface Views extends BaseViews {
        void showGoalStates(GoalStatsCollection goalStatsCollection);
    }

    public interface Actions extends BaseActions {
        void getGoalStats();
    }

}
