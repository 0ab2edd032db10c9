/*
 * Enrollment step that collects the user's business country and sends its id to the enrollment
 * backend. On creation it reads the current enrollment body from the intent, shows the stored
 * country name and seeds selectedCountry from the body's phone_country. Tapping the selector opens
 * a country picker for result, and onActivityResult replaces selectedCountry and the field text
 * with the returned Country. Continue sends the selected id through EnrollmentAction.
 * proceedToNextScreen then forwards the updated body and the intent's step flags to the
 * affiliation screen.
 */
package com.jalleto.mdrtacademy.ui.enrollment.f_businessCountry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.activity.EnrollmentBaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityEnrollmentBusinessCountryBinding
import com.jalleto.mdrtacademy.networking.generalActions.Country
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBody
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentCountry
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentAction
import com.jalleto.mdrtacademy.ui.enrollment.g_business_affiliation.EnrollmentBusinessAffiliationActivity
import com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection.UserDetailSelectionActivity
import com.jalleto.mdrtacademy.widget.WidgetObservable

import io.reactivex.disposables.CompositeDisposable

class EnrollmentBusinessCountryActivity: EnrollmentBaseActivity() {

    companion object {
        /**
         * Request code for the country picker; onActivityResult only acts on replies that carry
         * this code.
         */
        const val RESULT_COUNTRY_SELECT = 404
    }

    private lateinit var binding: ActivityEnrollmentBusinessCountryBinding
    /**
     * Passed to setProgressBar in setupViews to mark this screen's position in the enrollment
     * progress bar.
     */
    override var step = 6
    /**
     * Null until it is seeded from the enrollment body or returned by the picker. Its id is the
     * only value Continue sends.
     */
    private var selectedCountry: Country? = null
    val disposables = CompositeDisposable()

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseActivity)
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the button state from the field's current text. Whitespace-only text such as
        // "  " counts as blank, so the button stays disabled.
        continueButtonActive(!binding.editableRowCountry.binding.editTextInput.text.toString().isBlank())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnrollmentBusinessCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addBaseButtonClickListeners()
        // Enrollment action
        enrollmentAction = EnrollmentAction(networkingService, this)
        // Existing enrollment info
        currentEnrollment = intent.getSerializableExtra("extra_current_enrollment_body") as CurrentEnrollmentBody
        currentEnrollment?.let {cE ->
            displayEnrollmentInfo(cE)
            // Setup the country
            cE.phone_country?.let {
                // Copies the stored country so that Continue, pressed without reopening the
                // picker, resends the existing id. All five fields are force-unwrapped, so each
                // must be non-null.
                selectedCountry = Country(it.id!!, it.created_at!!, it.abbreviation!!, it.name!!, it.phone_code!!)
            }
        }
        // Wraps only the country id; a null selection sends a null id.
        binding.continueButton.enrollmentContinueTextView.setOnClickListener { enrollmentAction.updateEnrollment(CurrentEnrollmentCountry(selectedCountry?.id)) }
        binding.actionOpenCountrySelector.setOnClickListener {
            // Gives the picker the current name and abbreviation so it can show the present
            // choice. The reply arrives in onActivityResult under RESULT_COUNTRY_SELECT.
            startActivityForResult(
                UserDetailSelectionActivity.newIntent(
                    this,
                    UserUpdateSelectionType.Country,
                    selectedCountry?.name,
                    null,
                    selectedCountry?.abbreviation,
                    EditableNavBar.NavigationSource.Enrollment,
                    getString(R.string.label_country_or_territory),
                    true
                ),
                RESULT_COUNTRY_SELECT
            )
        }
        setupViews()
    }

    private fun setupViews() {
        // Initialize views
        setProgressBar(step)
        // Setup continue button
        binding.continueButton.enrollmentContinueTextView.text = getString(R.string.continue_action)
        // Setup header
        binding.enrollmentHeader.txtEnrollmentHeaderTitle.text = getString(R.string.label_practice)
        currentEnrollment?.let { displayEnrollmentInfo(it) }
        // Country provided
        WidgetObservable.textView(binding.editableRowCountry.binding.editTextInput)
            .subscribe { continueButtonActive(it.length > 0) }
    }

    override fun proceedToNextScreen(enrollmentBody: CurrentEnrollmentBody?) {
        currentEnrollment = enrollmentBody

        // Continues to the affiliation screen with the InsuranceCompany type and the updated
        // enrollment body.
        val intent = EnrollmentBusinessAffiliationActivity.newIntent(this, EnrollmentBusinessAffiliationActivity.AffiliationType.InsuranceCompany, currentEnrollment)
        // Hook back into our variables from the intent
        intent.putExtra("enrollment_step", getIntent().getIntExtra("enrollment_step", 0))
        // When skipFromEnrollment is set, the check-for-next-step flag is not forwarded, so the
        // next screen gets no such extra.
        if (!skipFromEnrollment) {
            intent.putExtra("enrollment_check_for_next_step", getIntent().getBooleanExtra("enrollment_check_for_next_step", false))
        }
        startActivity(intent)

        slideToNextView()
    }

    override fun displayEnrollmentInfo(enrollmentBody: CurrentEnrollmentBody) {
        // The return-to-home action appears only while mdrt_academy_is_active is true.
        binding.actionReturnToMyHome.visibility = if (enrollmentBody.mdrt_academy_is_active) View.VISIBLE else View.GONE
        binding.actionReturnToMyHome.setOnClickListener {
            startActivity(MainActivity.newIntent(this, MainActivity.TabType.HOME))
            slideToPreviousView()
        }
        // With no phone_country the field is set to an empty string, which also disables Continue
        // through the text subscription.
        binding.editableRowCountry.setFieldText(enrollmentBody.phone_country?.name ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes leave the current selection and field
        // unchanged.
        if (requestCode == RESULT_COUNTRY_SELECT && resultCode == Activity.RESULT_OK) {
            selectedCountry = data?.extras?.getSerializable("extra_selected_country") as Country
            selectedCountry?.name?.let { country -> binding.editableRowCountry.setFieldText(country) }
        }
    }

    override fun onEnrollmentStarted() {
        TODO("Not yet implemented")
    }
}
