/*
 * Collects the enrollee's profile for one enrollment step: name, gender, birth year, phone country
 * code, phone type, phone number and up to two designations. Fields are prefilled from the
 * CurrentEnrollmentBody passed in the launching intent. Pick-only fields open separate selection
 * screens, and their results come back through onActivityResult, matched by request code. Text
 * changes feed a completeness check that turns the continue button on or off. Continue builds a
 * CurrentEnrollmentProfile for EnrollmentAction.updateEnrollment, and proceedToNextScreen then
 * forwards the returned body to the business country step; the chosen PhoneCountry and first
 * designation id are kept between pick results and request building.
 */
package com.jalleto.mdrtacademy.ui.enrollment.e_profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.activity.EnrollmentBaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityEnrollmentProfileBinding
import com.jalleto.mdrtacademy.networking.generalActions.PhoneCountry
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBody
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentProfile
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentAction
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentContract
import com.jalleto.mdrtacademy.ui.enrollment.f_businessCountry.EnrollmentBusinessCountryActivity
import com.jalleto.mdrtacademy.ui.selectionScreens.search.country_code.CountryCodeSearchActivity
import com.jalleto.mdrtacademy.ui.selectionScreens.search.designation.DesignationSearchActivity
import com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection.Gender
import com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection.UserDetailSelectionActivity
import com.jalleto.mdrtacademy.util.DialogUtils
import com.jalleto.mdrtacademy.widget.WidgetObservable

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

/**
 * Passed to EnrollmentAction as its view, so the enrollment contract callbacks
 * (displayEnrollmentInfo, proceedToNextScreen) are implemented here.
 */
