/*
 * Lets the user edit whether they are affiliated with an insurance company or a broker-dealer,
 * depending on the AffiliationType passed in. Two CheckedTextViews act as a mutually exclusive
 * pair, and each tap compares the new state with the baseline loaded from the profile, shows or
 * hides the list picker, and reports an edit status to the account listener. The picker opens
 * CompanySearchActivity, and its returned profile is relayed to both listeners and then reloaded
 * into the fields. onSave sends the affiliation flag and the stored id through UserUpdateActions.
 * All view work goes through the nullable binding, so it does nothing outside the view's lifetime.
 */
package com.jalleto.mdrtacademy.ui.profile

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentEditAffiliationBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateActions
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateContract
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.profile.settings.BaseAccountEditorFragment
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.EditAccountListener
import com.jalleto.mdrtacademy.ui.selectionScreens.search.company.CompanySearchActivity

/**
 * Holds the profile and the listeners in fields set by its own constructor, so every screen state
 * is built from currentUserProfile.
 */
class EditAffiliationFragment : BaseAccountEditorFragment {

    interface Listener {
        fun onUserAffiliationUpdated(updatedProfile: CurrentUserProfile)
    }

    enum class AffiliationType {
        InsuranceCompany,
        BrokerDealer,
    }

    private lateinit var updateActions: UserUpdateActions
    /**
     * Replaced with the returned profile in onActivityResult, so later picker launches and onSave
     * read the refreshed names and ids.
     */
    private var currentUserProfile: CurrentUserProfile
    private var binding : FragmentEditAffiliationBinding? = null
    private val affiliationType: AffiliationType
    private val affiliationListener: Listener
    private val accountListener: EditAccountListener
    /**
     * Baseline affiliation state taken from the profile; a null flag in the profile counts as not
     * affiliated.
     */
    private var originalIsAffiliatedChecked : Boolean = false
    /**
     * True when the affiliated checkbox differs from originalIsAffiliatedChecked; it decides what
     * isAnyFieldChanged reports.
     */
    private var isSelectionDiff = false


