/*
 * Shows the account overview menu and hands every row tap to the EditAccountListener given in the
 * constructor. onCreateView inflates the binding, onViewCreated sets the app version row title and
 * attaches one shared click listener to each row, and onDestroyView drops the binding. Each resume
 * pushes the title and an Unchanged edit state to that same listener.
 */
package com.jalleto.mdrtacademy.ui.profile.settings.accountOverview

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentAccountOverviewHomeBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.ui.components.EditableNavBar

class AccountOverviewHomeFragment(val listener: EditAccountListener) : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; code that runs outside that window
     * sees null, and the let blocks skip their work.
     */
    private var binding: FragmentAccountOverviewHomeBinding? = null
    /**
     * One listener serves all rows and dispatches on the clicked view's id; an id outside this
     * list, or a null view, matches no branch and does nothing.
     */
    private val actionClickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v?.id) {
            R.id.settings_row_login -> listener.onLoginClicked()
            R.id.settings_row_profile -> listener.onProfileClicked()
            R.id.settings_row_practice -> listener.onPracticeClicked()
            R.id.settings_row_address -> listener.onAddressClicked()
            R.id.settings_row_settings -> listener.onPrivacySettingsClicked()
            R.id.settings_row_language -> listener.onLanguageSettingsClicked()
            R.id.settings_row_take_the_tour -> listener.onTourClicked()
            R.id.settings_row_membership_benefits -> listener.onMembershipBenefitsClicked()
            R.id.settings_row_privacy_policy -> listener.onPrivacyPolicyClicked()
            R.id.settings_row_terms_of_use -> listener.onTermsClicked()
            R.id.settings_email_linear_layout -> listener.onEmailClicked()
            R.id.settings_phone_linear_layout -> listener.onPhoneClicked()
            R.id.settings_row_app_version -> listener.onAppVersionClicked()
            R.id.sign_out_linear_layout -> listener.onSignOutClicked()
        }
    }

    override fun injectComponent(appComponent: AppComponent?) {
        // The fragment is passed typed as BaseFragment, so the inject overload for that type is
        // the one chosen.
        appComponent?.inject(this as BaseFragment)
    }

    override fun onResume() {
        // Runs on each resume, not only the first, so the title and edit state are set again
        // whenever this screen returns to the foreground.
        super.onResume()
        listener.setTitle(getString(R.string.label_account_overview))
        listener.updateEditState(EditableNavBar.EditStatus.Unchanged)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(javaClass.simpleName, "onCreateView")
        binding = FragmentAccountOverviewHomeBinding.inflate(inflater, container, false)
        // The !! cannot fail here because binding was assigned on the line before.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the inflated view hierarchy be collected while the fragment
        // instance itself stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            binding.settingsRowAppVersion?.updateTitle(String.format(getString(R.string.aa_app_version_title), "3.4.2"))
        }
        // Must run after onCreateView has set binding; if it ran earlier, the let block would skip
        // and no row would respond to taps.
        setClickListeners()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setClickListeners() {
        binding?.let {
            it.settingsRowLogin.setOnClickListener(actionClickListener)
            it.settingsRowProfile.setOnClickListener(actionClickListener)
            it.settingsRowPractice.setOnClickListener(actionClickListener)
            it.settingsRowAddress.setOnClickListener(actionClickListener)
            it.settingsRowSettings.setOnClickListener(actionClickListener)
            it.settingsRowLanguage.setOnClickListener(actionClickListener)
            it.settingsRowTakeTheTour.setOnClickListener(actionClickListener)
            it.settingsRowMembershipBenefits.setOnClickListener(actionClickListener)
            it.settingsRowPrivacyPolicy.setOnClickListener(actionClickListener)
            it.settingsRowTermsOfUse.setOnClickListener(actionClickListener)
            it.settingsEmailLinearLayout.setOnClickListener(actionClickListener)
            it.settingsPhoneLinearLayout.setOnClickListener(actionClickListener)
            it.settingsRowAppVersion.setOnClickListener(actionClickListener)
            it.signOutLinearLayout.setOnClickListener(actionClickListener)
        }
    }
}
