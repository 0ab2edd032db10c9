/*
 * Runs one enrollment step that asks whether the user is affiliated with an insurance company or,
 * on a second pass, with a broker dealer, and saves the answer. onCreate reads the affiliation
 * type and the enrollment body from intent extras. displayEnrollmentInfo then labels the two
 * options and restores any stored answer, and each toggle re-evaluates whether continue may be
 * pressed. Choosing "affiliated" reveals a list action that opens the company search; its result
 * lands in selectedEnrollmentCompany. Continue sends a company or broker object through
 * EnrollmentAction.updateEnrollment, and proceedToNextScreen picks the next activity from the
 * affiliation type and the user's country.
 */
package com.jalleto.mdrtacademy.ui.enrollment.g_business_affiliation

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.EnrollmentBaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityEnrollmentBusinessAffiliationBinding
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBody
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBroker
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentCompany
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentAction
import com.jalleto.mdrtacademy.ui.enrollment.h_business_details.EnrollmentBusinessDetailActivity
import com.jalleto.mdrtacademy.ui.selectionScreens.search.company.CompanySearchActivity
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentCompany

class EnrollmentBusinessAffiliationActivity : EnrollmentBaseActivity() {
  companion object {
    const val EXTRA_AFFILIATION_TYPE = "extra_affiliation_type"

    /**
     * The type and the body are stored under the keys that onCreate reads back; a null body is put
     * as a null extra.
     */
    fun newIntent(
      context: Context,
      affiliationType: AffiliationType,
      currentEnrollmentBody: CurrentEnrollmentBody?
    ): Intent {
      val intent = Intent(context, EnrollmentBusinessAffiliationActivity::class.java)
      intent.putExtra(EXTRA_AFFILIATION_TYPE, affiliationType)
      intent.putExtra("extra_current_enrollment_body", currentEnrollmentBody)

      return intent
    }
  }

  /**
   * One activity serves both questions, and the value chosen here switches the labels, the search
   * type, the payload and the next screen.
   */
  enum class AffiliationType {
    InsuranceCompany,
    BrokerDealer
  }

  private lateinit var binding: ActivityEnrollmentBusinessAffiliationBinding

  /**
   * Stays null until the search returns RESULT_OK; while it is null, continue falls back to the id
   * already stored in currentEnrollment.
   */
  private var selectedEnrollmentCompany: EnrollmentCompany? = null

  /**
   * Passed to setProgressBar in setupViews.
   */
  override var step = 7

  /**
   * Replaced in onCreate from the extra; every company-versus-broker branch in this class reads
   * this field.
   */
  private var affiliationType = AffiliationType.InsuranceCompany

