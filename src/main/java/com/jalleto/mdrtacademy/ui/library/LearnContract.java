/*
 * Links the learn view with its presenter: the presenter exposes getSuccessAreas and replies
 * through the view's loadSuccessAreas.
 */
package com.jalleto.mdrtacademy.ui.library;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.library.model.SuccessAreasResponse;

public class LearnContract {
    interface Views extends BaseViews {
        void loadSuccessAreas(SuccessAreasResponse response);
    }

    interface Actions extends BaseActions {
        void getSuccessAreas();
    }
}
