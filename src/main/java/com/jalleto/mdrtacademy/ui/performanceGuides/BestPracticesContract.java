/*
 * Pairs the best practices view with its actions: getDashboardLearningModule starts a fetch, and
 * showAvailableLearningModules receives the successful response. Being package-private, these
 * interfaces are visible only inside this package.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.model.response.LearningModuleResponse;

interface BestPracticesContract {
    interface Views extends BaseViews {
        void showAvailableLearningModules(LearningModuleResponse response);
    }

    interface Actions extends BaseActions {
        void getDashboardLearningModule();
    }
}
