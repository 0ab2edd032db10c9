/*
 * Declares the contract for account-editor fragments: refresh from a loaded CurrentUserProfile,
 * turn editing on or off, and save edits.
 */
package com.jalleto.mdrtacademy.ui.profile.settings

import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile

abstract class BaseAccountEditorFragment : BaseFragment() {

    abstract fun updateOriginalValuesAndFields(userProfile: CurrentUserProfile)

    abstract fun enableEditing(enable: Boolean)

    abstract fun onSave()
}
