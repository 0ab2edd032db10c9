/*
 * Runs the sign-up step of enrollment, checking the email, the password and a terms checkbox as
 * the user types, then sending the email and password through the action object. Text changes from
 * the two fields feed RxJava subscriptions that are all kept in one CompositeDisposable, and
 * onDestroy clears it together with the action's own disposables. The view callbacks close the
 * flow. onError takes the first error from an HTTP error body, shows it, and marks the email field
 * when that error concerns the email. onSuccess opens the qualifier screen and sends a fresh
 * Firebase installation token with the advertising ID in the background.
 */
package com.jalleto.mdrtacademy.ui.enrollment.a_createUser

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.installations.FirebaseInstallations
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.EnrollmentBaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityEnrollmentSignUpBinding
import com.jalleto.mdrtacademy.model.request.DeviceTokenRequest
import com.jalleto.mdrtacademy.model.response.BasicResponse
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBody
import com.jalleto.mdrtacademy.ui.enrollment.b_qualifier.EnrollmentQualifierActivity
import com.jalleto.mdrtacademy.util.Constants
import com.jalleto.mdrtacademy.util.LinkColor
import com.jalleto.mdrtacademy.util.StringUtils
import com.jalleto.mdrtacademy.util.makeLinks
import com.jalleto.mdrtacademy.util.setSubstringTypeface
import com.jalleto.mdrtacademy.widget.WidgetObservable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import org.json.JSONObject

/**
 * Acts as the view for the create-user action. The action is given this activity in onCreate and
 * reports back through onSuccess and onError.
 */
class EnrollmentSignUpActivity : EnrollmentBaseActivity(), EnrollmentCreateUserContract.EnrollmentCreateUserView {
    
    /**
     * Set in onCreate from the injected services, so the click listener and onDestroy depend on
     * onCreate having reached that line.
     */
    lateinit var action: EnrollmentCreateUserContract.EnrollmentCreateUserAction
    override var step: Int = 0
    /**
     * Holds the field-validation subscriptions and the device-token requests, so that one clear in
     * onDestroy stops them all.
     */
    var disposables: CompositeDisposable = CompositeDisposable()
    
    private lateinit var binding: ActivityEnrollmentSignUpBinding
    
    /**
     * When the component is null, nothing is injected and the services used in onCreate come from
     * whatever the base class already holds.
     */
    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onEnrollmentStarted() {
        TODO("Not yet implemented")
    }

    override fun displayEnrollmentInfo(enrollmentBody: CurrentEnrollmentBody) {
    }

    override fun proceedToNextScreen(enrollmentBody: CurrentEnrollmentBody?) {
        TODO("Not yet implemented")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before any of the check methods below run, because each one reads
        // views through it.
        binding = ActivityEnrollmentSignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        action = EnrollmentCreateUserActions(networkingService, authService, this)

        addBaseButtonClickListeners()

        checkForValidForm()
        checkForValidPassword()
        checkForValidEmail()
        addTermsOnClickListener()

        //Initiate ContinueButton
        binding.continueButton.enrollmentContinueTextView.text = getString(R.string.continue_action)
        continueButtonActive(false)

        // The checkbox is not part of the text-change streams, so toggling it must run the full
        // form check here.
        binding.enrollmentCreateUserCheckBox.setOnCheckedChangeListener { _, _ ->
            continueButtonActive(validForm())
        }

        //Sign Up
        binding.continueButton.enrollmentContinueTextView.setOnClickListener {
            val email = binding.enrollmentCreateUserEmailEditText.text.toString()
            val password = binding.enrollmentCreatePasswordEditText.text.toString()
            action.createUserRequest(email = email, password = password)
            // Disabled straight after submitting, so a second tap cannot send a duplicate
            // create-user request.
            binding.continueButton.enrollmentContinueTextView.isEnabled = false
        }

        binding.enrollmentHeader.enrollmentBackButton.setOnClickListener { onBackPressed() }

    }

    /**
     * This is the same condition as the map in checkForValidForm. Keep the two in step, or the
     * checkbox and the text fields will judge the form differently.
     */
    private fun validForm(): Boolean {
        if(validEmail() && validPassword() && binding.enrollmentCreateUserCheckBox.isChecked) {
            return true
        }
        return false
    }

    private fun checkForValidForm() {

        // Emits on every change in either field. Each emission first removes error marks,
        // including those from a failed submit, then recomputes whether the form can be sent.
        val disposable: Disposable = Observable.merge(
            WidgetObservable.textView(binding.enrollmentCreateUserEmailEditText),
            WidgetObservable.textView(binding.enrollmentCreatePasswordEditText)
        ).map {
            removeErrorTextView()
            removeRedUnderLine()
            validEmail() && validPassword() && binding.enrollmentCreateUserCheckBox.isChecked()
        }.subscribe { valid ->
            continueButtonActive(valid)
        }
        disposables.add(disposable)
    }

