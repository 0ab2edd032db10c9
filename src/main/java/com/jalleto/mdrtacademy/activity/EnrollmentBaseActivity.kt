/*
 * Base class for the screens of a multi-step enrollment flow. It holds the shared continue button,
 * header, progress bar, loading overlay and error text, and fetches the current enrollment period
 * into shared preferences. onCreate first inflates detached copies of both bindings so the helpers
 * always have views to act on. setContentView then rebinds them to the copies inside the
 * subclass's own layout, so a subclass must pass a View to setContentView before the helpers
 * change anything on screen. Subclasses supply the step number, which drives the progress bar and
 * the automatic skip ahead in checkEnrollmentStep.
 */
package com.jalleto.mdrtacademy.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.app.AppSharedPrefs
import com.jalleto.mdrtacademy.databinding.EnrollmentContinueButtonBinding
import com.jalleto.mdrtacademy.databinding.EnrollmentHeaderDetailBinding
import com.jalleto.mdrtacademy.ui.enrollment.ApplyingInfoActivity
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBody
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentContract
import com.jalleto.mdrtacademy.util.ErrorUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

abstract class EnrollmentBaseActivity : BackButtonActivity(), EnrollmentContract.EnrollmentActivityView {
    /**
     * Mirrors the last value passed to continueButtonActive; toggleLoadingDialog disables the view
     * without updating this flag.
     */
    var isContinueButtonActive: Boolean = false
    private lateinit var bindingEnrollmentActivity: EnrollmentContinueButtonBinding
    private lateinit var bindingEnrollmentHeaderDetail: EnrollmentHeaderDetailBinding
    /**
     * Set in onPause and never cleared here, so once the screen has paused, checkEnrollmentStep no
     * longer advances on its own.
     */
    var skipFromEnrollment: Boolean = false
    lateinit var enrollmentAction: EnrollmentContract.EnrollmentActivityAction
    /**
     * When set, checkEnrollmentStep uses this instead of the body passed in the intent.
     */
    var currentEnrollment: CurrentEnrollmentBody? = null

    companion object {
        const val ENROLLMENT_STEP: String = "enrollment_step"
        const val ENROLLMENT_CHECK_FOR_NEXT_STEP: String = "enrollment_check_for_next_step"
        const val EXTRA_CURRENT_ENROLLMENT_PERIOD: String = "extra_current_enrollment_period"
        const val EXTRA_CURRENT_ENROLLMENT_BODY:String = "extra_current_enrollment_body"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These detached inflations only make sure both lateinit fields are set; they are not
        // attached to the window.
        bindingEnrollmentActivity = EnrollmentContinueButtonBinding.inflate(layoutInflater)
        bindingEnrollmentHeaderDetail = EnrollmentHeaderDetailBinding
            .inflate(layoutInflater, bindingEnrollmentActivity.root as ViewGroup, false)
    }

    // The helpers below act on the step's own continue button and header, once they are on screen.
    override fun setContentView(view: View) {
        super.setContentView(view)
        // Only the View overload rebinds, and each binding changes only when its marker view is
        // found; the root is taken as the marker's grandparent, so the included layouts must keep
        // that nesting.
        view.findViewById<View>(R.id.enrollmentContinueTextView)?.let {
            bindingEnrollmentActivity = EnrollmentContinueButtonBinding.bind(it.parent.parent as View)
        }
        view.findViewById<View>(R.id.enrollmentProgressBar)?.let {
            bindingEnrollmentHeaderDetail = EnrollmentHeaderDetailBinding.bind(it.parent.parent as View)
        }
    }


    fun continueButtonActive(canBeActive: Boolean) {
        isContinueButtonActive = canBeActive
        if (canBeActive) {
            bindingEnrollmentActivity.enrollmentContinueTextView.isEnabled = true
            bindingEnrollmentActivity.enrollmentContinueTextView.setTextColor(Color.WHITE)
        } else {
            bindingEnrollmentActivity.enrollmentContinueTextView.isEnabled = false
            bindingEnrollmentActivity.enrollmentContinueTextView
                .setTextColor(ContextCompat.getColor(this, R.color.cool_grey_three))
        }
    }

    fun checkEnrollmentStep() {
        // A missing extra reads as 0, which means the screen was not opened with a step to return
        // to.
        val fromStep = intent.getIntExtra(ENROLLMENT_STEP, 0)
        if (fromStep == 0) {
            return
        } else {
            // The screen skips ahead only if the caller's step is later than this one and the
            // caller asked for the check. For example, fromStep 5 on step 3 with the flag true
            // proceeds, while fromStep 3 on step 3 stays.
            if ((fromStep > step) && intent.getBooleanExtra(ENROLLMENT_CHECK_FOR_NEXT_STEP, false)) {
                if (!skipFromEnrollment) {
                    // The serializable extra may be absent, in which case null is passed on.
                    proceedToNextScreen(currentEnrollment ?: intent.getSerializableExtra(EXTRA_CURRENT_ENROLLMENT_BODY) as CurrentEnrollmentBody?)
                }
            }
        }

    }

    abstract var step: Int

