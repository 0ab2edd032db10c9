/*
 * Edits a user's mailing address on the profile settings screen and reports progress to an
 * EditAccountListener. The profile's address is turned into "original" baseline strings and copied
 * into the inputs. Text observers on the inputs compare each one against its baseline and switch
 * the nav bar between Changed and Unchanged. Country and state are picked in a separate selection
 * activity, whose returned profile replaces the current one and refreshes the baselines and
 * inputs. Saving builds an UpdateAddressRequest from the current inputs plus the profile's country
 * id and hands it to EditAddressActions, whose callbacks update the profile, loader, messages and
 * errors through the listener.
 */
package com.jalleto.mdrtacademy.ui.profile.settings.accountOverview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentEditAddressBinding
import com.jalleto.mdrtacademy.networking.generalActions.AddressAttributes
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.networking.generalActions.UpdateAddressRequest
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.profile.settings.BaseAccountEditorFragment
import com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection.UserDetailSelectionActivity
import com.jalleto.mdrtacademy.util.KeyboardUtils
import com.jalleto.mdrtacademy.util.capitalizeWords
import com.jalleto.mdrtacademy.widget.WidgetObservable

import io.reactivex.disposables.CompositeDisposable

/**
 * currentUserProfile is a var because both a selection result and a successful save replace it,
 * and later clicks and saves read the replacement.
 */
