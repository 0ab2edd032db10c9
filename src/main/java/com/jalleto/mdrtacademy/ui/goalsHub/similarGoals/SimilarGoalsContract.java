/*
 * Pairs the similar-goals screen with its loader: Views receives the loaded response, and Actions
 * starts a load for a goal id and also inherits clearDisposables.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.similarGoals;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalsResponse;

public class SimilarGoalsContract {

    interface Views extends BaseViews {

        void showSimilarGoals(GoalsResponse response);
    }

    interface Actions extends BaseActions {

        void loadSimilarGoals(int goalId);
    }
}
