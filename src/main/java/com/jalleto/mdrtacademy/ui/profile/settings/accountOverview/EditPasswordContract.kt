/*
 * Pairs the password view callbacks with the action that issues the request; EditPasswordActions
 * implements Actions and reports back only through View.
 */
package com.jalleto.mdrtacademy.ui.profile.settings.accountOverview

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.model.response.BasicResponse
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.model.ChangePasswordRequest

interface EditPasswordContract {

    interface View : BaseViews {
        fun onPasswordUpdatedResult(response: BasicResponse)
    }

    interface Actions : BaseActions {
        fun changePassword(r: ChangePasswordRequest)
    }
}