    private fun checkForValidPassword() {
        // Re-checks the password on every edit. The length rule is checked without waiting for
        // focus loss, so an empty or short password shows the hint error at once.
        val disposable: Disposable = WidgetObservable.textView(binding.enrollmentCreatePasswordEditText)
            .map { validPassword() }
            .subscribe {
                if (it) {
                    binding.passwordInputLayout.error = null
                    binding.passwordExtraHelperTextView.visibility = View.VISIBLE
                } else {
                    binding.passwordInputLayout.error = getString(R.string.enrollment_password_hint)
                    // INVISIBLE rather than GONE keeps the helper's space, so the layout does not
                    // shift as the password moves between valid and invalid.
                    binding.passwordExtraHelperTextView.visibility = View.INVISIBLE
                }

                binding.passwordLabelTextView.setLabelColor(it)
            }

        disposables.add(disposable)
    }

    private fun checkForValidEmail() {

        // When focus leaves the field, an error shows only for non-empty invalid text. An empty
        // field has its error cleared, so a user who skips the field is not flagged yet.
        binding.enrollmentCreateUserEmailEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (validEmail().not() &&  binding.enrollmentCreateUserEmailEditText.text.toString().length > 0) {
                    binding.emailTextInputLayout.error = getString(R.string.enrollment_email_address_error)

                    binding.emailLabelTextView.setLabelColor(false)
                } else {
                    binding.emailTextInputLayout.error = null
                    binding.emailLabelTextView.setLabelColor(true)
                }
            }

        }

        // A valid email clears the error as soon as it is typed. An invalid one is flagged only
        // while the field lacks focus, so partial input does not show an error mid-typing.
        val disposable: Disposable = WidgetObservable.textView(binding.enrollmentCreateUserEmailEditText)
            .map { validEmail() }
            .subscribe{
                if(it) {
                    binding.emailTextInputLayout.error = null

                    binding.emailLabelTextView.setLabelColor(true)
                }else{

                    if(!binding.enrollmentCreateUserEmailEditText.hasFocus()) {

                        binding.emailTextInputLayout.error = getString(R.string.enrollment_email_address_error)

                        binding.emailLabelTextView.setLabelColor(false)
                    }
                }
            }

        disposables.add(disposable)
    }


    private fun addTermsOnClickListener() {
        val s =
            Spannable.Factory.getInstance().newSpannable(getString(R.string.ob_terms_policy))

        val termsLink: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebsite(Constants.TERMS_LINK)
            }
        }

        val privacyLink: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebsite(Constants.PRIVACY_POLICY_LINK)
            }
        }

        // Character ranges of the terms and privacy policy links within ob_terms_policy
        s.setSpan(termsLink, 15, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The offsets must fit the text of ob_terms_policy. If a translation is shorter than 46
        // characters, setSpan throws IndexOutOfBoundsException, and if it is worded differently
        // the links land on the wrong words.
        s.setSpan(privacyLink, 32, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The colour spans reuse the link ranges so that only the link words take the grey colour.
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.battleship_grey)), 15, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.battleship_grey)), 32, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.obTermsPolicyTextView.text = s
        // Without LinkMovementMethod, the ClickableSpans get no taps and the links do nothing.
        binding.obTermsPolicyTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun validEmail(): Boolean {
        // The empty-string check runs before StringUtils, so empty input is rejected without
        // calling the validator.
        return binding.enrollmentCreateUserEmailEditText.text.toString().isNotEmpty() && StringUtils.isValidEmail(binding.enrollmentCreateUserEmailEditText.text.toString())
    }

    private fun validPassword(): Boolean {
        // The rule is a minimum length of five characters: "abcd" fails and "abcde" passes. No
        // other content is checked.
        return binding.enrollmentCreatePasswordEditText.text.toString().isNotEmpty() && binding.enrollmentCreatePasswordEditText.text.toString().length >= 5
    }

    /**
     * The branch is chosen by comparing text. If a server message exactly matches the
     * error_unknown string, it also takes the timed 5000 ms unknown-error path.
     */
    override fun onError(throwable: Throwable) {
        val message: String = getErrorUserErrorMessage(throwable)

        if (message == getString(R.string.error_unknown)) {
            displayUnknownServerErrorMessage(message, 5000L)
        } else {
            displayErrorMessage(message)
        }
    }

    private fun setupAlreadyRegisteredDialog() {
        val dialog: Dialog
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.dialog_already_registered, null, false)
        builder.setView(dialogView)
        dialog = builder.create()

        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.attributes?.windowAnimations = R.style.OptionsDialogAnimation
        }

        val btnTryAgain: TextView = dialogView.findViewById(R.id.btn_try_again)
        val btnLogin: TextView = dialogView.findViewById(R.id.btn_login)
        val dialogTitle: TextView = dialogView.findViewById(R.id.dialog_already_registered_title)
        val dialogMessage: TextView = dialogView.findViewById(R.id.dialog_already_registered_message)
        val txtHelpMessage: TextView = dialogView.findViewById(R.id.dialog_already_registered_need_help)

        dialogTitle.text = getString(R.string.message_email_in_use)
        dialogMessage.text = getString(R.string.dialog_instruction_email_in_use)
        txtHelpMessage.setSubstringTypeface(Pair(getString(R.string.lbl_need_help), Typeface.BOLD))
        txtHelpMessage.makeLinks(
            LinkColor.White,
            true,
            false,
            Pair(
                getString(R.string.label_email_capitalize), View.OnClickListener { sendEmail() }
            ), Pair("(555) 555\u20130100", View.OnClickListener { callMDRT() })
        )

        btnTryAgain.setOnClickListener {
            firebaseAnalytics.logEvent("email_taken_try_again", null)
            dialog.dismiss()
        }
        btnLogin.setOnClickListener {
            firebaseAnalytics.logEvent("email_taken_log_in", null)
            logoutAndRedirectHome()
            dialog.dismiss()
        }
        firebaseAnalytics.logEvent("email_taken_modal", null)
        dialog.show()
    }

    /**
     * Only HttpException bodies are read, in the form {"errors":[{"type":...,"message":...}]}, and
     * only the first entry is used. For example, {"errors":[{"type":"email","message":"Email
     * taken"}]} marks the email field and returns "Email taken". A null response or body, non-JSON
     * text, an empty array or a missing key is caught, and the message stays error_unknown.
     */
    private fun getErrorUserErrorMessage(err: Throwable): String {
        var message = getString(R.string.error_unknown)

        if (err is HttpException) {
            try {
                // An OkHttp error body can be read only once, so this string is the only copy of
                // it.
                val json = err.response()!!.errorBody()!!.string()
                val jsonObject = JSONObject(json)
                message = if (jsonObject.has("errors")) {
                    val error = jsonObject.getJSONArray("errors")
                    val failedObject = error.getJSONObject(0)

                    val errorType = failedObject.getString("type")
                    // This runs before the message is returned, so the email mark is set even
                    // though onError decides later how to show the message.
                    showRedUnderlineForEditText(errorType)
                    failedObject.getString("message")
                } else getString(R.string.error_unknown)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return message
    }

    /**
     * A single space puts the layout into its error state, with a red underline, without showing
     * error text. Only the "email" type is handled, and other types leave the fields unmarked.
     */
    private fun showRedUnderlineForEditText(errorType: String) {
        if (errorType == "email") {
            binding.emailTextInputLayout.error = " "

            binding.emailLabelTextView.setLabelColor(false)

        }
    }

    private fun removeRedUnderLine() {
        binding.enrollmentCreateUserEmailEditText.background.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN)
        binding.enrollmentCreateUserEmailEditText.background.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The action's subscriptions are cleared here as well as this screen's own, so a pending
        // create-user request cannot call back into a destroyed activity.
        action.clearDisposables()
        disposables.clear()
    }

    override fun onSuccess() {
        // Forces a fresh token, sent in the background when it arrives. The next screen opens at
        // once, so a failed token fetch does not keep the new member on this screen.
        FirebaseInstallations.getInstance().getToken(true).addOnSuccessListener {

            // getAdvertisingIdInfo blocks, so the send runs on the io scheduler.
            val disposable = Completable.fromAction { sendDeviceTokenToServer(it.token, this) }
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { err: Throwable -> err.printStackTrace() })
            disposables.add(disposable)
        }
        // This runs right away, before the token listener fires, and finish() takes the sign-up
        // screen off the back stack, so pressing back does not return to it.
        startActivity(Intent(this, EnrollmentQualifierActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    @Throws(GooglePlayServicesRepairableException::class)
    private fun sendDeviceTokenToServer(refreshedToken: String, context: Context) {
        try {
            // An IOException or a Play Services not-available error is caught and only logged. The
            // repairable exception is declared instead and reaches the Completable's error handler
            // in onSuccess, which logs it too.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val deviceToken = adInfo.id
            // When the advertising ID or the networking service is null, nothing is sent and no
            // error is raised.
            if (deviceToken != null && networkingService != null) {
                val deviceTokenRequest = DeviceTokenRequest(refreshedToken, "android", deviceToken)
                val disposable = networkingService!!.sendDeviceToken(deviceTokenRequest)
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ basicResponse: BasicResponse? -> Log.d("test", "sendDeviceTokenToServer successfully!") }) { err: Throwable ->
                        err.printStackTrace()
                    }
                disposables.add(disposable)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }
    }
}
