/*
 * Pairs the card screen's view callbacks with actions that load, start, rate and finish a learning
 * module; each action takes a module id or a rating request, and each outcome has its own view
 * callback.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.cardView;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.request.RatingRequest;

class LearningModuleContract {

    interface Views extends BaseViews {

        void showLearningModuleDetail(LearningModuleDetail learningModuleDetail);

        void onLearningModuleStarted();

        void onLearningModuleRated();

        void onLearningModuleFinished();
    }

    interface Actions extends BaseActions {

        void getLearningModuleDetail(int learningModuleId);

        void startLearningModule(int learningModuleId);

        void rateLearningModule(RatingRequest ratingRequest);

        void finishLearningModule(int learningModuleId);
    }
}
