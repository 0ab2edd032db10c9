/*
 * Declares the calls a presenter makes to load and update active user modals, and the callbacks a
 * view gets for a whole list or a single modal. ActiveUserModalKey gives each modal kind its
 * lowercase string key.
 */
package com.jalleto.mdrtacademy.ui.enrollment.i_payment

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.model.ActiveUserModal

class ActiveUserModalsContract {

    interface Actions: BaseActions {
        fun getActiveUserModals()
        fun updateUserModal(activeUserModal: ActiveUserModal)
    }

    interface Views {
        fun onActiveUserModalsLoaded(activeUserModals: List<ActiveUserModal>)
        fun onActiveUserModalLoaded(activeUserModal: ActiveUserModal)
    }

    enum class ActiveUserModalKey(var key: String) {
        WHATS_NEW("whats_new"),
        USER_ASSESSMENT_RETAKE_REMINDER("user_assessment_retake_reminder"),
        USER_ASSESSMENT_RETAKE("user_assessment_retake"),
        MEASURE_PROGRESS("measure_progress"),
        ENROLLMENT_REMINDER("enrollment_reminder")
    }

}
