/*
 * Pairs the explore tab with its loader: Views receives the explore response, and Actions starts a
 * fetch with no arguments and also inherits clearDisposables.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_explore;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalsExploreResponse;

public class GoalsHubExploreContract {

    interface Views extends BaseViews {

        void showExploreGoals(GoalsExploreResponse response);
    }

    interface Actions extends BaseActions {

        void getExploreGoals();
    }
}
