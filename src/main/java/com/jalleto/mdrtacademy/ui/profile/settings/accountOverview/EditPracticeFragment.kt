/*
 * Shows a user's practice details (years in practice, country, company and broker-dealer
 * affiliations) and opens an editor for each one. Years and country launch
 * UserDetailSelectionActivity for a result. onActivityResult then takes the returned profile,
 * passes it to the listener and redraws the rows. The affiliation rows hand affiliationListener to
 * the host listener, and that callback only replaces the stored profile. onResume calls
 * updateOriginalValuesAndFields, so the rows are redrawn from currentUserProfile each time the
 * fragment returns. currentUserProfile is the single shared state: it is what the rows display and
 * what the selection screens are started with.
 */
package com.jalleto.mdrtacademy.ui.profile.settings.accountOverview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentEditPracticeBinding
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.profile.EditAffiliationFragment
import com.jalleto.mdrtacademy.ui.profile.settings.BaseAccountEditorFragment
import com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection.UserDetailSelectionActivity
import com.jalleto.mdrtacademy.util.capitalizeWords

class EditPracticeFragment(
    private var currentUserProfile: CurrentUserProfile,
    val listener: EditAccountListener,
) : BaseAccountEditorFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the update methods return early when
     * it is null.
     */
    private var binding: FragmentEditPracticeBinding? = null

    // =========================
    // Lifecycle
    // =========================
    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onResume() {
        super.onResume()
        listener.setTitle(getString(R.string.label_practice))
        // Redrawing on resume picks up a profile replaced by the affiliation callback while
        // another screen was showing.
        updateOriginalValuesAndFields(currentUserProfile)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK changes anything; a cancelled selection leaves the profile and the rows
        // as they were.
        if (resultCode == Activity.RESULT_OK) {
            // The result carries the whole updated profile under "updated_user_profile". The
            // request code is not checked, so years and country results are handled the same way.
            currentUserProfile = data?.getSerializableExtra(
                "updated_user_profile"
            ) as CurrentUserProfile

            listener.onSaveOperationComplete(currentUserProfile, false)
            updateOriginalValuesAndFields(currentUserProfile)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(javaClass.simpleName, "onCreateView")
        binding = FragmentEditPracticeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.editableActionYearsInPractice?.setOnClickListener {

            // Example: years_of_practice_string is empty and years_of_practice is 5, so "5" is
            // passed as the starting value. Otherwise the string itself is passed.
            val forStart =
                if (currentUserProfile.years_of_practice_string.isNullOrEmpty())
                    currentUserProfile.years_of_practice.toString()
                else
                    currentUserProfile.years_of_practice_string

            startActivityForResult(
                UserDetailSelectionActivity.newIntent(
                    it.context,
                    UserUpdateSelectionType.YearsOfPractice,
                    forStart,
                    null,
                    null,
                    EditableNavBar.NavigationSource.ProfileEditing,
                    getString(R.string.years_of_practice),
                    true
                ),
                UserDetailSelectionActivity.RC_EDIT_USER_PROFILE_DETAIL
            )

            slideToNextView()
        }

        binding?.editableActionCountry?.setOnClickListener {
            // Passes the company country's name and abbreviation plus the address; any of these
            // may be null.
            startActivityForResult(
                UserDetailSelectionActivity.newIntent(
                    it.context,
                    UserUpdateSelectionType.Country,
                    currentUserProfile.companyCountry?.name,
                    currentUserProfile.address,
                    currentUserProfile.companyCountry?.abbreviation,
                    EditableNavBar.NavigationSource.ProfileEditing,
                    it.context.getString(R.string.label_country_or_territory),
                    true
                ),
                UserDetailSelectionActivity.RC_EDIT_USER_PROFILE_DETAIL_COUNTRY
            )

            slideToNextView()
        }

        binding?.editableActionCompanyAffiliation?.setOnClickListener {
            // The host opens the affiliation editor; the updated profile comes back through
            // affiliationListener.
            listener.onCompanyAffiliationClicked(affiliationListener)
        }

        binding?.editableActionBrokerDealerAffiliation?.setOnClickListener {
            listener.onBrokerAffiliationClicked(affiliationListener)
        }
    }

    // =========================
    // Affiliation Listener
    // =========================
    private val affiliationListener =
        object : EditAffiliationFragment.Listener {
            override fun onUserAffiliationUpdated(updatedProfile: CurrentUserProfile) {
                currentUserProfile = updatedProfile
            }
        }

    // =========================
    // BaseAccountEditorFragment overrides
    // =========================
    override fun updateOriginalValuesAndFields(p: CurrentUserProfile) {
        // Does nothing when no view exists.
        val binding = binding ?: return

        // Practice
        if (!p.years_of_practice_string.isNullOrBlank()) {
            // The text is shown only when it is non-blank and years_of_practice is at least 1.
            // Example: "12" with years_of_practice 12 is shown; the same text with 0 or null
            // leaves the row blank.
            if ((p.years_of_practice ?: 0) >= 1) {
                binding.editableActionYearsInPractice
                    .setFieldText(p.years_of_practice_string)
            } else {
                binding.editableActionYearsInPractice
                    .setFieldBlank()
            }
        } else {
            binding.editableActionYearsInPractice
                .setFieldBlank()
        }

        // A missing country shows the United States label only on screen; the profile itself is
        // not changed.
        binding.editableActionCountry.setFieldText(
            p.companyCountry?.name
                ?: getString(R.string.enrollment_united_states)
        )

        val insurance = p.insurance_company_name
        val broker = p.broker_dealer_name

        // Null or blank names show an empty row; other names are shown through capitalizeWords.
        if (insurance.isNullOrBlank()) {
            binding.editableActionCompanyAffiliation.setFieldBlank()
        } else {
            binding.editableActionCompanyAffiliation
                .setFieldText(insurance.capitalizeWords)
        }

        if (broker.isNullOrBlank()) {
            binding.editableActionBrokerDealerAffiliation.setFieldBlank()
        } else {
            binding.editableActionBrokerDealerAffiliation
                .setFieldText(broker.capitalizeWords)
        }

        // Reads currentUserProfile rather than p; every caller here passes currentUserProfile, so
        // the two are the same.
        updateBrokerDealerVisibility()
    }

    override fun enableEditing(enable: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onSave() {
        TODO("Not yet implemented")
    }

    // =========================
    // Broker Visibility
    // =========================
    private fun updateBrokerDealerVisibility() {
        val binding = binding ?: return
        // With no company country, the row keeps whatever visibility it already had.
        val country = currentUserProfile.companyCountry ?: return

        // The comparison ignores case, so "US", "us" or "Ca" show the broker-dealer row; any other
        // abbreviation, such as "GB", removes it with GONE.
        if (country.abbreviation.equals("us", true) ||
            country.abbreviation.equals("ca", true)
        ) {
            binding.editableActionBrokerDealerAffiliation.setVisibility(View.VISIBLE)
        } else {
            binding.editableActionBrokerDealerAffiliation.setVisibility(View.GONE)
        }
    }

}
