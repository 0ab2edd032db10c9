/*
 * Pairs the view callbacks with the actions that drive them: UserUpdateActions implements Action
 * and calls View back on the main thread. Profile, item, affiliation, address and country updates
 * all end in onProfileUpdateComplete, while removing and uploading the avatar have their own
 * callbacks. The loading dialog, error and clearDisposables calls are inherited through BaseViews
 * and BaseActions.
 */
package com.jalleto.mdrtacademy.networking.generalActions

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.profile.EditAffiliationFragment
import okhttp3.MultipartBody

interface UserUpdateContract {

    interface View : BaseViews {
        fun onProfileUpdateComplete(updatedProfile: CurrentUserProfile)
        fun onAvatarRemoved()
        fun onAvatarUpdateComplete(userInfoResponse: UserInfoResponse)
    }

    interface Action : BaseActions {
        fun updateUserProfile(profileRequest: UpdateUserProfileRequest)
        fun updateUserProfileItem(itemRequest: UpdateUserItemRequest)
        fun updateUserAffiliation(affiliationType: EditAffiliationFragment.AffiliationType, isAffiliated: Boolean, id: Int?)
        fun updateUserAddress(addressRequest: UpdateAddressRequest)
        fun changeUserCountry(changeCountryRequest: ChangeCountryRequest)
        fun removeAvatar()
        fun updateAvatar(request: MultipartBody.Part)
    }
}
