/*
 * Pairs the overview screen's view callbacks with its presenter commands: each Actions load
 * delivers its result to the matching Views method, one for the current assessment and one for its
 * progress.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentOverview;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentProgress;
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessment;

public interface AssessmentOverviewContract {
    interface Views extends BaseViews {
        void onCurrentUserAssessmentReceived(CurrentUserAssessment currentUserAssessment);

        void showAssessmentProgress(AssessmentProgress progress);
    }

    interface Actions extends BaseActions {
        void loadCurrentUserAssessment();

        void loadAssessmentProgress();

    }
}
