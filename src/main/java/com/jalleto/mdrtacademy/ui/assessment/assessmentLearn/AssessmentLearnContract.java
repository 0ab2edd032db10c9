/*
 * Declares both sides of the learn screen. Actions starts loading the user's learn details and
 * Views receives them, alongside the loading, error and disposal calls each side inherits.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentLearn;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessmentLearnDetail;

import java.util.List;

public class AssessmentLearnContract {

    interface Actions extends BaseActions {

        void loadCurrentUserAssessmentLearnDetails();

    }

    interface Views extends BaseViews {

        void onCurrentUserAssessmentLearnDetailsReceived(List<CurrentUserAssessmentLearnDetail> currentUserAssessmentLearnDetails);


    }
}