class EnrollmentProfileActivity : EnrollmentBaseActivity(),
    EnrollmentContract.EnrollmentActivityView {

    private lateinit var binding: ActivityEnrollmentProfileBinding

    /**
     * Id from the most recent first-designation pick result; a non-zero id enables the second
     * designation field and 0 disables it. Prefilled designations do not set it, so it stays 0
     * until a pick returns.
     */
    private var designationOneID : Int = 0
    private var designationTwoID : Int = 0

    /**
     * Starts from the enrollment body's phone_country and is replaced by each successful country
     * code search result. Its id goes into the request, and it is handed back to the search screen
     * as the current selection.
     */
    private var phoneCountry: PhoneCountry? = null
    /**
     * Holds the text subscription created in addTextsListener until onDestroy clears it.
     */
    val disposables = CompositeDisposable()

    /**
     * Passed to setProgressBar on every resume.
     */
    override var step = 4

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnrollmentProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Designation two is disabled before any data is shown; it is re-enabled only by a
        // non-empty prefilled first designation or a pick result with a non-zero id.
        checkEnrollmentStep()
        setEditTextsToClickable()
        addBaseButtonClickListeners()
        disableDesignationTwo()

        // Must exist before the continue button can be tapped, because its click handler calls
        // updateEnrollment.
        enrollmentAction = EnrollmentAction(networkingService, this)
        // Requires the body extra: the cast is non-nullable, so launching without it throws here
        // rather than leaving currentEnrollment null.
        currentEnrollment = intent.getSerializableExtra("extra_current_enrollment_body") as CurrentEnrollmentBody
        currentEnrollment?.let { displayEnrollmentInfo(it) }

        // Runs after prefilling, so the field text set by displayEnrollmentInfo does not reach the
        // watchers added here. setupViews then forces the button off, and onResume recomputes the
        // real state afterwards.
        setupViews()
    }

    private fun setupViews() = with(binding) {
        // Setup Continue Buttons
        continueButton.enrollmentContinueTextView.text = getString(R.string.continue_action)

        // Setup Header
        enrollmentHeader.txtEnrollmentHeaderTitle.text = getString(R.string.label_profile)

        // Setup Form Elements
        continueButtonActive(false)
        addDetailClickListeners()
        addTextsListener()
        // Birth year also appears in the observable streams, but this watcher re-checks the form
        // on every edit regardless of whether the names are filled.
        enrollmentProfileBirthYearEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                continueButtonActive(isFormCompleteAndValid())
            }
        })

        // Setup Action Buttons
        continueButton.enrollmentContinueTextView.setOnClickListener {
            // createEnrollmentRequest parses the birth year with toInt, which relies on the button
            // only being enabled after isFormCompleteAndValid has accepted the year.
            enrollmentAction.updateEnrollment(createEnrollmentRequest())
            // Disabled right after sending so that repeated taps do not send more update requests.
            continueButton.enrollmentContinueTextView.isEnabled = false
        }
        // The dialog's email action calls back into sendEmail from the base activity.
        enrollmentProfileDesignationHelpTextView.setOnClickListener {
            DialogUtils.createMissingDesignationDialog(this@EnrollmentProfileActivity, object : DialogUtils.MissingDesignationDialogListener {
                override fun onEmailClicked() {
                    sendEmail()
                }
            }).show()
        }

        // Set Designation Listeners
        enrollmentProfileDesignationOne.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears any error shown on the first designation as soon as its text changes,
                // including changes made by a pick result.
                enrollmentProfileDesignationOne.error = null
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        enrollmentProfileDesignationTwo.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enrollmentProfileDesignationTwo.error = null
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Gender and phone type open UserDetailSelectionActivity, country code opens the country code
     * search, and both designations open DesignationSearchActivity. Each launch uses a request
     * code that onActivityResult maps back to the field it fills.
     */
    private fun addDetailClickListeners() = with(binding) {
        // Gender Edit Text
        enrollmentProfileGenderEditText.setOnClickListener {
            startDetailSelection(getString(R.string.label_gender), UserUpdateSelectionType.Gender)
        }

        // CountryCode Edit Text
        enrollmentProfileCountryCodeEditText.setOnClickListener {
            startPhoneCodeSearch(getString(R.string.label_country_code_title), CountryCodeSearchActivity.SearchType.PhoneCountryCode)
        }

        // Phone Type Edit Text
        enrollmentProfilePhoneTypeEditText.setOnClickListener {
            startDetailSelection(getString(R.string.label_phone_type), UserUpdateSelectionType.Phone)
        }

        // Designation Edit Texts
        enrollmentProfileDesignationOne.setOnClickListener {
            startDesignationSearch(getString(R.string.label_designation_1), UserUpdateSelectionType.Designation1)
        }
        enrollmentProfileDesignationTwo.setOnClickListener {
            startDesignationSearch(getString(R.string.label_designation_2), UserUpdateSelectionType.Designation2)
        }
    }

    override fun onResume() {
        super.onResume()
        setProgressBar(step)
        // Returning from a pick screen sets field text, so the button state is recomputed each
        // time the screen comes back.
        continueButtonActive(isFormCompleteAndValid())
    }

    /**
     * Arguments are positional, so their order must match the CurrentEnrollmentProfile
     * constructor. The country id falls back to 1 when either the enrollment or its country is
     * null. The phone country id stays null if no country was ever set.
     */
    private fun createEnrollmentRequest(): CurrentEnrollmentProfile =
        CurrentEnrollmentProfile(binding.enrollmentProfileFirstNameEditText.text.toString(),
                                 binding.enrollmentProfileLastName.text.toString(),
                                 binding.enrollmentProfileDesignationOne.text.toString(),
                                 binding.enrollmentProfileDesignationTwo.text.toString(),
                                 getGenderString(),
                                 binding.enrollmentProfileBirthYearEditText.text.toString().toInt(),
                                 currentEnrollment?.country?.id?: 1,
                                 phoneCountry?.id,
                                 getPhoneType(),
                                 removeCountryCodeFromPhoneNumber())

    /**
     * The result becomes the phone number field of the request; the field text itself is never
     * changed.
     */
    private fun removeCountryCodeFromPhoneNumber(): String {
        val phoneNumber = binding.enrollmentProfilePhoneNumberEditText.text.toString()

        if (phoneNumber.startsWith("1 ") && phoneNumber.length >= 6) {
            val withoutCountryCode = phoneNumber.removeRange(0, 2).toString()
            // Drops a leading "1 " prefix and reformats the rest, skipping the character at index
            // 3 as a separator: "1 555-123-4567" becomes "555-123-4567" and then "(555) 123-4567".
            // Fewer than four characters after the prefix are sent as typed. Any number without the
            // prefix is sent as typed.
            return "(${withoutCountryCode.subSequence(0, 3)}) ${withoutCountryCode.subSequence(4, withoutCountryCode.length)}"
        } else {
            return phoneNumber
        }
    }

    /**
     * Reverses setGender: the localized text shown in the field is mapped back through
     * Gender.fromText to the value that is sent.
     */
    private fun getGenderString(): String = Gender.fromText(binding.enrollmentProfileGenderEditText.text.toString(), this).sValue

    /**
     * The "Business" label is sent as "office". The localized Home and Mobile labels are sent as
     * "home" and "mobile" regardless of device language; any other label is lowercased with a fixed locale.
     */
    private fun getPhoneType(): String =
        if (binding.enrollmentProfilePhoneTypeEditText.text.toString().equals("business", ignoreCase = true) ||
            binding.enrollmentProfilePhoneTypeEditText.text.toString() == getString(R.string.label_phone_type_business))
            "office"
        else if (binding.enrollmentProfilePhoneTypeEditText.text.toString() == getString(R.string.home))
            "home"
        else if (binding.enrollmentProfilePhoneTypeEditText.text.toString() == getString(R.string.label_phone_type_mobile))
            "mobile"
        else
            binding.enrollmentProfilePhoneTypeEditText.text.toString().lowercase(Locale.US)

    /**
     * Turns a stored gender value into localized display text; null stays null.
     */
    private fun setGender(gender: String?): String? = gender?.let { Gender.fromValue(it).displayText(this) }

    /**
     * Maps stored values to display labels: "office" shows the Business label and "home" the Home
     * label. Any other non-null value, for example "landline", shows the Mobile label, so
     * getPhoneType later sends it back as "mobile".
     */
    private fun setPhoneType(phoneType: String?): String? = phoneType?.let {
        if (phoneType == "office")
            getString(R.string.label_phone_type_business)
        else if (phoneType == "home")
            getString(R.string.home)
        else
            getString(R.string.label_phone_type_mobile)
    }

    /**
     * Phone number is not in either stream and has its own watcher below; the designations appear
     * in neither and do not affect the button.
     */
    private fun addTextsListener() {
        // All above the birth year
        val allFieldsAboveBirthYear = Observable.merge(
            WidgetObservable.textView(binding.enrollmentProfileFirstNameEditText),
            WidgetObservable.textView(binding.enrollmentProfileLastName),
        ).map { isFormCompleteAndValid() }

        // All below the birth year
        val allFieldsBelowBirthYear = Observable.merge(
            WidgetObservable.textView(binding.enrollmentProfileGenderEditText),
            WidgetObservable.textView(binding.enrollmentProfileBirthYearEditText),
            WidgetObservable.textView(binding.enrollmentProfilePhoneTypeEditText),
            WidgetObservable.textView(binding.enrollmentProfileCountryCodeEditText),
        ).map { isFormCompleteAndValid() }

        // The subscriber ignores the emitted boolean and re-runs the full check itself; flatMap
        // only decides which edits reach it. A name edit that leaves the form invalid emits false
        // directly, while one that makes it valid subscribes to the lower-field stream, whose
        // later edits are then delivered as well.
        val textSubscription = allFieldsAboveBirthYear.flatMap {
            if (it) allFieldsBelowBirthYear else Observable.just(false)
        }.subscribe {
            // Every delivered edit also clears the shared error text view before the button state
            // is recomputed.
            removeErrorTextView()
            continueButtonActive(isFormCompleteAndValid())
        }
        // Registered so that onDestroy disposes it together with anything else added later.
        disposables.add(textSubscription)
        binding.enrollmentProfilePhoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                continueButtonActive(isFormCompleteAndValid())
            }
        })
    }

    /**
     * Sets the button state as a side effect, so callers that also pass its result to
     * continueButtonActive apply the same value twice.
     */
    private fun isFormCompleteAndValid(): Boolean = with(binding) {
        // The year must parse as an Int within 1900..2001 inclusive: "1950" passes, while "1899",
        // "2002", "19a0" and empty text all fail.
        val birthYearValid = enrollmentProfileBirthYearEditText.text?.toString()?.toIntOrNull()?.let { it in 1900..2001 } == true
        val isValid = enrollmentProfileFirstNameEditText.text.isNotBlank() &&
                enrollmentProfileLastName.text.isNotBlank() &&
                enrollmentProfileGenderEditText.text.isNotBlank() &&
                enrollmentProfileBirthYearEditText.text.isNotBlank() &&
                birthYearValid &&
                enrollmentProfilePhoneTypeEditText.text.isNotBlank() &&
                enrollmentProfileCountryCodeEditText.text.isNotBlank() &&
                enrollmentProfilePhoneNumberEditText.text.isNotBlank() &&
                enrollmentProfilePhoneNumberEditText.text.isNotBlank()

        continueButtonActive(isValid)
        isValid
    }

    /**
     * The request code is the selection type's ordinal, which onActivityResult compares against
     * the Gender and Phone ordinals.
     */
    private fun startDetailSelection(title: String, type: UserUpdateSelectionType) {
        val intent = Intent(this, UserDetailSelectionActivity::class.java)
        intent.putExtra("selection_type", type)
        intent.putExtra("selection_title", title)

        // Any type other than Phone sends the gender text as the current value; only Gender and
        // Phone reach this method here.
        val current = if (type == UserUpdateSelectionType.Phone) binding.enrollmentProfilePhoneTypeEditText.text.toString() else binding.enrollmentProfileGenderEditText.text.toString()
        intent.putExtra("current_selected_value", current)

        startActivityForResult(intent, type.ordinal)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
    }

    /**
     * Passes the current phoneCountry, which may be null, together with the enrollment navigation
     * source. The result is matched by the search screen's own request code constant.
     */
    private fun startPhoneCodeSearch(title: String, type: CountryCodeSearchActivity.SearchType) {
        // 891 is the request code for the phone country code search
        startActivityForResult(
            CountryCodeSearchActivity.newIntent(this, phoneCountry, type, EditableNavBar.NavigationSource.Enrollment, title),
            CountryCodeSearchActivity.REQUEST_RESULT_CODE)
    }

    /**
     * Uses the designation type's ordinal as the request code, in the same way as
     * startDetailSelection.
     */
    private fun startDesignationSearch(title: String, type: UserUpdateSelectionType) {
        val current = if (type == UserUpdateSelectionType.Designation1) binding.enrollmentProfileDesignationOne.text.toString() else binding.enrollmentProfileDesignationTwo.text.toString()
        startActivityForResult(
            DesignationSearchActivity.newIntent(this, current, title, type, EditableNavBar.NavigationSource.Enrollment),
            type.ordinal
        )
        slideToNextView()
    }

    override fun onEnrollmentStarted() {
        TODO("Not yet implemented")
    }

    /**
     * Results whose code is not RESULT_OK leave every field unchanged. Each branch reads the
     * chosen text from the "selection_result" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UserUpdateSelectionType.Gender.ordinal) {
            if (resultCode == Activity.RESULT_OK) {
                binding.enrollmentProfileGenderEditText.setText(data?.extras?.getString("selection_result"))
            }
        } else if (requestCode == UserUpdateSelectionType.Phone.ordinal) {
            if (resultCode == Activity.RESULT_OK) {
                binding.enrollmentProfilePhoneTypeEditText.setText(data?.extras?.getString("selection_result"))
            }
        } else if (requestCode == UserUpdateSelectionType.Designation1.ordinal) {
            if (resultCode == Activity.RESULT_OK) {
                binding.enrollmentProfileDesignationOne.setText(data?.extras?.getString("selection_result"))
                binding.enrollmentProfileDesignationOne.error = null
                // Bundle.getInt returns 0 when the "designation_id" key is absent, which then
                // disables the second designation.
                designationOneID = data?.extras?.getInt("designation_id")!!
                // Only the enabled state changes here; any text already in the second designation
                // field is kept.
                if(designationOneID != 0) enableDesignationTwo() else disableDesignationTwo()
            }
        } else if (requestCode == UserUpdateSelectionType.Designation2.ordinal) {
            if (resultCode == Activity.RESULT_OK) {
                binding.enrollmentProfileDesignationTwo.setText(data?.extras?.getString("selection_result"))
                binding.enrollmentProfileDesignationTwo.error = null
            }
        } else if (requestCode == CountryCodeSearchActivity.REQUEST_RESULT_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The safe cast yields null if the extra is missing or of another type.
                // setText(null) then empties the country code field, and the form check disables
                // the button.
                phoneCountry = data?.extras?.getSerializable("extra_current_selected_phone_country") as? PhoneCountry
                binding.enrollmentProfileCountryCodeEditText.setText(phoneCountry?.phone_code)
            }
        }
    }

    /**
     * Enabling also changes the title color, so the field and its label always change state
     * together.
     */
    private fun enableDesignationTwo() = with(binding){
        enrollmentProfileDesignationTwo.isEnabled = true
        enrollmentProfileDesignationTwoTitleTextView.setTextColor(ContextCompat.getColor(this@EnrollmentProfileActivity, R.color.dark_two))
    }

    private fun disableDesignationTwo() = with(binding){
        enrollmentProfileDesignationTwo.isEnabled = false
        enrollmentProfileDesignationTwoTitleTextView.setTextColor(ContextCompat.getColor(this@EnrollmentProfileActivity, R.color.cool_grey_three))
    }

    /**
     * Applied to the five fields whose values come only from pick screens, not from typing.
     */
    private fun setEditTextsToClickable() = with(binding) {
        makeEditTextClickable(enrollmentProfileCountryCodeEditText)
        makeEditTextClickable(enrollmentProfileDesignationOne)
        makeEditTextClickable(enrollmentProfileDesignationTwo)
        makeEditTextClickable(enrollmentProfileGenderEditText)
        makeEditTextClickable(enrollmentProfilePhoneTypeEditText)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the text subscription so that its callbacks do not keep touching the binding
        // after destroy.
        disposables.clear()
    }

    /**
     * Forwards the enrollment step from this screen's own intent. The next-step check flag is
     * forwarded only when skipFromEnrollment is false, so in the skip case the next screen gets
     * its own default. The body travels under the same extra key that onCreate reads.
     */
    override fun proceedToNextScreen(enrollmentBody: CurrentEnrollmentBody?) {
        currentEnrollment = enrollmentBody
        val intent = Intent(this, EnrollmentBusinessCountryActivity::class.java)
        intent.putExtra("enrollment_step", getIntent().getIntExtra("enrollment_step", 0))
        if (!skipFromEnrollment) {
            intent.putExtra("enrollment_check_for_next_step", getIntent().getBooleanExtra("enrollment_check_for_next_step", false))
        }
        intent.putExtra("extra_current_enrollment_body", enrollmentBody)
        startActivity(intent)
        slideToNextView()
    }

    override fun displayEnrollmentInfo(enrollmentBody: CurrentEnrollmentBody) {
        // The return-home action is visible only while the body reports the academy as active.
        binding.actionReturnToMyHome.visibility = if(enrollmentBody.mdrt_academy_is_active) {View.VISIBLE} else {View.GONE}
        binding.actionReturnToMyHome.setOnClickListener {
            startActivity(MainActivity.newIntent(this, MainActivity.TabType.HOME))
            slideToPreviousView()
        }

         // Seeding phoneCountry here lets the request carry the saved country id even if the user
         // never opens the country code search.
         phoneCountry = enrollmentBody.phone_country

        setTextFromEnrollmentResponse(enrollmentBody.firstName, binding.enrollmentProfileFirstNameEditText)
        setTextFromEnrollmentResponse(enrollmentBody.lastName, binding.enrollmentProfileLastName)
        setTextFromEnrollmentResponse(setGender(enrollmentBody.gender), binding.enrollmentProfileGenderEditText)
        setTextFromEnrollmentResponse(enrollmentBody.phone_country?.phone_code, binding.enrollmentProfileCountryCodeEditText)
        setTextFromEnrollmentResponse(setPhoneType(enrollmentBody.phoneType), binding.enrollmentProfilePhoneTypeEditText)
        setTextFromEnrollmentResponse(enrollmentBody.phoneNumber, binding.enrollmentProfilePhoneNumberEditText)

        // Birth year is written only when present, so a null year leaves the field empty and the
        // form incomplete.
        enrollmentBody.birthYear?.let { setTextFromEnrollmentResponse(it.toString(), binding.enrollmentProfileBirthYearEditText) }
        setTextFromEnrollmentResponse(enrollmentBody.designationOne, binding.enrollmentProfileDesignationOne)
        setTextFromEnrollmentResponse(enrollmentBody.designationTwo, binding.enrollmentProfileDesignationTwo)

        // Only the text of the first designation is restored, not its id, so designationOneID
        // stays 0 until a new pick is made.
        if (enrollmentBody.designationOne?.isNotEmpty() == true) enableDesignationTwo()

        // This result is overwritten by continueButtonActive(false) in setupViews, which runs
        // after this; onResume sets the final state.
        continueButtonActive(isFormCompleteAndValid())
    }
}
