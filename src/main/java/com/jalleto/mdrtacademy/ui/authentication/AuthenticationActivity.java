/*
 * Runs the sign-in screen. onCreate reads the auth type and splash flag from the launching intent,
 * builds the layout, and subscribes text watchers that switch the sign-in button and the password
 * hint on and off. It can also play a logo splash animation. Tapping sign in passes a LoginRequest
 * to an AuthenticationActions object. The results come back through the view methods this class
 * overrides. createSession sends an active user to a password reset, the terms screen, the
 * enrollment flow or PowerPhraseActivity. At the same time it uploads an installation token with
 * the advertising ID. All subscriptions go into two static CompositeDisposables shared by every
 * instance of the activity.
 */
package com.jalleto.mdrtacademy.ui.authentication;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.InstallationTokenResult;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BackButtonActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityAuthenticationBinding;
import com.jalleto.mdrtacademy.model.request.DeviceTokenRequest;
import com.jalleto.mdrtacademy.ui.authentication.forgotPassword.ForgotPasswordActivity;
import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.authentication.model.request.LoginRequest;
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse;
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBody;
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentAction;
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentContract;
import com.jalleto.mdrtacademy.ui.enrollment.b_qualifier.EnrollmentQualifierActivity;
import com.jalleto.mdrtacademy.ui.enrollment.c_production.EnrollmentProductionActivity;
import com.jalleto.mdrtacademy.ui.enrollment.e_profile.EnrollmentProfileActivity;
import com.jalleto.mdrtacademy.ui.enrollment.f_businessCountry.EnrollmentBusinessCountryActivity;
import com.jalleto.mdrtacademy.ui.enrollment.g_business_affiliation.EnrollmentBusinessAffiliationActivity;
import com.jalleto.mdrtacademy.ui.enrollment.h_business_details.EnrollmentBusinessDetailActivity;
import com.jalleto.mdrtacademy.ui.enrollment.i_payment.EnrollmentPaymentActivity;
import com.jalleto.mdrtacademy.ui.get_started.GetStartedActivity;
import com.jalleto.mdrtacademy.ui.powerphrase.PowerPhraseActivity;
import com.jalleto.mdrtacademy.util.Constants;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.ExtensionsKt;
import com.jalleto.mdrtacademy.util.KeyboardUtils;
import com.jalleto.mdrtacademy.util.MDRTAnalytics;
import com.jalleto.mdrtacademy.widget.LoadingDialog;
import com.jalleto.mdrtacademy.widget.WidgetObservable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.json.JSONException;

/**
 * Login screen with a scrollable layout and an optional splash animation.
 */
