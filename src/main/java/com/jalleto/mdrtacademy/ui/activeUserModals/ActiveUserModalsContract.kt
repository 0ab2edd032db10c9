/*
 * Defines the active-user-modal contract: string keys naming each modal kind, the callbacks the
 * view receives, and the requests the actions object must serve. ActiveUserModalsActions
 * implements Actions and reports back through Views.
 */
package com.jalleto.mdrtacademy.ui.activeUserModals

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.model.ActiveUserModal

class ActiveUserModalsContract {

    /**
     * Each constant carries its snake_case string in key, which is declared var and so can be
     * changed at runtime.
     */
    enum class ActiveUserModalKey(var key: String) {
        WHATS_NEW("whats_new"),
        USER_ASSESSMENT_RETAKE_REMINDER("user_assessment_retake_reminder"),
        USER_ASSESSMENT_RETAKE("user_assessment_retake"),
        MEASURE_PROGRESS("measure_progress"),
        ENROLLMENT_REMINDER("enrollment_reminder"),
        COMPETITION_START("competition_start"),
        COMPETITION_END("competition_end")
    }

    interface Views {
        fun onActiveUserModalsLoaded(activeUserModals: List<ActiveUserModal>)
        fun onActiveUserModalLoaded(activeUserModal: ActiveUserModal)
    }

    /**
     * clearDisposables is not declared here, so it comes from BaseActions.
     */
    interface Actions : BaseActions {
        fun getActiveUserModals()
        fun updateUserModal(activeUserModal: ActiveUserModal)
    }

}