class EditAddressFragment(
        private var currentUserProfile: CurrentUserProfile,
        private val listener: EditAccountListener
) : BaseAccountEditorFragment() {

    private var binding: FragmentEditAddressBinding? = null

    private val disposables = CompositeDisposable()

    /**
     * Baselines set by updateOriginalValuesAndFields. The observers compare input text against
     * these, so a field counts as changed only while its text differs from its baseline.
     */
    private var originalResidentialState: Boolean = false
    private var originalCountry: String = ""
    private var originalCompanyName: String = ""

    private var originalAddress1: String = ""
    private var originalAddress2: String = ""
    private var originalCity: String = ""
    private var originalState: String = ""
    private var originalZip: String = ""

    /**
     * One flag per field, written by that field's text observer. isAnyFieldChanged ORs them to
     * decide whether Unchanged may be reported.
     */
    private var isCountryDiff: Boolean = false
    private var isCompanyNameDiff: Boolean = false
    private var isAddress1Diff: Boolean = false
    private var isAddress2Diff: Boolean = false
    private var isCityDiff: Boolean = false
    private var isStateDiff: Boolean = false
    private var isZipDiff: Boolean = false

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onDestroy() {
        // Field subscriptions are added in onViewCreated and cleared in onDestroyView; anything left
        // is released here, when the fragment itself is destroyed.
        disposables.dispose()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once, so returning to this fragment restores the address
        // title.
        listener.setTitle(getString(R.string.label_address))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(this::class.java.simpleName, "onCreateView")
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEditAddressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, so a recreated view can add new
        // subscriptions in onViewCreated.
        disposables.clear()
        super.onDestroyView()
        // After this, every binding?.apply block here does nothing, so a late save or selection
        // result updates only the fields, not the views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both the country and the state selection land here, since the request code is not
        // checked. A non-OK result leaves the profile and the inputs as they were.
        if (resultCode == Activity.RESULT_OK) {
            // An OK result must carry the profile under this key, because the cast to a non-null
            // type throws if it is missing.
            val updatedProfile = data?.extras?.getSerializable("updated_user_profile") as CurrentUserProfile
            currentUserProfile = updatedProfile
            // Passes false, while a completed save in onSave passes true.
            listener.onSaveOperationComplete(updatedProfile, false)
            // Resets the baselines to the returned profile, so text that now matches it is no
            // longer counted as a change.
            updateOriginalValuesAndFields(updatedProfile)
        }
    }

    /**
     * A null address or a null part becomes an empty string before capitalizeWords is applied. The
     * zip code is kept as given, without capitalization.
     */
    override fun updateOriginalValuesAndFields(updatedProfile: CurrentUserProfile) {
        val address = updatedProfile.address

        originalResidentialState = address?.isResidential ?: false
        originalCountry = (address?.country?.name ?: "").capitalizeWords
        originalCompanyName = (updatedProfile.company ?: "").capitalizeWords
        originalAddress1 = (address?.street1 ?: "").capitalizeWords
        originalAddress2 = (address?.street2 ?: "").capitalizeWords
        originalCity = (address?.city ?: "").capitalizeWords
        originalState = (address?.stateProvince ?: "").capitalizeWords
        originalZip = address?.zipPostalCode ?: ""

        binding?.apply {
            // Blank values are skipped, so a field keeps its current text instead of being
            // cleared. For example, if the returned profile has no street2, whatever was typed in
            // Address 2 stays.
            if (originalCountry.isNotBlank()) editableActionCountry.setFieldText(originalCountry)

            if (originalAddress1.isNotBlank()) editableInputAddress1.setFieldText(originalAddress1)
            if (originalAddress2.isNotBlank()) editableInputAddress2.setFieldText(originalAddress2)
            if (originalCity.isNotBlank()) editableInputCity.setFieldText(originalCity)
            if (originalState.isNotBlank()) editableActionState.setFieldText(originalState)
            if (originalZip.isNotBlank()) editableInputZipCode.setFieldText(originalZip)
        }
    }

    override fun enableEditing(enable: Boolean) {
    }

    private fun setupViews() {
        // This must run before setupFieldObservables so the baselines exist when the observers
        // start comparing.
        updateOriginalValuesAndFields(currentUserProfile)

        binding?.apply {
            editableInputCity.binding.editTextInput.imeOptions = EditorInfo.IME_ACTION_DONE
            // The += appends to the existing filter array instead of replacing it, and caps the
            // zip input at 10 characters.
            editableInputZipCode.binding.editTextInput.filters += InputFilter.LengthFilter(10)

            // The current country name and abbreviation are passed as the preset value. The
            // address goes to the selection screen as stored in the profile, without the text
            // typed into the inputs.
            editableActionCountry.setOnClickListener {
                context?.let { context ->
                    startActivityForResult(UserDetailSelectionActivity.newIntent(
                            context,
                            UserUpdateSelectionType.Country,
                            currentUserProfile.address?.country?.name,
                            currentUserProfile.address,
                            currentUserProfile.address?.country?.abbreviation,
                            EditableNavBar.NavigationSource.ProfileEditing,
                            context.getString(R.string.label_country_or_territory)
                    ),
                            UserDetailSelectionActivity.RC_EDIT_USER_PROFILE_DETAIL_COUNTRY)

                    // Slide next
                    slideToNextView()
                }
            }

            // The typed city, street and zip values are first written into the profile's address,
            // so the address handed to the state selection carries unsaved edits. If the profile
            // has no address, the safe calls skip these writes.
            editableActionState.setOnClickListener {
                context?.let { context ->
                    currentUserProfile.address?.city = editableInputCity.getTextFromInput()
                    currentUserProfile.address?.street1 = editableInputAddress1.getTextFromInput()
                    currentUserProfile.address?.street2 = editableInputAddress2.getTextFromInput()
                    currentUserProfile.address?.zipPostalCode = editableInputZipCode.getTextFromInput()
                    // This uses the same launch shape as the country picker, with the current
                    // stateProvince as the preset value.
                    startActivityForResult(UserDetailSelectionActivity.newIntent(
                            context,
                            UserUpdateSelectionType.State,
                            currentUserProfile.address?.stateProvince,
                            currentUserProfile.address,
                            currentUserProfile.address?.country?.abbreviation,
                            EditableNavBar.NavigationSource.ProfileEditing,
                            context.getString(R.string.label_state_province)
                    ),
                            UserDetailSelectionActivity.RC_EDIT_USER_PROFILE_DETAIL_STATE)

                    // Slide next
                    slideToNextView()
                }
            }
        }

        setupFieldObservables()
    }

    /**
     * Each subscription is added to disposables, so the clear in onDestroyView stops all of them
     * along with the view.
     */
    private fun setupFieldObservables() {
        binding?.apply {
            // Observe fields
            disposables.apply {
                // All six observers follow this pattern. A differing field reports Changed at
                // once, while a matching field defers to isAnyFieldChanged, which reports
                // Unchanged only if no other flag is set. For example, if address1 and zip are
                // edited and then address1 is typed back to its original, isAddress1Diff turns
                // false but isZipDiff keeps the state Changed.
                add(WidgetObservable.textView(editableActionCountry.binding.editTextInput).subscribe { country ->
                    isCountryDiff = country != originalCountry
                    if (isCountryDiff) listener.updateEditState(EditableNavBar.EditStatus.Changed)
                    else isAnyFieldChanged()
                })
                add(WidgetObservable.textView(editableInputAddress1.binding.editTextInput).subscribe { address1 ->
                    isAddress1Diff = address1 != originalAddress1
                    if (isAddress1Diff) listener.updateEditState(EditableNavBar.EditStatus.Changed)
                    else isAnyFieldChanged()
                })
                add(WidgetObservable.textView(editableInputAddress2.binding.editTextInput).subscribe { address2 ->
                    isAddress2Diff = address2 != originalAddress2
                    if (isAddress2Diff) listener.updateEditState(EditableNavBar.EditStatus.Changed)
                    else isAnyFieldChanged()
                })
                add(WidgetObservable.textView(editableInputCity.binding.editTextInput).subscribe { city ->
                    isCityDiff = city != originalCity
                    if (isCityDiff) listener.updateEditState(EditableNavBar.EditStatus.Changed)
                    else isAnyFieldChanged()
                })
                add(WidgetObservable.textView(editableActionState.binding.editTextInput).subscribe { state ->
                    isStateDiff = state != originalState
                    if (isStateDiff) listener.updateEditState(EditableNavBar.EditStatus.Changed)
                    else isAnyFieldChanged()
                })
                add(WidgetObservable.textView(editableInputZipCode.binding.editTextInput).subscribe { zip ->
                    isZipDiff = zip != originalZip
                    if (isZipDiff) listener.updateEditState(EditableNavBar.EditStatus.Changed)
                    else isAnyFieldChanged()
                })
            }
        }

        // This runs once after subscribing, and with no flag set it reports Unchanged.
        isAnyFieldChanged()
    }

    /**
     * This method only ever sends Unchanged, because the observers send Changed themselves.
     */
    private fun isAnyFieldChanged(): Boolean {
        return if (isCountryDiff || isCompanyNameDiff || isAddress1Diff ||
                isAddress2Diff || isCityDiff || isStateDiff || isZipDiff) {
            true
        } else {
            listener.updateEditState(EditableNavBar.EditStatus.Unchanged)
            false
        }
    }

    /**
     * Each save builds a new EditAddressActions with an anonymous view callback. The request is
     * only built and sent while the view binding exists.
     */
    override fun onSave() {
        val actions = EditAddressActions(
                networkingService,
                object : EditAddressContract.View {
                    override fun onAddressUpdateResult(updatedProfile: CurrentUserProfile?) {
                        // A null result returns early, so the profile is kept and the keyboard,
                        // focus and listener are left untouched.
                        currentUserProfile = updatedProfile ?: return
                        KeyboardUtils.hideKeyboard(context, activity?.window?.decorView?.rootView)
                        activity?.window?.decorView?.rootView?.clearFocus()
                        listener.onSaveOperationComplete(updatedProfile, true)
                    }

                    override fun toggleLoadingDialog(isShow: Boolean) {
                        // The negated flag disables the inputs while the loader is shown and
                        // re-enables them when it hides.
                        enableEditing(!isShow)
                        listener.showLoader(isShow)
                    }

                    override fun showMessage(messageRes: Int) {
                        listener.showMessage(messageRes)
                    }

                    override fun onError(e: Throwable) {
                        listener.showError(e)
                    }
                })

        binding?.apply {
            // The country id comes from the profile, not the country text field; it is null when
            // the profile has no country yet. The other values are read from the inputs at save time.
            val address = UpdateAddressRequest(AddressAttributes(
                    country = currentUserProfile.address?.country?.id,
                    street1 = editableInputAddress1.getTextFromInput(),
                    street2 = editableInputAddress2.getTextFromInput(),
                    city = editableInputCity.getTextFromInput(),
                    stateProvince = editableActionState.getTextFromInput(),
                    zipPostalCode = editableInputZipCode.getTextFromInput()
            ))

            actions.updateAddress(address)
        }
    }
}
