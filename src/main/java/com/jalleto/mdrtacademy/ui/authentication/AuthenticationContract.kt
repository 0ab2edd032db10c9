/*
 * Pairs the login action with the view callback that receives its result: Actions.login runs the
 * request, and Views.createSession gets the returned user info.
 */
package com.jalleto.mdrtacademy.ui.authentication

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.ui.authentication.model.request.LoginRequest
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse

class AuthenticationContract {
    interface Views : BaseViews {
        /**
         * AuthenticationActions calls this only on success, on the main thread.
         */
        fun createSession(userInfo: UserInfoResponse)
    }

    interface Actions : BaseActions {
        fun login(request: LoginRequest?)
    }
}
