/*
 * Pairs the address-update action, implemented by EditAddressActions, with the view callback that
 * receives the updated profile; both extend the shared base contracts.
 */
package com.jalleto.mdrtacademy.ui.profile.settings.accountOverview

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.networking.generalActions.UpdateAddressRequest

interface EditAddressContract {
    interface Actions: BaseActions {
        fun updateAddress(r: UpdateAddressRequest)
    }
    interface View: BaseViews {
        fun onAddressUpdateResult(updatedProfile: CurrentUserProfile?)
    }
}