    fun checkEnrollmentStatus() {
        // Only a successful response with a non-null period is stored; failures are dropped by the
        // empty error handler.
        networkingService.currentEnrollmentPeriod()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseResult ->
                if (responseResult.success) {
                    responseResult.currentEnrollmentPeriod?.let { currentEnrollmentPeriod ->
                        val appSharedPrefs = AppSharedPrefs(this)
                        appSharedPrefs.setCurrentEnrollmentPeriod(currentEnrollmentPeriod)
                    }
                }
            }, {

            })
    }

    // Null values from the response are skipped
    fun setTextFromEnrollmentResponse(text: String?, editText: EditText) {
        if (text != null) {
            editText.setText(text)
        }
    }


    override fun showMessage(messageId: Int) {
    }


    fun setProgressBar(step: Int, stepDouble: Double = 0.0) {
        // A nonzero stepDouble takes priority and allows fractional steps. Step 4 gives 40,
        // stepDouble 2.5 gives 25, and step 10 gives 100.
        val percent = when (stepDouble != 0.0) {
            true -> (stepDouble / 10) * 100
            false -> (step / 10.0) * 100
        }

        bindingEnrollmentHeaderDetail.enrollmentProgressBar.progress = percent.toInt()
        bindingEnrollmentHeaderDetail.enrollmentProgressBar.animate()
    }

    fun addBaseButtonClickListeners() {
        bindingEnrollmentHeaderDetail.enrollmentDetailButton.setOnClickListener {
            startActivity(ApplyingInfoActivity.detailPressedIntent(this))
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
            firebaseAnalytics.logEvent("details_enrollment", null)
        }

        bindingEnrollmentHeaderDetail.enrollmentBackButton.setOnClickListener {
            onBackPressed()
        }
    }

    fun makeEditTextClickable(editText: EditText) {
        editText.isFocusable = false
        editText.isClickable = true
    }

    @Throws(ParseException::class)
    fun enrollmentPeriodStringToDate(datePeriod: String): Date? {
        // A new formatter is made on each call, using the device's default locale; text that does
        // not match the pattern throws ParseException.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.parse(datePeriod)
    }

    override fun onError(throwable: Throwable) {
        // Re-enables continue so the user can retry; the message is hidden after 5000 ms through
        // removeErrorTextView(true).
        continueButtonActive(true)
        displayUnknownServerErrorMessage(ErrorUtils.getErrorMessage(this, throwable), 5000)
    }

    override fun toggleLoadingDialog(show: Boolean) {
        if (show) {
            // to make sure its show fully
            bindingEnrollmentActivity.enrollmentLoadingDialog.alpha = 0f
            bindingEnrollmentActivity.enrollmentLoadingDialog.visibility = View.VISIBLE
            bindingEnrollmentActivity.enrollmentLoadingDialog.animate()
                .alpha(1f)
                .setDuration(
                    resources.getInteger(
                        android.R.integer.config_mediumAnimTime
                    ).toLong()
                )
            // The header back button stays disabled while loading so the user cannot leave
            // mid-request.
            bindingEnrollmentHeaderDetail.enrollmentBackButton.isEnabled = false
        } else {
            bindingEnrollmentActivity.enrollmentLoadingDialog.visibility = View.GONE
            bindingEnrollmentHeaderDetail.enrollmentBackButton.isEnabled = true
        }
        // Continue is disabled in both branches, so after hiding the overlay a caller must call
        // continueButtonActive to enable it again.
        bindingEnrollmentActivity.enrollmentContinueTextView.isEnabled = false
    }

    fun removeErrorTextView(continueButtonActiveAfterRemoval: Boolean = false) {
        if (bindingEnrollmentActivity.enrollmentErrorTextView.visibility == View.VISIBLE) {
            bindingEnrollmentActivity.enrollmentErrorTextView.visibility = View.GONE
        }
        // Always sets the button state; the default false leaves continue disabled after the error
        // is cleared.
        continueButtonActive(continueButtonActiveAfterRemoval)
    }

    fun showErrorMessageTextView(errorMessage: String?) {
        // A null message leaves any message already shown in place.
        if (errorMessage != null) {
            bindingEnrollmentActivity.enrollmentErrorTextView.visibility = View.VISIBLE
            bindingEnrollmentActivity.enrollmentErrorTextView.text = errorMessage
        }
    }

    fun displayErrorMessage(errorMessage: String) {
        showErrorMessageTextView(errorMessage)
    }

    fun displayUnknownServerErrorMessage(errorMessage: String?, timeToShow: Long = -1L) {
        showErrorMessageTextView(errorMessage)
        // With the default of -1 the message stays until something removes it; a positive time
        // hides it later and re-enables continue.
        if (timeToShow > 0) {
            Handler(Looper.getMainLooper()).postDelayed({ removeErrorTextView(true) }, timeToShow)
        }
    }

    private fun dismissKeyboard() {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token, so the keyboard is hidden whichever field has focus.
        imm.hideSoftInputFromWindow(window.decorView.rootView.windowToken, 0)
    }

    override fun onPause() {
        super.onPause()
        dismissKeyboard()
        skipFromEnrollment = true
    }

    fun TextView.setLabelColor(isValid: Boolean) {
        // Valid labels use dark_two; invalid ones use lipstick.
        val colorResource = when (isValid) {
            true -> R.color.dark_two
            false -> R.color.lipstick
        }
        setTextColor(resources.getColor(colorResource))
    }
}
