/*
 * Screen the user must get past by accepting the terms. The text has two fixed ranges that open
 * the terms and privacy pages after a warning dialog. The continue button's enabled state follows
 * the checkbox. Continuing sends UpdateAgreeToTermsRequest(true) through OnboardingActions. On
 * success, the stored user is marked as agreed and PowerPhraseActivity starts in a cleared task.
 */
package com.jalleto.mdrtacademy.ui.authentication

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityTermsAgreementBinding
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.onboarding.OnboardingActions
import com.jalleto.mdrtacademy.ui.onboarding.OnboardingContract
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateAgreeToTermsRequest
import com.jalleto.mdrtacademy.ui.powerphrase.PowerPhraseActivity
import com.jalleto.mdrtacademy.util.Constants
import com.jalleto.mdrtacademy.util.DialogUtils
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.widget.LoadingDialog

class TermsAgreementActivity : BaseActivity() {
    /**
     * Set in onCreate before setupViews runs, so it must not be read earlier.
     */
    private lateinit var binding: ActivityTermsAgreementBinding
    /**
     * Stays null until setupViews creates it, which is why the loading callbacks call it with ?.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        val termsAgreementString = getString(R.string.ob_terms_policy)
        val spannableTermsAgreement: Spannable = Spannable.Factory.getInstance().newSpannable(termsAgreementString)

        val termsClick = object : ClickableSpan() {
            override fun onClick(v: View) {
                openWebsite(Constants.TERMS_LINK)
            }
        }
        val privacyPoilcyClick = object : ClickableSpan() {
            override fun onClick(v: View) {
                openWebsite(Constants.PRIVACY_POLICY_LINK)
            }
        }

        // The offsets are hard-coded rather than searched for, so they must match where the two
        // phrases sit in R.string.ob_terms_policy. A string shorter than 46 characters makes
        // setSpan throw IndexOutOfBoundsException.
        spannableTermsAgreement.setSpan(termsClick, 15, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableTermsAgreement.setSpan(privacyPoilcyClick, 32, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour spans cover the same two ranges as the clickable spans, so exactly the
        // tappable words are tinted.
        spannableTermsAgreement.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.battleship_grey)), 15, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableTermsAgreement.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.battleship_grey)), 32, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.obTermsPolicyTextView.text = spannableTermsAgreement
        // Without LinkMovementMethod, the ClickableSpans would never receive taps.
        binding.obTermsPolicyTextView.movementMethod = LinkMovementMethod.getInstance()

        loadingDialog = LoadingDialog(this, R.style.TransparentProgressDialogTheme)

        binding.continueButton.enrollmentContinueTextView.text = getString(R.string.continue_action)

        binding.continueButton.enrollmentContinueTextView.setTextColor(resources.getColor(R.color.white))

        val checkbox_agree_to_terms = findViewById<CheckBox>(R.id.checkbox_agree_to_terms)
        val linear_layout_checkbox_container = findViewById<LinearLayout>(R.id.ll_checkbox_container)

        // The CheckBox has already toggled itself when this runs, so isChecked is the new state.
        checkbox_agree_to_terms.setOnClickListener {
            binding.continueButton.enrollmentContinueTextView.isEnabled = checkbox_agree_to_terms.isChecked
        }

        // A tap on the surrounding row flips the box in code and then mirrors the new state onto
        // the button.
        linear_layout_checkbox_container.setOnClickListener {
            checkbox_agree_to_terms.isChecked = !checkbox_agree_to_terms.isChecked
            binding.continueButton.enrollmentContinueTextView.isEnabled = checkbox_agree_to_terms.isChecked
        }

        binding.continueButton.enrollmentContinueTextView.setOnClickListener {
            // The request is sent only while the box is ticked, whatever the button's enabled
            // state is.
            if (checkbox_agree_to_terms.isChecked) {
                updateProfileTerms()
            }
        }
    }

    /**
     * With useBaseURL left at its default of true, url is treated as a path and prefixed with the
     * fixed portal host; passing false uses url as given.
     */
    fun openWebsite(url: String, useBaseURL: Boolean = true) {
        var fullURL = ""
        fullURL = if (useBaseURL) "https://app.learning-portal.example" + url else url
        // The page opens only after the user confirms the warning dialog; the negative button does
        // nothing.
        DialogUtils.getWarningDialog(this, object : DialogUtils.Listener {
            override fun onPositiveButtonClicked() {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fullURL))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Chrome is tried first; if it is not installed, ActivityNotFoundException leads
                // to a retry without a package, so any browser can handle the link.
                intent.setPackage("com.android.chrome")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    intent.setPackage(null)
                    startActivity(intent)
                }
            }

            override fun onNegativeButtonClicked() {}
        }).create().show()
    }

    private fun updateProfileTerms() {
        // A fresh OnboardingActions is built for each tap, with an anonymous view adapter that
        // forwards loading, messages and errors to this activity.
        OnboardingActions(object : OnboardingContract.Views {
            override fun toggleLoadingDialog(visible: Boolean) {
                if (visible) this@TermsAgreementActivity.loadingDialog?.show()
                else this@TermsAgreementActivity.loadingDialog?.dismiss()
            }

            override fun showMessage(messageId: Int) {
                ErrorUtils.showError(this@TermsAgreementActivity, messageId)
            }

            // profileUpdated and userUpdated both lead to goIntoApp, so either success callback
            // enters the app.
            override fun profileUpdated(response: UserInfoResponse) {
                goIntoApp()
            }

            override fun onError(throwable: Throwable) {
                ErrorUtils.handleError(this@TermsAgreementActivity, throwable)
            }

            override fun userUpdated(profile: UserInfoResponse) {
                goIntoApp()
            }
        }, networkingService).updateUser(UpdateAgreeToTermsRequest(true))

    }

    private fun goIntoApp() {
        // Stored too, so that the next launch goes past this screen.
        authService.getUser().agreedToTerms = true
        authService.updateUser(authService.getUser())
        val mainIntent = Intent(this, PowerPhraseActivity::class.java)
        // Clear prior activities from the back stack
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(mainIntent)
    }
}
