/*
 * Collects a business name and company address during enrollment, validates it live, and sends it
 * as a business-detail update. onCreate reads the enrollment body from the intent, fills the
 * fields through displayEnrollmentInfo, and subscribes to every field so each edit re-runs
 * isValidForm and toggles the continue button. Country and state are picked in a selection
 * activity started for a result; onActivityResult updates the shared country and isStateRequired
 * state and re-queries the state count. When proceedToNextScreen is called, it forwards the flow
 * flags and the body to the payment screen.
 */
package com.jalleto.mdrtacademy.ui.enrollment.h_business_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckedTextView

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.EnrollmentBaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityEnrollmentBusinessDetailBinding
import com.jalleto.mdrtacademy.networking.generalActions.AddressAttributes
import com.jalleto.mdrtacademy.networking.generalActions.Country
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBody
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBusinessDetail
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentAction
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentContract
import com.jalleto.mdrtacademy.ui.enrollment.i_payment.EnrollmentPaymentActivity
import com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection.UserDetailSelectionActivity
import com.jalleto.mdrtacademy.widget.WidgetObservable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class EnrollmentBusinessDetailActivity : EnrollmentBaseActivity(), EnrollmentContract.EnrollmentActivityView {

    companion object {
        /**
         * The extra key must match the one onCreate reads back; a null body leaves the fields
         * empty and makes the continue click do nothing.
         */
        fun newIntent(
            context: Context,
            currentEnrollmentBody: CurrentEnrollmentBody?
        ): Intent {
            val intent = Intent(context, EnrollmentBusinessDetailActivity::class.java)
            intent.putExtra("extra_current_enrollment_body", currentEnrollmentBody)
            return intent
        }
    }

    private lateinit var binding: ActivityEnrollmentBusinessDetailBinding
    private var stateValue: String? = ""
    /**
     * Passed to setProgressBar in setupViews to position the enrollment progress indicator.
     */
    override var step = 9
    /**
     * Currently chosen country: its abbreviation scopes the state lookup, and its id goes into the
     * request, so both stay null until a country is loaded or picked.
     */
    var country: Country? = null
    /**
     * Holds the seven field subscriptions so onDestroy can release them together.
     */
    val disposables = CompositeDisposable()

    /**
     * Starts true, so state counts as mandatory until a state count of zero arrives from the
     * lookup or a selection result.
     */
    var isStateRequired = true

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnrollmentBusinessDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enrollmentAction = EnrollmentAction(
            networkingService,
            this
        )

        // The safe cast yields null when the extra is missing or of another type, in which case
        // displayEnrollmentInfo is skipped.
        currentEnrollment =
            intent.getSerializableExtra("extra_current_enrollment_body") as? CurrentEnrollmentBody

        currentEnrollment?.let { displayEnrollmentInfo(it) }
        checkEnrollmentStep()
        setupViews()
        addBaseButtonClickListeners()

        // Only sends when a body was received, so a screen opened without one never submits.
        binding.continueButton.enrollmentContinueTextView.setOnClickListener {
            if (currentEnrollment != null) enrollmentAction.updateEnrollment(createEnrollmentRequest())
        }
    }

    override fun onResume() {
        super.onResume()
        // Fields may have changed while another activity was in front, so validity is recomputed
        // on return.
        continueButtonActive(isValidForm())
    }

    private fun setupViews() {
        binding.enrollmentHeader.txtEnrollmentHeaderTitle.text =
            getString(R.string.label_address)
        binding.continueButton.enrollmentContinueTextView.text =
            getString(R.string.continue_action)
        addBaseButtonClickListeners()
        setProgressBar(step)
        // Starts disabled; the loaded values and the field subscriptions enable it once
        // isValidForm passes.
        continueButtonActive(false)
        binding.editableInputCity.binding.editTextInput.imeOptions =
            EditorInfo.IME_ACTION_DONE
        // The 10-character cap matches the upper bound that isValidForm checks (length < 11).
        binding.editableInputZipCode.binding.editTextInput.apply {
            filters += InputFilter.LengthFilter(10)
        }

        // Request code 411: country selection
        binding.editableActionCountry.setOnClickListener {
            // Sends the current country's name and abbreviation; the chosen Country comes back in
            // onActivityResult under "extra_selected_country".
            startActivityForResult(
                UserDetailSelectionActivity.newIntent(
                    this,
                    UserUpdateSelectionType.Country,
                    country?.name,
                    null,
                    country?.abbreviation,
                    EditableNavBar.NavigationSource.Enrollment,
                    getString(R.string.label_country_or_territory),
                    false
                ),
                UserDetailSelectionActivity.RC_EDIT_USER_PROFILE_DETAIL_COUNTRY
            )
            slideToNextView()
        }

        // Request code 412: state/province selection
        binding.editableActionState.setOnClickListener {
            // The initial value comes from the enrollment body's saved state rather than the
            // field's current text, and the chosen country's abbreviation is passed along with it.
            startActivityForResult(
                UserDetailSelectionActivity.newIntent(
                    this,
                    UserUpdateSelectionType.State,
                    currentEnrollment?.companyAddress?.state_province,
                    null,
                    country?.abbreviation,
                    EditableNavBar.NavigationSource.Enrollment,
                    getString(R.string.label_state_province),
                    false
                ),
                UserDetailSelectionActivity.RC_EDIT_USER_PROFILE_DETAIL_STATE
            )
            slideToNextView()
        }

        // A CheckedTextView does not toggle on click by itself, so the listener flips it.
        binding.checkboxIsResidential.setOnClickListener {
            val checkedTextView = (it as CheckedTextView)
            checkedTextView.isChecked = !checkedTextView.isChecked
        }

        setupFieldObservables()
    }

    private fun setupFieldObservables() {

        // Each subscription re-evaluates the whole form rather than just its own field, so any
        // edit can enable or disable continue.
        val d1: Disposable =
            WidgetObservable.textView(binding.editableActionCountry.binding.editTextInput)
                .subscribe {
                    continueButtonActive(isValidForm())
                }

        val d2: Disposable =
            WidgetObservable.textView(binding.editableInputCompanyName.binding.editTextInput)
                .subscribe {
                    continueButtonActive(isValidForm())
                }

        val d3: Disposable =
            WidgetObservable.textView(binding.editableInputAddress1.binding.editTextInput)
                .subscribe {
                    continueButtonActive(isValidForm())
                }

        val d4: Disposable =
            WidgetObservable.textView(binding.editableInputAddress2.binding.editTextInput)
                .subscribe {
                    continueButtonActive(isValidForm())
                }

        val d5: Disposable =
            WidgetObservable.textView(binding.editableInputCity.binding.editTextInput)
                .subscribe {
                    continueButtonActive(isValidForm())
                }

        val d6: Disposable =
            WidgetObservable.textView(binding.editableActionState.binding.editTextInput)
                .subscribe {
                    continueButtonActive(isValidForm())
                }

        val d7: Disposable =
            WidgetObservable.textView(binding.editableInputZipCode.binding.editTextInput)
                .subscribe {
                    continueButtonActive(isValidForm())
                }

        // Adding the subscriptions to the composite is what lets the clear in onDestroy dispose
        // all of them.
        disposables.add(d1)
        disposables.add(d2)
        disposables.add(d3)
        disposables.add(d4)
        disposables.add(d5)
        disposables.add(d6)
        disposables.add(d7)
    }


    override fun proceedToNextScreen(enrollmentBody: CurrentEnrollmentBody?) {
        val newIntent = Intent(this, EnrollmentPaymentActivity::class.java)
        // Copies enrollment_step from this screen's intent, defaulting to 0, and falls back to
        // currentEnrollment when the returned body is null.
        newIntent.putExtra(
            "enrollment_step",
            intent.getIntExtra("enrollment_step", 0)
        )
        newIntent.putExtra("extra_current_enrollment_body", enrollmentBody ?: currentEnrollment)
        // The check-for-next-step flag is only forwarded when not skipping from enrollment;
        // otherwise the next screen does not receive it.
        if (!skipFromEnrollment) {
            newIntent.putExtra(
                "enrollment_check_for_next_step",
                intent.getBooleanExtra("enrollment_check_for_next_step", false)
            )
        }
        startActivity(newIntent)
        slideToNextView()
    }

    override fun displayEnrollmentInfo(enrollmentBody: CurrentEnrollmentBody) {
        // The return-home action is shown only while the academy membership is active.
        binding.actionReturnToMyHome.visibility =
            if (enrollmentBody.mdrt_academy_is_active) View.VISIBLE else View.GONE
        binding.actionReturnToMyHome.setOnClickListener {
            startActivity(MainActivity.newIntent(this, MainActivity.TabType.HOME))
            slideToPreviousView()
        }

        // Loads the saved country first; a null country or name shows an empty field.
        country = enrollmentBody.companyAddress?.country
        binding.editableActionCountry.setFieldText(country?.name.orEmpty())

        setTextFromEnrollmentResponse(
            enrollmentBody.personalCompanyName,
            binding.editableInputCompanyName.binding.editTextInput
        )
        setTextFromEnrollmentResponse(
            enrollmentBody.companyAddress?.street1,
            binding.editableInputAddress1.binding.editTextInput
        )
        setTextFromEnrollmentResponse(
            enrollmentBody.companyAddress?.street2,
            binding.editableInputAddress2.binding.editTextInput
        )
        setTextFromEnrollmentResponse(
            enrollmentBody.companyAddress?.city,
            binding.editableInputCity.binding.editTextInput
        )
        setTextFromEnrollmentResponse(
            enrollmentBody.companyAddress?.state_province,
            binding.editableActionState.binding.editTextInput
        )
        setTextFromEnrollmentResponse(
            enrollmentBody.companyAddress?.zip_postal_code,
            binding.editableInputZipCode.binding.editTextInput
        )

        // Runs with the current isStateRequired, which is true by default, before the state count
        // is known; the state count callback checks validity again.
        continueButtonActive(isValidForm())
        setStateRequirementForContinue()
    }

    override fun onEnrollmentStarted() {
        TODO("Not yet implemented")
    }

    private fun setStateRequirementForContinue() {
        // Callback for the state count lookup: a count above 0 makes state required, enables the
        // field and switches to the required title; 0 disables it and makes it optional.
        val view = object :
            StateCountContract.View {
            override fun updateStateCount(stateCount: Int) {
                isStateRequired = stateCount > 0
                binding.editableActionState.enabled(isStateRequired)
                binding.editableActionState.binding.txtTitle.setText(
                    getString(
                        if (isStateRequired) R.string.enrollment_business_state_province else R.string.label_state_province
                    )
                )
                this@EnrollmentBusinessDetailActivity.continueButtonActive(isValidForm())
            }
        }
        // Looks up states for the chosen country, or "us" when none is set.
        StateCountAction(
            networkingService,
            view
        ).getStateCount((country?.abbreviation ?: "us"))
    }

    private fun createEnrollmentRequest(): CurrentEnrollmentBusinessDetail {
        // Reads every value from the field text at click time, so unsaved edits are included; the
        // country id can be null.
        val address = AddressAttributes(
            country?.id,
            binding.editableInputAddress1.getTextFromInput(),
            binding.editableInputAddress2.getTextFromInput(),
            binding.editableInputCity.getTextFromInput(),
            binding.editableActionState.getTextFromInput(),
            binding.editableInputZipCode.getTextFromInput()
        )

        return CurrentEnrollmentBusinessDetail(
            binding.editableInputCompanyName.getTextFromInput(),
            address
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both the country and state extras are examined for any OK result, so one handler serves
        // both request codes.
        if (resultCode == Activity.RESULT_OK) {
            (data?.extras?.getSerializable("extra_selected_country") as? Country)?.run {
                name?.let { binding.editableActionCountry.setFieldText(it) }
                // Compared ignoring case; a different abbreviation clears the state field because
                // the old state belongs to the previous country. For example, switching from "US"
                // to "ca" empties it, while "US" to "us" keeps it.
                if (!this.abbreviation.equals(this@EnrollmentBusinessDetailActivity.country?.abbreviation, ignoreCase = true)) {
                    this@EnrollmentBusinessDetailActivity.country = this
                    this@EnrollmentBusinessDetailActivity.stateValue = null
                    binding.editableActionState.setFieldText("")
                }
                // Replaces the stored country even when the abbreviation matches, so the newly
                // returned object's id is what createEnrollmentRequest uses.
                this@EnrollmentBusinessDetailActivity.country = this
                // Re-queries the state count for the new country, which updates isStateRequired
                // through the callback.
                setStateRequirementForContinue()
            }
            data?.extras?.apply {
                getString("selection_state")?.let { binding.editableActionState.setFieldText(it) }
                // Bundle.getInt returns 0 when the key is absent, so a result without
                // "extra_state_count" marks state optional until the state count callback sets it
                // again.
                this@EnrollmentBusinessDetailActivity.isStateRequired = getInt("extra_state_count") > 0
                binding.editableActionState.enabled(isStateRequired)
                binding.editableActionState.binding.txtTitle.setText(
                    getString(
                        if (isStateRequired) R.string.enrollment_business_state_province else R.string.label_state_province
                    )
                )
                continueButtonActive(isValidForm())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes every field subscription so none fires after the views are gone.
        disposables.clear()
    }

    private fun isValidForm(): Boolean = with(binding) {
        var validState = true

        if (isStateRequired && editableActionState.getTextFromInput().isEmpty()) validState = false

        val zipCode = editableInputZipCode.getTextFromInput()

        editableActionCountry.getTextFromInput().isNotEmpty() &&
            editableInputAddress1.getTextFromInput().isNotEmpty() &&
            editableInputCity.getTextFromInput().isNotEmpty() &&
            validState &&
            zipCode.isNotEmpty() &&
            zipCode.length > 4 &&
            zipCode.length < 11
    }
}
