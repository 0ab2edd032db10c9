/*
 * Pairs the guided tour's view callback, which receives a progress value, with the action that
 * updates the user's tour progress.
 */
package com.jalleto.mdrtacademy.ui.guidedTour

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews

class GuidedTourContract {
    interface Views : BaseViews{
        fun getUserAssessmentProgress(progress: Double)
    }

    interface Actions : BaseActions{
        fun updateUserGuidedTourProgress()
    }
}
