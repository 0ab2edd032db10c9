/*
 * Callback contract through which the account settings screens hand user actions back to their
 * host. The home fragment's shared click listener calls one row callback per tapped row, and on
 * resume it uses setTitle from the base listener together with updateEditState; the remaining
 * methods cover saving, errors, affiliation editing and navigation back.
 */
package com.jalleto.mdrtacademy.ui.profile.settings.accountOverview

import android.widget.EditText
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.components.EditableNavBarBaseListener
import com.jalleto.mdrtacademy.ui.profile.EditAffiliationFragment
import io.reactivex.Observable

interface EditAccountListener: EditableNavBarBaseListener {
    fun onLoginClicked()
    fun onProfileClicked()
    fun onPracticeClicked()
    fun onAddressClicked()
    fun onPrivacySettingsClicked()
    fun onLanguageSettingsClicked()
    fun onTourClicked()
    fun onMembershipBenefitsClicked()
    fun onPrivacyPolicyClicked()
    fun onTermsClicked()
    fun onEmailClicked()
    fun onPhoneClicked()
    fun onAppVersionClicked()
    fun onSignOutClicked()
    fun onChangePasswordClicked()
    fun onChangePasswordComplete()
    fun onSaveOperationComplete(updatedProfile: CurrentUserProfile?, reanimate: Boolean)
    fun onBrokerAffiliationClicked(affiliationListener: EditAffiliationFragment.Listener)
    fun onCompanyAffiliationClicked(affiliationListener: EditAffiliationFragment.Listener)
    fun showError(error: Throwable?)
    fun showMessage(messageId: Int)
    fun toPreviousScreen()
    fun observeTextField(editText: EditText): Observable<String>
    /**
     * AccountOverviewHomeFragment passes Unchanged here on every resume.
     */
    fun updateEditState(status: EditableNavBar.EditStatus)
}
