/*
 * Defines the list screen's view, which shows a page of learning modules, and its actions, which
 * fetch a page by its number.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.list;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.model.response.LearningModuleResponse;

class PerformanceGuideListContract {

    interface Views extends BaseViews {
        void showPerformanceGuides(LearningModuleResponse learningModuleResponse);
    }

    interface Actions extends BaseActions {
        void getPerformanceGuides(int page);
    }
}
