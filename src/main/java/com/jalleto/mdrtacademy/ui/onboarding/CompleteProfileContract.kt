/*
 * Declares both sides of a presenter contract. An Actions implementation runs profile requests and
 * reports back through the Views callbacks. The loading-dialog, message and error display it also
 * uses come from BaseViews.
 */
package com.jalleto.mdrtacademy.ui.onboarding

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateBioRequest
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateInterestsRequest
import okhttp3.MultipartBody

class CompleteProfileContract {
    interface Views: BaseViews {
        /**
         * Called after an interests or bio update whose reply reports success.
         */
        fun profileUpdated(response: UserInfoResponse)
        fun profileUpdated(response: CurrentUserProfile)

        /**
         * Called only when a loadProfile reply reports success; other replies go to a generic
         * message.
         */
        fun profileLoaded(response: UserInfoResponse)
    }

    interface Actions : BaseActions {
        fun updateInterests(request: UpdateInterestsRequest)
        fun updateBio(request: UpdateBioRequest)
        fun loadProfile()
        fun updateProfile(request: MultipartBody.Part)
    }
}
