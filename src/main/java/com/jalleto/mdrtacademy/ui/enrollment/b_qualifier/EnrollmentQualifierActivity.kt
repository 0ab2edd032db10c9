/*
 * Shows the qualifier step of enrollment and moves the user on to the commissions production
 * screen. Tapping continue disables the button and sends an enrollment update that marks
 * qualifications as viewed. onEnrollmentStarted requests the user's current enrollment, and
 * displayEnrollmentInfo forwards any received body to proceedToNextScreen, which opens the next
 * screen. The enrollment body passed in the intent decides whether the return-to-home action is
 * shown.
 */
package com.jalleto.mdrtacademy.ui.enrollment.b_qualifier

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.activity.EnrollmentBaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityEnrollmentQualifierBinding
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBody
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentStarted
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentAction
import com.jalleto.mdrtacademy.ui.enrollment.c_production.EnrollmentProductionActivity
import com.jalleto.mdrtacademy.util.handleUserTapOnPushNotification

import java.io.Serializable

class EnrollmentQualifierActivity : EnrollmentBaseActivity() {

    private lateinit var binding: ActivityEnrollmentQualifierBinding
    /**
     * Progress position given to setProgressBar in onCreate; this screen is step 1.
     */
    override var step = 1
    private var mdrtAcademyIsActive = false
    private var isFromMyHome = false
    private var skipToEnrollmentStep = false

    companion object {

        const val EXTRA_IS_FROM_MY_HOME = "extra_is_from_my_home"
        const val EXTRA_MDRT_ACADEMY_IS_ACTIVE = "extra_mdrt_academy_is_active"

    }

    override fun onPause() {
        super.onPause()
        skipToEnrollmentStep = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnrollmentQualifierBinding.inflate(layoutInflater)
        setContentView(binding.root)

        checkEnrollmentStep()
        checkEnrollmentStatus()
        addBaseButtonClickListeners()
        setProgressBar(step)

        binding.enrollmentContinueButton.enrollmentContinueTextView.text =
            getString(R.string.continue_action)
        (binding.enrollmentHeader.enrollmentBackButton.parent as View).visibility = View.GONE

        binding.enrollmentContinueButton.enrollmentContinueTextView.setOnClickListener {
            binding.enrollmentContinueButton.enrollmentContinueTextView.apply {
                // Disabled at once, so repeat taps do not send duplicate updates while one is
                // pending.
                isEnabled = false
            }
            // A new EnrollmentAction is built on every tap and receives this activity alongside
            // the networking service.
            enrollmentAction = EnrollmentAction(
                networkingService,
                this
            )
            enrollmentAction.updateEnrollment(
                CurrentEnrollmentStarted(
                    qualifications_viewed = true
                )
            )
        }

        // as? yields null when the extra is missing or of another type, which leaves
        // mdrtAcademyIsActive false and the return-home action hidden.
        val enrollmentBody = intent.getSerializableExtra(
            "extra_current_enrollment_body"
        ) as? CurrentEnrollmentBody
        enrollmentBody?.let {
            mdrtAcademyIsActive = enrollmentBody.mdrt_academy_is_active
        }

        binding.actionReturnToMyHome.isVisible = mdrtAcademyIsActive
        binding.actionReturnToMyHome.setOnClickListener {
            // Opens the main screen on its home tab, then plays the backward slide transition.
            val intent =
                MainActivity.newIntent(this, MainActivity.TabType.HOME)
            startActivity(intent)
            slideToPreviousView()
        }

        handleUserTapOnPushNotification {
            enrollmentAction.markViewedPushNotification(it)
        }
    }

    override fun onEnrollmentStarted() {
        enrollmentAction.getUserCurrentUserEnrollment()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the production screen after the continue
        // tap disabled the button's text view.
        continueButtonActive(true)
        binding.enrollmentHeader.txtEnrollmentHeaderTitle.text = getString(R.string.label_membership)

    }

    override fun injectComponent(component: AppComponent?) {
        // The cast selects the component's inject method for BaseActivity, so injection is done at
        // that type.
        component?.inject(this as BaseActivity)
    }

    override fun proceedToNextScreen(enrollmentBody: CurrentEnrollmentBody?) {
        currentEnrollment = enrollmentBody

        val nextScreen = EnrollmentProductionActivity
            .newIntent(this, EnrollmentProductionActivity.ProductionQueryType.Commissions)

        // When skipFromEnrollment is set, the next screen gets no extras. Otherwise,
        // enrollment_step (default 0) and enrollment_check_for_next_step (default false) are
        // copied unchanged from the incoming intent, along with the new body.
        if (!skipFromEnrollment) {
            nextScreen.putExtra("enrollment_step", intent.getIntExtra("enrollment_step", 0))
            nextScreen.putExtra(
                "enrollment_check_for_next_step",
                intent.getBooleanExtra("enrollment_check_for_next_step", false)
            )
            nextScreen.putExtra("extra_current_enrollment_body", enrollmentBody as Serializable?)
        }
        startActivity(nextScreen)
        // Forward slide: the new screen enters from the right while this one exits to the left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

    }

    override fun displayEnrollmentInfo(enrollmentBody: CurrentEnrollmentBody) {
        // Any received enrollment info leads straight to the next screen; this step displays none
        // of it.
        proceedToNextScreen(enrollmentBody)
    }

}
