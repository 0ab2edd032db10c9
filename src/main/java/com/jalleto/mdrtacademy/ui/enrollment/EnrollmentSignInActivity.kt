/*
 * Signs a returning applicant in from the enrollment flow and sends them on according to the
 * server's answer. checkForValidSignIn watches both text fields and turns the Continue button on
 * or off. A tap on Continue sends the typed credentials through actions.login, and createSession
 * handles a successful login response. createSession starts a background device-token upload, then
 * sends a temporary-password user to the reset screen, opens the power-phrase screen, or asks
 * EnrollmentAction for the saved enrollment. onDestroy releases the text-watch subscriptions and
 * the actions object.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.firebase.installations.FirebaseInstallations
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.activity.EnrollmentBaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityEnrollmentSignInBinding
import com.jalleto.mdrtacademy.model.request.DeviceTokenRequest
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActions
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationContract
import com.jalleto.mdrtacademy.ui.authentication.forgotPassword.ForgotPasswordActivity
import com.jalleto.mdrtacademy.ui.authentication.model.request.LoginRequest
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivity
import com.jalleto.mdrtacademy.ui.powerphrase.PowerPhraseActivity
import com.jalleto.mdrtacademy.util.KeyboardUtils
import com.jalleto.mdrtacademy.util.MDRTAnalytics
import com.jalleto.mdrtacademy.widget.WidgetObservable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.json.JSONException

class EnrollmentSignInActivity : EnrollmentBaseActivity(), AuthenticationContract.Views,
    EnrollmentContract.EnrollmentActivityView {

    private lateinit var binding: ActivityEnrollmentSignInBinding

    override var step: Int = 0
    lateinit var actions: AuthenticationContract.Actions

    /**
     * Holds only the text-change subscription made in checkForValidSignIn; onDestroy clears it so
     * the watchers stop once the screen is gone.
     */
    private val disposables = CompositeDisposable()

    override fun injectComponent(component: AppComponent?) {
        // The cast selects the component's BaseActivity injection target, and a null component
        // skips injection altogether.
        component?.inject(this as BaseActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnrollmentSignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.headerLayout.enrollmentProgressBar.visibility = View.INVISIBLE
        // Needs networkingService and passes this screen as the view that receives the login
        // result, so it must be created before any click can reach actions.
        actions = AuthenticationActions(this, networkingService)

        binding.continueButton.enrollmentContinueTextView.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(this)

            // The safe call hands LoginRequest a null rather than an empty string when the field
            // has no text.
            val userName = binding.enrollmentSignInUserNameEditText.text?.toString()
            val password = binding.enrollmentSignInPasswordEditText.text?.toString()

            actions.login(LoginRequest(userName, password))
        }
        binding.continueButton.enrollmentContinueTextView.text =
            getString(R.string.enrollment_continue_application)

        binding.enrollmentSignInHelpTextView.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left)
        }

        binding.enrollmentSignInShowPasswordTextView.setOnClickListener {
            showPasswordClicked()
        }

        binding.headerLayout.enrollmentBackButton.setOnClickListener {
            onBackPressed()
        }

        binding.headerLayout.enrollmentDetailButton.setOnClickListener {
            startActivity(ApplyingInfoActivity.detailPressedIntent(this))
        }

        // Must run after the binding is inflated, since it subscribes to the two edit texts.
        checkForValidSignIn()
    }

    private fun checkForValidSignIn() {
        val userNameChangeObservable =
            WidgetObservable.textView(binding.enrollmentSignInUserNameEditText)
        // The merged stream emits on any change to either field, and each emission rechecks both
        // fields' current text, so the order of edits does not matter; user name "a" with password
        // "abcd" gives false, and typing "e" into the password makes it true.
        val sequentialUserFlow: Disposable = Observable.merge(
            userNameChangeObservable,
            WidgetObservable.textView(binding.enrollmentSignInPasswordEditText)
        )
            .map {
                // Any edit clears the shown error, before the new validity is worked out.
                removeErrorTextView()
                binding.enrollmentSignInUserNameEditText.text.toString().length > 0 &&
                        validPassword()
            }
            .subscribe {
                continueButtonActive(it)
            }
        // Kept so onDestroy can dispose it together with the activity.
        disposables.add(sequentialUserFlow)
    }

    /**
     * True only for a password of 5 or more characters: "" and "abcd" give false, "abcde" gives
     * true.
     */
    private fun validPassword(): Boolean {
        return if (binding.enrollmentSignInPasswordEditText.text.toString().isNotEmpty()) return binding.enrollmentSignInPasswordEditText.text.toString().length >= 5
        else false
    }

    override fun displayEnrollmentInfo(enrollmentBody: CurrentEnrollmentBody) {
        // The same screen for the saved step as the main sign-in resumes.
        val intent = AuthenticationActivity.enrollmentIntent(this, enrollmentBody)
        // Clearing the task drops this screen from the back stack, so Back from the enrollment screen
        // cannot return to sign-in.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onEnrollmentStarted() {
        TODO("Not yet implemented")
    }

    override fun proceedToNextScreen(enrollmentBody: CurrentEnrollmentBody?) {}

    override fun onDestroy() {
        super.onDestroy()
        // actions is set in onCreate, so this relies on onCreate having run before the screen is
        // destroyed.
        actions.clearDisposables()
        disposables.clear()
    }

    private fun showPasswordClicked() {
        val selection: Int = binding.enrollmentSignInPasswordEditText.selectionStart
        // 129 = hidden text password, 144 = visible password
        if (binding.enrollmentSignInPasswordEditText.inputType == 129) {
            binding.enrollmentSignInPasswordEditText.inputType = 144
            binding.enrollmentSignInShowPasswordTextView.text = getString(R.string.hide)
        } else {
            binding.enrollmentSignInPasswordEditText.inputType = 129
            binding.enrollmentSignInShowPasswordTextView.text = getString(R.string.auth_show_password)
        }
        binding.enrollmentSignInPasswordEditText.setSelection(selection)
    }

    /**
     * Runs off the main thread because the advertising-id lookup blocks. The token, the "android"
     * platform and the advertising id are sent only if the id and networkingService are both
     * non-null. Lookup failures are printed and dropped, and the upload subscription is not kept
     * anywhere.
     */
    private fun sendDeviceTokenToServer(refreshedToken: String, context: Context) {
        try {
            val advertiseId = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val id = advertiseId.id
            id?.let {
                if (networkingService != null) {
                    networkingService.sendDeviceToken(DeviceTokenRequest(refreshedToken, "android", id))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ basicResponse ->
                            Log.d("test", "sendDeviceTokenToServer successfully!")
                        }, { throwable -> throwable.printStackTrace() })
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }
    }

    override fun createSession(response: UserInfoResponse) {
        if (response.isSuccess) {
            // Passing true forces a fresh installation token rather than reusing a cached one.
            FirebaseInstallations.getInstance().getToken(true)
                .addOnSuccessListener { result ->
                    val newToken = result.token!!
                    // Not held in disposables, so finishing this screen at sign-in keeps the upload.
                    Completable.fromAction {
                        sendDeviceTokenToServer(newToken, this@EnrollmentSignInActivity)
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, { it.printStackTrace() })
                }

            // A temporary-password user goes to the reset step before any session is stored,
            // because the return skips loginUser, the analytics properties and navigation; the
            // password field is cleared so it shows empty if the user comes back.
            if (java.lang.Boolean.valueOf(response.user.isTempPassword)) {
                binding.enrollmentSignInPasswordEditText.setText("")
                startActivity(
                    ForgotPasswordActivity.newIntent(this,
                        ForgotPasswordActivity.ForgotPasswordStep.RESET,
                        response.user.username
                    )
                )
                overridePendingTransition(R.anim.slide_in_right,
                                          R.anim.slide_out_left
                )
                return
            }
            try {
                // If loginUser throws a JSONException, the catch below skips the analytics
                // properties and navigation, so the user stays on this screen.
                authService.loginUser(response)
                firebaseAnalytics.setUserProperty(MDRTAnalytics.UserProperty.USER_TYPE,
                                                  authService.getUser().userType
                )
                firebaseAnalytics.setUserProperty(MDRTAnalytics.UserProperty.IS_LOGGED_IN_FIELD,
                                                  "true"
                )
                // On the enrollment path this screen stays open until the enrollment result
                // arrives; displayEnrollmentInfo then clears the task.
                if (response.user.isRedirectToEnrollment) {
                    val enrollmentAction = EnrollmentAction(networkingService, this)
                    enrollmentAction.getUserCurrentUserEnrollment()
                } else {
                    val intent = Intent(this, PowerPhraseActivity::class.java)
                    // Clearing the task and calling finish removes sign-in from the back stack, so
                    // Back from the power-phrase screen cannot return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
