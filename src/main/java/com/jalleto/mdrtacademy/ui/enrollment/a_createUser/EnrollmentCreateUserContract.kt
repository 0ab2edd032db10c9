/*
 * Declares both sides of the create-user screen: the action takes the email and password, and the
 * view is told when creation succeeded.
 */
package com.jalleto.mdrtacademy.ui.enrollment.a_createUser

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews

interface EnrollmentCreateUserContract {

    interface EnrollmentCreateUserAction : BaseActions {

        fun createUserRequest(email: String, password: String)
    }

    interface EnrollmentCreateUserView : BaseViews {

        fun onSuccess()
    }
}