public class AuthenticationActivity extends BackButtonActivity
        implements AuthenticationContract.Views, EnrollmentContract.EnrollmentActivityView {

    /**
     * Intent extra keys that newIntent writes and onCreate reads, so both sides must use these
     * constants.
     */
    private static final String EXTRA_TRIGGERED_BY_SPLASH = "EXTRA_TRIGGERED_BY_SPLASH";
    private static final String EXTRA_AUTH_TYPE = "EXTRA_AUTH_TYPE";
    private static final String EXTRA_MEMBERSHIP_YEAR = "extra_membership_year";

    /**
     * Static, so it is shared by every instance of this activity and outlives any single one. It
     * holds the two text-field subscriptions added in onCreate.
     */
    private final static CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Collects the device-token upload subscriptions made in createSession and
     * sendDeviceTokenToServer. onDestroy does not clear this one.
     */
    private final static CompositeDisposable deviceTokenDisposables = new CompositeDisposable();

    /**
     * Stays false unless the launching intent carries extras with the splash flag set.
     */
    private boolean isTriggeredBySplash;
    private LoadingDialog loadingDialog;

    ActivityAuthenticationBinding binding;

    public enum AuthType {
        SIGN_IN,
        SIGNED_OUT
    }

    /**
     * Defaults to SIGN_IN when the intent has no extras. If extras exist but lack EXTRA_AUTH_TYPE,
     * onCreate sets it to null, and backButtonPressed then takes the get-started branch.
     */
    private AuthType authType = AuthType.SIGN_IN;

    /**
     * Built in onCreate with this activity as its view. It receives every LoginRequest from
     * onSignIn.
     */
    private AuthenticationContract.Actions actions;

    /**
     * In SIGN_IN mode this acts like the system back key. Any other value starts
     * GetStartedActivity with a slide transition, without finishing this activity.
     */
    void backButtonPressed() {
        if (authType == AuthType.SIGN_IN) {
            onBackPressed();
        } else {
            // User signed out: go back to the get started screen.
            Intent intent = new Intent(this, GetStartedActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Writes the extras under the same keys onCreate reads. The enum goes in as a Serializable
     * extra and is cast back to AuthType on read.
     */
    public static Intent newIntent(Context context, AuthType authType, boolean isTriggeredBySplash) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra(EXTRA_AUTH_TYPE, authType);
        intent.putExtra(EXTRA_TRIGGERED_BY_SPLASH, isTriggeredBySplash);

        return intent;
    }

    /**
     * Sends the raw field text, untrimmed. The button is disabled right after dispatch to block
     * repeat taps. It is enabled again when either field changes, or when updateFieldState(false)
     * runs.
     */
    void onSignIn() {
        KeyboardUtils.hideSoftKeyboard(this);

        actions.login(new LoginRequest(
                binding.usernameEditText.getText().toString(),
                binding.passwordEditText.getText().toString()
        ));

        binding.signInTextView.setEnabled(false);
    }

    void onHelpClicked() {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize binding
        binding = ActivityAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Extras are read only when some are present, so a plain intent keeps the field defaults.
        if (getIntent().getExtras() != null) {
            authType = (AuthType) getIntent().getExtras().get(EXTRA_AUTH_TYPE);
            isTriggeredBySplash = getIntent().getBooleanExtra(EXTRA_TRIGGERED_BY_SPLASH, false);
        }

        // networkingService is an inherited field. injectComponent hands this activity to the app
        // component for injection.
        actions = new AuthenticationActions(this, networkingService);

        loadingDialog = new LoadingDialog(this, R.style.TransparentProgressDialogTheme);

        setupViews();

        // The two watchers run independently: this one drives the sign-in button, the next one the
        // password hint.
        checkForValidSignIn();

        checkForValidPassword();

        // The splash overlay appears only when the launching screen asked for it. Otherwise the
        // form is visible at once.
        if (isTriggeredBySplash) {
            showSplash();
        }

    }

    /**
     * The hint stays hidden while the field is empty, so an untouched field shows no error. For
     * example, 3 characters show it, while 0 or 5 characters hide it.
     */
    private void checkForValidPassword() {
        Disposable enableErrorLabel =
                WidgetObservable.textView(binding.passwordEditText)
                        .map(s -> binding.passwordEditText.getText().toString().isEmpty() ||
                                (!binding.passwordEditText.getText().toString().isEmpty()
                                        && binding.passwordEditText.getText().toString().length() >= 5))
                        .subscribe(passwordLengthCheck -> {
                            if (passwordLengthCheck) {
                                binding.passwordErrorText.setVisibility(View.GONE);
                            } else {
                                binding.passwordErrorText.setVisibility(View.VISIBLE);
                            }
                        });
        disposables.add(enableErrorLabel);
    }

    /**
     * Enables the sign-in button when a username is entered and the password has at least 5 characters,
     * and resets the error state while the user edits the fields.
     */
    private void checkForValidSignIn() {
        // Merging both fields means an edit to either one re-checks the rule against the current
        // text of both. For example, username "a" with a 4-character password stays disabled, and
        // typing a fifth character enables the button.
        Disposable enableSubmitButton =
                Observable.merge(
                        WidgetObservable.textView(binding.usernameEditText),
                        WidgetObservable.textView(binding.passwordEditText))
                        .map(s -> {
                            // Any edit after a failed login clears the error styling.
                            // updateFieldState(false) also enables the button, but the value
                            // returned below resets it to the real rule straight after, so this
                            // order matters.
                            if (binding.errorMessageTextView.getVisibility() == View.VISIBLE) {
                                updateFieldState(false);
                            }

                            return binding.usernameEditText.getText().toString().length() > 0 &&
                                    binding.passwordEditText.getText().toString().length() >= 5;
                        })
                        .subscribe(submitButtonEnable -> binding.signInTextView.setEnabled(submitButtonEnable)
                        );
        disposables.add(enableSubmitButton);
    }

    /**
     * To avoid memory leaks
     */
    @Override
    protected void onDestroy() {
        // clear() disposes the held subscriptions but leaves the static composite usable. A later
        // instance of this activity can still add to it, which dispose() would prevent.
        super.onDestroy();

        if (actions != null) {
            actions.clearDisposables();
            disposables.clear();
        }
    }

    @Override
    protected void injectComponent(AppComponent singletonComponent) {
        singletonComponent.inject(this);
    }

    /** The enrollment screen that resumes the saved step, as both sign-ins start it. */
    public static Intent enrollmentIntent(Context context, CurrentEnrollmentBody currentEnrollmentBody) {
        // Step 1 opens production for commissions and step 2 for premiums. Steps 3 to 7 open
        // profile, business country, affiliation, details and payment. Any other value, including
        // 0 or negatives, falls back to the qualifier screen.
        Intent intent;
        switch (currentEnrollmentBody.getMobileEnrollmentStep()) {
            case 1:
                intent = EnrollmentProductionActivity.Companion.newIntent(context, EnrollmentProductionActivity.ProductionQueryType.Commissions);
                break;
            case 2:
                intent = EnrollmentProductionActivity.Companion.newIntent(context, EnrollmentProductionActivity.ProductionQueryType.Premiums);
                break;
            case 3:
                intent = new Intent(context, EnrollmentProfileActivity.class);
                break;
            case 4:
                intent = new Intent(context, EnrollmentBusinessCountryActivity.class);
                break;
            case 5:
                intent = new Intent(context, EnrollmentBusinessAffiliationActivity.class);
                break;
            case 6:
                intent = EnrollmentBusinessDetailActivity.Companion.newIntent(context, currentEnrollmentBody);
                break;
            case 7:
                intent = new Intent(context, EnrollmentPaymentActivity.class);
                break;
            default:
                intent = new Intent(context, EnrollmentQualifierActivity.class);
                break;
        }

        // Every target gets the body, the raw step number and a true next-step flag. Step 6 gets
        // the body both through its own newIntent and here.
        intent.putExtra("extra_current_enrollment_body", currentEnrollmentBody);
        intent.putExtra("enrollment_step", currentEnrollmentBody.getMobileEnrollmentStep());
        intent.putExtra("enrollment_check_for_next_step", true);
        return intent;
    }

    @Override
    public void displayEnrollmentInfo(CurrentEnrollmentBody currentEnrollmentBody) {
        // Clearing the task makes the enrollment screen the root, so back cannot return to this
        // login screen.
        Intent intent = enrollmentIntent(this, currentEnrollmentBody);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onEnrollmentStarted() {

    }

    @Override
    public void proceedToNextScreen(CurrentEnrollmentBody mobileEnrollmentStep) {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void createSession(UserInfoResponse userInfoResponse) {

        // A failed response only applies the error styling through loginFailed. The message text
        // is left as it was.
        if (userInfoResponse.isSuccess()) {

            if (userInfoResponse.getUser().isMdrtAcademyIsActive()) {

                // forceRefresh is true, so a fresh installation token is fetched instead of a
                // cached one. The callback runs independently of the navigation below, which does
                // not wait for it.
                FirebaseInstallations.getInstance().getToken(true).addOnSuccessListener(new OnSuccessListener<InstallationTokenResult>() {
                    @Override
                    public void onSuccess(InstallationTokenResult installationTokenResult) {
                        final String deviceToken = installationTokenResult.getToken();

                        // The upload runs on an io thread because getAdvertisingIdInfo, inside
                        // sendDeviceTokenToServer, blocks and must not run on the main thread.
                        Disposable deviceTokenDisposable =
                                Completable.fromAction(() -> {
                                    sendDeviceTokenToServer(deviceToken, AuthenticationActivity.this);
                                })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe();
                        deviceTokenDisposables.add(deviceTokenDisposable);

                    }

                });

                // A temporary password goes to the reset flow before any session is stored:
                // authService.loginUser is not called on this path. The field is cleared so it is
                // empty when the user comes back here.
                if (userInfoResponse.getUser().isTempPassword()) {
                    binding.passwordEditText.setText("");
                    Intent intent = ForgotPasswordActivity.newIntent(this, ForgotPasswordActivity.ForgotPasswordStep.RESET, userInfoResponse.getUser().getUsername());

                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else {
                    firebaseAnalytics.logEvent("sign_in", null);

                    try {
                        // The user-type property is read from authService after loginUser has run,
                        // so these two steps must stay in this order.
                        authService.loginUser(userInfoResponse);

                        firebaseAnalytics.setUserProperty(MDRTAnalytics.UserProperty.USER_TYPE, authService.getUser().getUserType());
                        firebaseAnalytics.setUserProperty(MDRTAnalytics.UserProperty.IS_LOGGED_IN_FIELD, "true");

                        // Users who have not yet agreed to the terms get TermsAgreementActivity
                        // with the user attached. This activity is not cleared from the stack in
                        // that case.
                        if (userInfoResponse.getUser().getAgreedToTerms()) {
                            goIntoApp(userInfoResponse.getUser());
                        } else {
                            Intent intent = new Intent(this, TermsAgreementActivity.class);
                            intent.putExtra(User.EXTRA_SIGNED_IN_USER, userInfoResponse.getUser());
                            startActivity(intent);
                        }

                    } catch (JSONException e) {
                        // If storing the session throws, only the stack trace is printed and the
                        // user stays on this screen.
                        e.printStackTrace();
                    }
                }

            } else {
                // An account without academy access gets a dialog whose single OK button just
                // closes it. No session is stored and the token upload is skipped.
                new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                        .setTitle(getString(R.string.whoops))
                        .setMessage(getString(R.string.your_account_does_not_currently_have_access))
                        .setPositiveButton(getResources().getString(R.string.dialog_ok), null)
                        .show();

            }

        } else {
            loginFailed();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

    }

    /**
     * Users flagged for enrollment have their current enrollment fetched by EnrollmentAction. That
     * action gets this activity as its EnrollmentContract view, whose displayEnrollmentInfo opens
     * the matching step. Everyone else goes to PowerPhraseActivity as the new task root.
     */
    private void goIntoApp(User user) {

        if (user.isRedirectToEnrollment()) {
            EnrollmentAction enrollmentAction = new EnrollmentAction(networkingService, this);
            enrollmentAction.getUserCurrentUserEnrollment();
        } else {
            Intent intent = new Intent(this, PowerPhraseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
        }

    }

    private void loginFailed() {
        updateFieldState(true);
    }

    @Override
    public void onError(Throwable error) {
        // The message is set before the error is shown, since loginFailed alone keeps whatever
        // text the view already held.
        binding.errorMessageTextView.setText(ErrorUtils.getErrorMessage(this, error));

        loginFailed();
    }

    /**
     * true shows the error state and false restores the normal one. The true branch does not
     * re-enable the button, so it stays disabled until a field changes.
     */
    private void updateFieldState(boolean state) {

        if (state) {
            //Show error
            binding.errorMessageTextView.setVisibility(View.VISIBLE);
            // A single-space error turns the input layout to its error styling without a readable
            // message there. The message itself shows in errorMessageTextView.
            binding.emailTextInputLayout.setError(" ");
            setLabelColor(binding.emailLabelTextView, false);
        } else {
            // Reset to normal state
            binding.emailTextInputLayout.setError(null);
            setLabelColor(binding.emailLabelTextView, true);
            binding.signInTextView.setVisibility(View.VISIBLE);

            binding.errorMessageTextView.setVisibility(View.GONE);
            binding.signInTextView.setEnabled(true);
        }

    }

    private void setupViews() {

        // Signed-out users see different welcome and hint text. SIGN_IN keeps the text from the
        // layout.
        if (authType == AuthType.SIGNED_OUT) {

            binding.welcomeTextView.setText(getString(R.string.auth_welcome));
            binding.welcomeTextView.setText(getString(R.string.auth_signed_out));
            binding.welcomeHintTextView.setText(getString(R.string.auth_sign_in_hint));
        }

        setupHelpSection();

        ExtensionsKt.supportNonEnglishPassword(binding.passwordEditText);

        // Android gives password input types a monospace face by default. Copying the username
        // typeface keeps both fields in one font.
        binding.passwordEditText.setTypeface(binding.usernameEditText.getTypeface());
        binding.authenticationScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Turns the scroll offset into a fraction of the scroll view's height. For
                    // example, scrollY 12 on a 1200 px view gives 0.01, which already makes the
                    // overlay fully opaque.
                    float height = v.getMeasuredHeight();
                    float topFraction = (float) scrollY / height;
                    topFraction = Math.abs(topFraction);
                    animateBackgroundOverlay(topFraction);
                });

        binding.authenticationBackButton.setOnClickListener((View v) -> backButtonPressed());

        binding.signInTextView.setOnClickListener((View v) -> onSignIn());

        binding.helpSignInTextView.setOnClickListener((View v) -> onHelpClicked());

    }

    /**
     * Animates the alpha of the background overlay on scroll. <br/>
     * Once scrolled past 1% of the view height the overlay becomes fully opaque.
     *
     * @param topFraction Scroll position as a fraction of the view height
     */
    public void animateBackgroundOverlay(float topFraction) {
        // Below the threshold the overlay fades toward the fraction itself, so scrolling back to
        // the top (0) makes it transparent. Each new animate() call replaces the running alpha
        // animation on the same view, so rapid scrolls do not pile up.
        if (topFraction >= 0.01) {
            binding.authenticationBackgroundLayout.animate()
                    .alpha(1f)
                    .setDuration(100)
                    .start();
        } else {
            binding.authenticationBackgroundLayout.animate()
                    .alpha(topFraction)
                    .setDuration(300)
                    .start();
        }
    }

    /**
     * The help text gets clickable spans for email and phone. LinkMovementMethod is what lets
     * those spans receive taps.
     */
    private void setupHelpSection() {
        SpannableString spannableString = AuthHelper.spanAuthHelpContacts(
                this,
                new AuthHelper() {
                    @Override
                    public void onClickEmailContact() {
                        sendEmail();
                    }

                    @Override
                    public void onClickPhoneContact() {
                        callMDRT();
                    }
                });
        binding.tvHelp.setText(spannableString);
        binding.tvHelp.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void toggleLoadingDialog(boolean isVisible) {
        // Shows a dialog and an inline progress bar together. The bar fades in from transparent
        // over the platform medium animation time, while hiding drops it at once with no fade.
        if (isVisible) {
            loadingDialog.show();
            binding.progressBar.setAlpha(0f);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.animate()
                    .alpha(1f)
                    .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        } else {
            loadingDialog.dismiss();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    private void showSplash() {
        binding.splashRelativeLayout.setVisibility(View.VISIBLE);

        // Heights are read inside the delayed runnable, after layout. In onCreate the views are
        // not measured yet and would report zero.
        binding.splashRelativeLayout.postDelayed(() -> {
            // Example: a 300 px splash logo and a 100 px small logo give offset 200 and scale
            // 0.333. Scaling pivots on the view centre by default, so the visible top moves down
            // by offset/2. The translation subtracts that to line the tops up. offset/2 is integer
            // division, so 201 gives 100.
            int offset = binding.splashLogo.getHeight() - binding.logoImageView.getHeight();
            float scale = (float) binding.logoImageView.getHeight() / (float) binding.splashLogo.getHeight();

            // Only the moving splash logo stays visible. The small logo is shown again once the
            // splash background has faded out.
            binding.logoImageView.setVisibility(View.INVISIBLE);

            binding.splashLogo.animate()
                    .translationY(binding.logoImageView.getY() - binding.splashLogo.getY() - offset / 2)
                    .setDuration(Constants.SPLASH_ANIMATION_DURATION)
                    .setInterpolator(new DecelerateInterpolator(3f))
                    .setListener(new Animator.AnimatorListener() {
                                     @Override
                                     public void onAnimationStart(Animator animation) {
                                     }

                                     @Override
                                     public void onAnimationEnd(Animator animation) {
                                         binding.splashBackground.animate().alpha(0f).setDuration(Constants.SPLASH_POST_ANIMATION_DURATION).setListener(new Animator.AnimatorListener() {
                                             @Override
                                             public void onAnimationStart(Animator animation) {

                                             }

                                             @Override
                                             public void onAnimationEnd(Animator animation) {
                                                 // Removing the splash layer after the fade gives
                                                 // touches back to the form underneath.
                                                 binding.splashRelativeLayout.setVisibility(View.GONE);
                                                 binding.logoImageView.setVisibility(View.VISIBLE);
                                             }

                                             @Override
                                             public void onAnimationCancel(Animator animation) {

                                             }

                                             @Override
                                             public void onAnimationRepeat(Animator animation) {

                                             }
                                         });
                                         // The form is made transparent and placed at y 200 in its
                                         // parent, then slides back to its layout position while
                                         // fading in, alongside the background fade.
                                         binding.authenticationLayout.setAlpha(0);
                                         binding.authenticationLayout.setY(200);
                                         binding.authenticationLayout.animate().alpha(1f).translationY(0).setDuration(Constants.SPLASH_POST_ANIMATION_DURATION);
                                     }

                                     @Override
                                     public void onAnimationCancel(Animator animation) {

                                     }

                                     @Override
                                     public void onAnimationRepeat(Animator animation) {

                                     }
                                 }
                    );
            // animate() returns the same animator, so the scale changes run together with the
            // translation above and for the same duration.
            binding.splashLogo.animate().scaleX(scale).setDuration(Constants.SPLASH_ANIMATION_DURATION);
            binding.splashLogo.animate().scaleY(scale).setDuration(Constants.SPLASH_ANIMATION_DURATION);
        }, Constants.SPLASH_DURATION);
    }

    /**
     * Called on an io thread from createSession. The token goes out with a fixed platform string
     * and the advertising ID. A null info or a null networkingService skips the upload without
     * notice. Play services and IO failures only print a stack trace.
     */
    public void sendDeviceTokenToServer(String deviceToken, Context context) {

        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

            if (adInfo != null) {
                String advertisementID = adInfo.getId();

                if (networkingService != null) {
                    Disposable deviceTokenDisposable =
                            networkingService.sendDeviceToken(new DeviceTokenRequest(
                                    deviceToken,
                                    "android",
                                    advertisementID
                            ))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            response -> Log.d("test", "sendDeviceTokenToServer successfully!"),
                                            throwable -> throwable.printStackTrace()
                                    );
                    deviceTokenDisposables.add(deviceTokenDisposable);
                }
            }

        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }

    }

    private void setLabelColor(TextView labelTextView, Boolean state) {
        // true gives the normal label colour and false the error colour, matching the boolean
        // passed by updateFieldState.
        int textColor = state ? R.color.dark_two : R.color.lipstick;
        labelTextView.setTextColor(getResources().getColor(textColor));
    }

}