    constructor(
        currentUserProfile: CurrentUserProfile,
        affiliationType: AffiliationType,
        accountListener: EditAccountListener,
        affiliationListener: EditAffiliationFragment.Listener,
    ) : super() {
        this.currentUserProfile = currentUserProfile
        this.affiliationType = affiliationType
        this.accountListener = accountListener
        this.affiliationListener = affiliationListener

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onResume() {
        super.onResume()
        // The title follows the affiliation type, and it is set again each time the fragment
        // resumes.
        accountListener.setTitle( getString(
            if (affiliationType == EditAffiliationFragment.AffiliationType.InsuranceCompany)
                R.string.label_company_affiliation
            else
                R.string.label_broker_dealer
        ))
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        Log.d(javaClass.simpleName, "onCreateView")
        binding = FragmentEditAffiliationBinding.inflate(inflater, container, false)
        // Not null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later calls that go through binding?. become no-ops once the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because it writes through the binding, which exists
        // only after onCreateView.
        updateOriginalValuesAndFields(currentUserProfile)

        // The picker button is visible only while the affiliated option is checked (see
        // updateSelectorVisibility).
        binding?.actionSelectFromList?.setOnClickListener {
            if (affiliationType == AffiliationType.InsuranceCompany) {
                val companyName = currentUserProfile.insurance_company_name
                val countryName = currentUserProfile.companyCountry?.abbreviation
                // Both branches pass the stored name and company country code of the current profile.
                // The screen slides out right after the search activity is launched.
                startActivityForResult(
                    CompanySearchActivity.newIntent(
                        it.context, UserUpdateSelectionType.Company,
                        companyName, countryName, EditableNavBar.NavigationSource.ProfileEditing,
                        getString(R.string.label_company),
                    ), CompanySearchActivity.RC_EDIT_COMPANY
                )
                // Animate out
                slideToNextView()


            } else {
                val companyName = currentUserProfile.broker_dealer_name
                val countryName = currentUserProfile.companyCountry?.abbreviation
                startActivityForResult(
                    CompanySearchActivity.newIntent(
                        it.context,
                        UserUpdateSelectionType.BrokerDealer,
                        companyName, countryName, EditableNavBar.NavigationSource.ProfileEditing,
                        getString(R.string.label_broker_dealer),
                    ), CompanySearchActivity.RC_EDIT_BROKER_DEALER_AFFILIATION

                )
                // Animate out
                slideToNextView()
            }
        }

        binding?.optionSelectIsAffiliated?.run {
            setOnClickListener {

                val cb = (it as CheckedTextView)
                val isChecked = cb.isChecked

                // Flips the tapped option and sets the other option to the opposite, so exactly
                // one of the two is checked. Example: baseline false, the user taps an unchecked
                // affiliated option, it becomes true, independent becomes false, and
                // isSelectionDiff becomes true.
                cb.isChecked = !isChecked
                binding?.optionSelectIsIndependent?.isChecked = !cb.isChecked
                isSelectionDiff = !(cb.isChecked == originalIsAffiliatedChecked)
                updateSelectorVisibility()
                isAnyFieldChanged()

            }
        }

        binding?.optionSelectIsIndependent?.run {
            setOnClickListener {

                val cb = (it as CheckedTextView)
                val isChecked = cb.isChecked

                cb.isChecked = !isChecked
                binding?.optionSelectIsAffiliated?.isChecked = !cb.isChecked
                // Independent is always the inverse of affiliated, so this equals "affiliated
                // differs from baseline". Example: baseline true, the user taps independent to
                // true, and true != true gives false, negated to true.
                isSelectionDiff = !(cb.isChecked != originalIsAffiliatedChecked)
                updateSelectorVisibility()
                isAnyFieldChanged()
            }
        }
    }

    /**
     * Reports Unchanged when the selection matches the baseline. Otherwise it reports
     * ChangedButNotSaveReady when no name is filled in and Changed when one is. With a null
     * binding it returns true and reports nothing.
     */
    private fun isAnyFieldChanged() : Boolean {
        if (!isSelectionDiff) {
            accountListener.updateEditState(EditableNavBar.EditStatus.Unchanged)
            return false
        } else {
            // Check selected name of company
            binding?.let {
                if (it.txtAffiliationSelectedName.text.isNullOrBlank()) {
                    accountListener.updateEditState(EditableNavBar.EditStatus.ChangedButNotSaveReady)
                } else {
                    accountListener.updateEditState(EditableNavBar.EditStatus.Changed)
                }
            }
            return true
        }

    }

    /**
     * Creates a fresh UserUpdateActions on each save, whose callbacks forward results, errors,
     * loader state and messages to the listeners.
     */
    override fun onSave() {
        updateActions = UserUpdateActions(networkingService,
            object : UserUpdateContract.View {
                override fun onProfileUpdateComplete(updatedProfile: CurrentUserProfile) {
                    // On success both listeners get the updated profile, the affiliation listener
                    // first.
                    affiliationListener.onUserAffiliationUpdated(updatedProfile)
                    accountListener.onSaveOperationComplete(updatedProfile, false)
                }

                override fun onAvatarUpdateComplete(userInfoResponse: UserInfoResponse) {
                    TODO("Not yet implemented")
                }

                override fun onAvatarRemoved() {
                    TODO("Not yet implemented")
                }

                override fun onError(throwable: Throwable) {
                    accountListener.showError(throwable)
                }

                override fun toggleLoadingDialog(show: Boolean) {
                    accountListener.showLoader(show)
                }

                override fun showMessage(messageId: Int) {
                    accountListener.showMessage(messageId)

                }
            })

        // Read values
        binding?.let {
            // The id comes from the stored profile, which holds the value that the search activity
            // returned last.
            val affiliationId = if (affiliationType == AffiliationType.InsuranceCompany)
                currentUserProfile.insurance_company_id
            else
                currentUserProfile.broker_dealer_id

            // Choosing independent sends a null id together with a false affiliation flag.
            var finalId = if (it.optionSelectIsAffiliated.isChecked)
                affiliationId
            else
                null

            updateActions.updateUserAffiliation(affiliationType, it.optionSelectIsAffiliated.isChecked
            , finalId)
        }
    }

    override fun enableEditing(enable: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Loads the baseline and type-specific labels from p, then checks the options to match the
     * baseline. The name field is only overwritten when p has a non-null name, so a null name
     * leaves the text already shown.
     */
    override fun updateOriginalValuesAndFields(p: CurrentUserProfile) {
        binding?.let {

            // Set titles and hints
            if (affiliationType == EditAffiliationFragment.AffiliationType.InsuranceCompany) {
                originalIsAffiliatedChecked = p.insurance_company_affiliation ?: false
                it.optionSelectIsAffiliated.text = getString(R.string.label_affiliation_with_company)
                it.optionSelectIsIndependent.text = getString(R.string.label_affiliation_not_with_company)
                it.txtAffiliationTypeTitle.text = getString(R.string.label_company)
                it.txtAffiliationSelectedName.hint = getString(R.string.label_find_your_company)
                val companyName = p.insurance_company_name
                if (companyName!=null) {
                    it.txtAffiliationSelectedName.setText(companyName)
                }
            }
            else {
                originalIsAffiliatedChecked = p.broker_dealer_affiliation ?: false
                it.optionSelectIsAffiliated.text = getString(R.string.label_affiliation_with_broker)
                it.optionSelectIsIndependent.text = getString(R.string.label_affiliation_not_with_broker)
                it.txtAffiliationTypeTitle.text = getString(R.string.label_broker_dealer)
                it.txtAffiliationSelectedName.hint = getString(R.string.label_find_your_broker_dealer)
                val brokerName = p.broker_dealer_name
                if (brokerName!=null) {
                    it.txtAffiliationSelectedName.setText(brokerName)
                }
            }
            it.optionSelectIsAffiliated.isChecked = originalIsAffiliatedChecked
            it.optionSelectIsIndependent.isChecked = !originalIsAffiliatedChecked
        }
        // Runs even when the binding is null, in which case it also does nothing.
        updateSelectorVisibility()
    }

    /**
     * Fades the picker in over 400 ms from alpha 0 each time it is called. When the picker is set
     * to GONE, the fade still runs but nothing is shown.
     */
    private fun updateSelectorVisibility() {
        binding?.let {
            it.actionSelectFromList.run {

                val isSelected = it.optionSelectIsAffiliated.isChecked

                setAlpha(0F)
                visibility = if (isSelected) View.VISIBLE else View.GONE

                animate()
                    .alpha(1F)
                    .setDuration(400)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the company and broker-dealer request codes the same way, because both return
        // the full updated profile.
        if (resultCode == Activity.RESULT_OK) {
            // There has been changes to the profile attributes. Refresh here.
           currentUserProfile = data?.extras!!.getSerializable("updated_user_profile") as CurrentUserProfile
            // Relay changes to top level first before enforcing them locally
            accountListener.onSaveOperationComplete(currentUserProfile, false)
            affiliationListener.onUserAffiliationUpdated(currentUserProfile)
            // Reloading resets the baseline to the new profile, so the selection counts as
            // unchanged afterwards.
            updateOriginalValuesAndFields(currentUserProfile)
        }
    }
}