  /**
   * Continue is enabled when independent is checked, or when affiliated is checked and a name is
   * shown. Example: affiliated checked with an empty name leaves it disabled. This runs after
   * onCreate, so binding is already set.
   */
  override fun onResume() {
    super.onResume()

    continueButtonActive(
      binding.optionSelectIsIndependent.isChecked ||
        (
          binding.optionSelectIsAffiliated.isChecked &&
            binding.txtAffiliationSelectedName.text.isNotEmpty()
          )
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityEnrollmentBusinessAffiliationBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Disabled first, so the button cannot be used before the stored answer is restored.
    continueButtonActive(false)

    addBaseButtonClickListeners()

    // Created before the continue listener is set, because that listener calls updateEnrollment on
    // it.
    enrollmentAction = EnrollmentAction(
      networkingService = networkingService,
      view = this
    )

    // newIntent accepts a null body, so the safe cast leaves currentEnrollment null then.
    currentEnrollment =
      intent.getSerializableExtra("extra_current_enrollment_body") as? CurrentEnrollmentBody

    // A missing extra, or one of another type, falls back to InsuranceCompany.
    affiliationType = intent.getSerializableExtra(EXTRA_AFFILIATION_TYPE) as? AffiliationType
        ?: AffiliationType.InsuranceCompany

    // display the user's current information
    currentEnrollment?.let { displayEnrollmentInfo(it) }

    // Example: affiliated is checked, nothing new is picked, and the stored insuranceCompanyId is
    // 12, which sends affiliation true with id 12. If affiliated is checked but neither a picked
    // id nor a stored id exists, the payload is affiliation false with a null id, the same as
    // choosing independent.
    binding.continueButton.enrollmentContinueTextView.setOnClickListener {
      if (affiliationType == AffiliationType.InsuranceCompany) {
        val insuranceCompany = if (!binding.optionSelectIsAffiliated.isChecked) {
          CurrentEnrollmentCompany(insuranceCompanyAffiliation = false, insuranceCompanyId = null)
        } else if (selectedEnrollmentCompany?.id != null || currentEnrollment?.insuranceCompanyId != null) {
          // A newly picked company takes priority over the id saved in the enrollment.
          val id = if (selectedEnrollmentCompany?.id != null) {
            selectedEnrollmentCompany?.id
          } else {
            currentEnrollment?.insuranceCompanyId
          }
          CurrentEnrollmentCompany(
            insuranceCompanyAffiliation = true,
            insuranceCompanyId = id
          )
        } else { CurrentEnrollmentCompany(insuranceCompanyAffiliation = false, insuranceCompanyId = null) }

        enrollmentAction.updateEnrollment(insuranceCompany)
      } else if (affiliationType == AffiliationType.BrokerDealer) {
        // Mirrors the insurance branch, using the broker dealer fields of the stored enrollment.
        val broker = if (!binding.optionSelectIsAffiliated.isChecked) {
          CurrentEnrollmentBroker(brokerDealerAffiliation = false, brokerDealerId = null)
        } else if (selectedEnrollmentCompany?.id != null || currentEnrollment?.brokerDealerId != null) {
          val id = if (selectedEnrollmentCompany?.id != null) {
            selectedEnrollmentCompany?.id
          } else {
            currentEnrollment?.brokerDealerId
          }
          CurrentEnrollmentBroker(
            brokerDealerAffiliation = true,
            brokerDealerId = id
          )
        } else { CurrentEnrollmentBroker(brokerDealerAffiliation = false, brokerDealerId = null) }

        enrollmentAction.updateEnrollment(broker)
      }
    }

    // setup other views
    setupViews()
  }

  /**
   * setupViews runs after displayEnrollmentInfo in onCreate, so the continueButtonActive call here
   * decides the button state until onResume recomputes it.
   */
  private fun setupViews() {
    // Set progress bar
    setProgressBar(step)

    // toggle continue button based on if value present
    continueButtonActive(binding.txtProductionSubHeadline.text.toString().isNotBlank())

    // header
    binding.enrollmentHeader.txtEnrollmentHeaderTitle.text =
      getString(R.string.label_practice)

    // continue button
    binding.continueButton.enrollmentContinueTextView.text =
      getString(R.string.continue_action)

    // Opens the search with the shown name as the current item and the user's country
    // abbreviation. The request code differs by type, but onActivityResult handles every RESULT_OK
    // the same way without checking it.
    binding.actionSelectFromList.setOnClickListener {
      if (affiliationType == AffiliationType.InsuranceCompany) {
        startActivityForResult(
          CompanySearchActivity.newIntent(
            c = it.context,
            type = UserUpdateSelectionType.Company,
            currentSelectedItem = binding.txtAffiliationSelectedName.text.toString(),
            userCountry = currentEnrollment?.country?.abbreviation,
            source = EditableNavBar.NavigationSource.Enrollment,
            navTitle = getString(R.string.label_company)
          ),
          CompanySearchActivity.RC_EDIT_COMPANY
        )

        slideToNextView()
      } else {
        startActivityForResult(
          CompanySearchActivity.newIntent(
            c = it.context,
            type = UserUpdateSelectionType.BrokerDealer,
            currentSelectedItem = binding.txtAffiliationSelectedName.text.toString(),
            userCountry = currentEnrollment?.country?.abbreviation,
            source = EditableNavBar.NavigationSource.Enrollment,
            navTitle = getString(R.string.label_broker_dealer)
          ),
          CompanySearchActivity.RC_EDIT_BROKER_DEALER_AFFILIATION
        )

        slideToNextView()
      }
    }

    // Flips the tapped option and sets the other to the opposite, so after any tap exactly one is
    // checked. Example: from both unchecked, tapping affiliated gives affiliated true and
    // independent false; tapping it again gives false and true.
    binding.optionSelectIsAffiliated.setOnClickListener {
      val checkedView = it as CheckedTextView
      checkedView.isChecked = !checkedView.isChecked
      binding.optionSelectIsIndependent.isChecked = !checkedView.isChecked

      updateSelectorVisibility()
    }

    binding.optionSelectIsIndependent.setOnClickListener {
      val checkedView = it as CheckedTextView
      checkedView.isChecked = !checkedView.isChecked
      binding.optionSelectIsAffiliated.isChecked = !checkedView.isChecked

      updateSelectorVisibility()
    }
  }

  /**
   * Recomputes continue with the same rule as onResume, then shows the list action only when
   * affiliated is checked.
   */
  private fun updateSelectorVisibility() {
    continueButtonActive(
      binding.optionSelectIsIndependent.isChecked || (
        binding.optionSelectIsAffiliated.isChecked &&
          binding.txtAffiliationSelectedName.text.isNotEmpty()
        )
    )

    val isAffiliated = binding.optionSelectIsAffiliated.isChecked

    binding.actionSelectFromList.apply {
      // Alpha is reset to 0 on each call, so the action fades in again over 400 ms whenever the
      // options change.
      alpha = 0f
      visibility = if (isAffiliated) {
        View.VISIBLE
      } else {
        View.GONE
      }
      animate()
        .alpha(1f)
        .setDuration(400)
        .setListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {}

          override fun onAnimationEnd(animation: Animator) {}

          override fun onAnimationCancel(animation: Animator) {}

          override fun onAnimationRepeat(animation: Animator) {}
        })
    }
  }

  override fun injectComponent(component: AppComponent?) {
    component?.inject(this)
  }

  override fun onEnrollmentStarted() {
    TODO("Not yet implemented")
  }

  /**
   * Keeps the body passed in and, by default, opens the business details step.
   */
  override fun proceedToNextScreen(enrollmentBody: CurrentEnrollmentBody?) {
    currentEnrollment = enrollmentBody

    var intentToLaunch = EnrollmentBusinessDetailActivity.newIntent(
      context = this,
      currentEnrollmentBody = currentEnrollment
    )

    if (affiliationType == AffiliationType.InsuranceCompany) {
      // In the US or Canada, the user fills out their broker dealer information next
      val countryAbbreviation = currentEnrollment?.country?.abbreviation

      // equals on a null abbreviation returns false, so a missing country leads to business
      // details. Example: "CA" with InsuranceCompany reopens this activity as BrokerDealer; the
      // BrokerDealer pass always goes to details.
      if (countryAbbreviation.equals("us", ignoreCase = true) ||
        countryAbbreviation.equals("ca", ignoreCase = true)
      ) {
        intentToLaunch = newIntent(this, AffiliationType.BrokerDealer, currentEnrollment)
      }
    }

    // The next-step flag is forwarded only when skipFromEnrollment is false, while enrollment_step
    // is always forwarded and defaults to 0.
    if (!skipFromEnrollment) {
      intentToLaunch.putExtra(
        "enrollment_check_for_next_step",
        intent.getBooleanExtra("enrollment_check_for_next_step", false)
      )
    }

    intentToLaunch.putExtra(
      "enrollment_step",
      intent.getIntExtra("enrollment_step", 0)
    )

    startActivity(intentToLaunch)
    slideToNextView()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // A cancelled search leaves the earlier selection and the shown name unchanged.
    if (resultCode == Activity.RESULT_OK) {
      selectedEnrollmentCompany =
        data?.extras?.getSerializable("activity_result_selection") as EnrollmentCompany

      // The picked name fills the field that the continue rule checks for emptiness.
      binding.txtAffiliationSelectedName.text = selectedEnrollmentCompany?.name

      binding.txtProductionSubHeadline.text.toString().let {
        continueButtonActive(
          !it.isBlank()
        )
      }

      if (affiliationType == AffiliationType.InsuranceCompany) {
      } else if (affiliationType == AffiliationType.BrokerDealer) {
      }
    }
  }

  /**
   * Shows "return to my home" only when the academy flag is active, sets the labels for the
   * current type, and restores the stored name and answer.
   */
  override fun displayEnrollmentInfo(enrollmentBody: CurrentEnrollmentBody) {
    binding.actionReturnToMyHome.visibility =
      if (enrollmentBody.mdrt_academy_is_active) {
        View.VISIBLE
      } else {
        View.GONE
      }

    // Opens the home tab and plays the backward slide.
    binding.actionReturnToMyHome.setOnClickListener {
      startActivity(MainActivity.newIntent(this, MainActivity.TabType.HOME))

      slideToPreviousView()
    }

    if (affiliationType == AffiliationType.InsuranceCompany) {
      binding.optionSelectIsAffiliated.text =
        getString(R.string.label_yes_affiliation_with_company)
      binding.optionSelectIsIndependent.text =
        getString(R.string.label_no_i_am_independent)

      binding.txtAffiliationTypeTitle.text =
        getString(R.string.label_company)

      binding.txtAffiliationSelectedName.hint =
        getString(R.string.label_find_your_company)

      // The company name is assigned even when it is null, while the broker branch below writes
      // its name only when one is stored.
      binding.txtAffiliationSelectedName.text = currentEnrollment?.insuranceCompanyName
    } else {
      binding.optionSelectIsAffiliated.text =
        getString(R.string.label_yes_affiliation_with_broker)
      binding.optionSelectIsIndependent.text =
        getString(R.string.label_no_i_am_independent)

      binding.txtAffiliationTypeTitle.text =
        getString(R.string.label_broker_dealer)

      binding.txtAffiliationSelectedName.hint =
        getString(R.string.label_find_your_broker_dealer)

      currentEnrollment?.brokerDealerName?.let { binding.txtAffiliationSelectedName.text = it }
    }

    // Both options are cleared first, so no earlier state survives when the stored answer is
    // applied.
    binding.optionSelectIsAffiliated.isChecked = false
    binding.optionSelectIsIndependent.isChecked = false

    // Independent is restored when the stored affiliation is false. With no stored answer,
    // neither option is checked and continue stays disabled.
    if (affiliationType == AffiliationType.InsuranceCompany) {
      binding.optionSelectIsAffiliated.isChecked =
        currentEnrollment?.insuranceCompanyAffiliation == true
      binding.optionSelectIsIndependent.isChecked =
        !binding.optionSelectIsAffiliated.isChecked &&
          currentEnrollment?.insuranceCompanyAffiliation == false
    } else if (affiliationType == AffiliationType.BrokerDealer) {
      binding.optionSelectIsAffiliated.isChecked =
        currentEnrollment?.brokerDealerAffiliation == true
      binding.optionSelectIsIndependent.isChecked =
        !binding.optionSelectIsAffiliated.isChecked && currentEnrollment?.brokerDealerAffiliation == false
    }

    continueButtonActive(
      binding.optionSelectIsIndependent.isChecked || (
        binding.optionSelectIsAffiliated.isChecked &&
          binding.txtAffiliationSelectedName.text.isNotEmpty()
        )
    )

    // Called so that the list action's visibility matches the restored affiliated state.
    updateSelectorVisibility()
  }
}
