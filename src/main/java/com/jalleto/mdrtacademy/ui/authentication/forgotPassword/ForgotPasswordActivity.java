/*
 * Screen that walks a user through a forgotten password as a small state machine of four steps.
 * The starting step and username come from the launching Intent built by newIntent. setStep lays
 * out the views for a step, and onActionButtonClicked either asks ForgotPasswordActions to send a
 * request or, on a completion step, leaves the screen. The actions object calls back into
 * toggleLoadingDialog, showResponse and onError: showResponse moves SEND_EMAIL to
 * SEND_EMAIL_COMPLETE and RESET to RESET_COMPLETE, and onError places messages by step.
 * currentStep is the state all of these read.
 */
package com.jalleto.mdrtacademy.ui.authentication.forgotPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityForgotPasswordBinding;
import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.ui.authentication.AuthHelper;
import com.jalleto.mdrtacademy.ui.authentication.model.request.ForgotPasswordRequest;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.ExtensionsKt;
import com.jalleto.mdrtacademy.util.KeyboardUtils;
import com.jalleto.mdrtacademy.widget.WidgetObservable;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordContract.Views {

    private static final String EXTRA_USERNAME = "EXTRA_USERNAME";
    private static final String EXTRA_FORGOT_PASSWORD_STEP = "EXTRA_FORGOT_PASSWORD_STEP";

    /**
     * The step is stored as a Serializable extra, which enums support, and is read back with
     * getSerializableExtra in onCreate.
     */
    public static Intent newIntent(Context context, ForgotPasswordStep step, String username) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        intent.putExtra(EXTRA_FORGOT_PASSWORD_STEP, step);
        intent.putExtra(EXTRA_USERNAME, username);
        return intent;
    }

    /**
     * SEND_EMAIL and RESET take input and send a request; the two COMPLETE steps are confirmation
     * screens whose action button only closes the screen.
     */
    public enum ForgotPasswordStep {
        SEND_EMAIL,
        SEND_EMAIL_COMPLETE,
        RESET,
        RESET_COMPLETE,
    }

    private ActivityForgotPasswordBinding binding;
    private ForgotPasswordContract.Actions actions;
    /**
     * Used only when the Intent carries no extras at all.
     */
    private ForgotPasswordStep currentStep = ForgotPasswordStep.SEND_EMAIL;
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Step and username are read only when extras exist; username is used only in the RESET
        // request.
        if (getIntent().getExtras() != null) {
            currentStep = (ForgotPasswordStep) getIntent().getSerializableExtra(EXTRA_FORGOT_PASSWORD_STEP);
            username = getIntent().getStringExtra(EXTRA_USERNAME);
        }
        // networkingService is not declared in this class, so it comes from BaseActivity.
        actions = new ForgotPasswordActions(this, networkingService);

        setupViews();

        binding.backButton.setOnClickListener(view -> onBackPressed());
        binding.tvAction.setOnClickListener(view -> onActionButtonClicked());
        // Only onTextChanged matters; every edit of the username field clears the previous error
        // display.
        binding.etUsernameOrEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onUsernameTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The normal back handling runs first, then the slide transition replaces the default exit
        // animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (actions != null) {
            actions.clearDisposables();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the foreground on a completion step closes the screen; the input steps
        // stay open.
        switch (currentStep) {
            case SEND_EMAIL_COMPLETE:
            case RESET_COMPLETE:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    void onUsernameTextChanged(CharSequence s, int start, int before, int count) {
        // The action is enabled only for non-blank input, so "  " trims to "" and keeps the button
        // disabled.
        binding.tvAction.setEnabled(!s.toString().trim().isEmpty());
        if (binding.usernameTextInputLayout.getError() != null) {
            binding.usernameTextInputLayout.setError(null);
        }
        // Restores the dark_two color, the same one validateTextInputs uses for a valid username.
        binding.usernameOrEmailLabel.setTextColor(ContextCompat.getColor(this, R.color.dark_two));
        binding.errorMessageTextView.setVisibility(View.GONE);
    }

    void onActionButtonClicked() {
        KeyboardUtils.hideSoftKeyboard(this);
        switch (currentStep) {
            case SEND_EMAIL:
                // The single field is sent as typed, whether it holds a username or an email.
                actions.sendTemporaryPassword(new ForgotPasswordRequest(binding.etUsernameOrEmail.getText().toString()));
                break;
            case RESET:
                // Exact string comparison, so "abc123" against "abc124" marks both fields and
                // sends nothing. The button can only be enabled here once both fields exceed 5
                // characters, as set in setStep.
                if (binding.etNewPassword.getText().toString().equals(binding.etConfirmPassword.getText().toString())) {
                    actions.updatePassword(new ForgotPasswordRequest(
                                    username,
                                    binding.etNewPassword.getText().toString()
                            )
                    );
                } else {
                    // validateTextInputs(false) sets blank errors first; the mismatch text then
                    // replaces them on both layouts.
                    validateTextInputs(false);
                    String errorText = getString(R.string.reset_password_error_match);
                    binding.passwordInputLayout.setError(errorText);
                    binding.confirmPasswordInputLayout.setError(errorText);
                }
                break;
            case SEND_EMAIL_COMPLETE:
            case RESET_COMPLETE:
                onBackPressed();
                break;
        }
    }

    private void setupViews() {
        setupHelpSection();
        setStep(currentStep);
    }

    /**
     * Called once from setupViews and again from showResponse after a success, so each case must
     * undo what the earlier step showed; RESET_COMPLETE, for instance, hides llResetPassword,
     * which RESET made visible.
     */
    private void setStep(ForgotPasswordStep step) {
        switch (step) {
            case SEND_EMAIL:
                binding.topSpace.setVisibility(View.GONE);
                binding.logoImageView.setVisibility(View.GONE);
                binding.tvAction.setEnabled(false);
                binding.usernameOrPasswordLayout.setVisibility(View.VISIBLE);
                binding.llResetPassword.setVisibility(View.GONE);
                break;
            case SEND_EMAIL_COMPLETE:
                binding.topSpace.setVisibility(View.VISIBLE);
                binding.logoImageView.setVisibility(View.VISIBLE);
                binding.tvHeader.setText(R.string.forgot_password_step_two_header);
                binding.tvSubtitle.setText(R.string.forgot_password_step_two_subtitle);
                binding.tvAction.setText(R.string.forgot_password_step_two_action);
                binding.usernameOrPasswordLayout.setVisibility(View.GONE);
                binding.llHelp.setVisibility(View.GONE);
                binding.tvAction.setEnabled(true);
                // The analytics event is logged each time this step is laid out.
                firebaseAnalytics.logEvent("password_triggerSuccessfully", null);
                break;
            case RESET:
                binding.topSpace.setVisibility(View.GONE);
                binding.logoImageView.setVisibility(View.GONE);
                ((View) binding.backButton.getParent()).setVisibility(View.INVISIBLE);
                binding.tvHeader.setText(R.string.reset_your_password);
                binding.tvSubtitle.setText(R.string.reset_password_subtitle);
                binding.tvAction.setText(R.string.reset_your_password);
                // Only the password fields are used in this step; the username comes from the
                // Intent.
                binding.etUsernameOrEmail.setVisibility(View.GONE);
                binding.llResetPassword.setVisibility(View.VISIBLE);
                binding.llHelp.setVisibility(View.GONE);
                ExtensionsKt.supportNonEnglishPassword(binding.etNewPassword);
                ExtensionsKt.supportNonEnglishPassword(binding.etConfirmPassword);
                binding.tvAction.setEnabled(false);
                // A change in either password field re-checks both: the button is enabled only
                // when both have at least 6 characters (length > 5), so lengths 6 and 7 enable it
                // while 6 and 5 disable it.
                Observable.merge(WidgetObservable.textView(binding.etNewPassword),
                        WidgetObservable.textView(binding.etConfirmPassword))
                        .map(new Function<String, Boolean>() {
                            @Override
                            public Boolean apply(String s) throws Exception {
                                return binding.etNewPassword.getText().toString().length() > 5 &&
                                        binding.etConfirmPassword.getText().toString().length() > 5;
                            }
                        }).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean valid) throws Exception {
                        binding.tvAction.setEnabled(valid);
                        // Every password edit resets the error display, including the mismatch
                        // errors set in onActionButtonClicked.
                        validateTextInputs(true);
                        binding.errorMessageTextView.setVisibility(View.GONE);
                    }
                });
                break;
            case RESET_COMPLETE:
                // INVISIBLE hides the top bar while keeping its space, so the layout does not
                // shift.
                binding.topBarRelativeLayout.setVisibility(View.INVISIBLE);
                binding.topSpace.setVisibility(View.VISIBLE);
                binding.logoImageView.setVisibility(View.VISIBLE);
                binding.tvHeader.setText(R.string.reset_password_complete_header);
                binding.tvSubtitle.setText(R.string.reset_password_complete_subtitle);
                binding.tvAction.setText(R.string.reset_password_complete_action);
                binding.usernameOrPasswordLayout.setVisibility(View.GONE);
                binding.llResetPassword.setVisibility(View.GONE);
                binding.llHelp.setVisibility(View.GONE);
                binding.tvAction.setEnabled(true);
                firebaseAnalytics.logEvent("password_reset", null);
                break;
        }
    }

    private void setupHelpSection() {
        // The contact spans call sendEmail and callMDRT, which this class does not declare, so
        // they come from BaseActivity.
        binding.tvHelp.setText(AuthHelper.spanAuthHelpContacts(this, new AuthHelper() {
            @Override
            public void onClickEmailContact() {
                ForgotPasswordActivity.this.sendEmail();
            }

            @Override
            public void onClickPhoneContact() {
                ForgotPasswordActivity.this.callMDRT();
            }
        }));
        // LinkMovementMethod is needed for the clickable spans in the help text to receive taps.
        binding.tvHelp.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onError(Throwable throwable) {
        // Labels are turned red first; the switch then picks where the message goes.
        validateTextInputs(false);
        String errorMessage = ErrorUtils.getErrorMessage(this, throwable);
        // Stays 0 for any non-HTTP failure, which then never matches 401.
        int statusCode = 0;
        if (throwable instanceof HttpException) {
            HttpException httpThrowable = (HttpException) throwable;
            statusCode = httpThrowable.code();
        }
        switch (currentStep) {
            case SEND_EMAIL:
                // In SEND_EMAIL a 401 is shown under the username field, and any other status goes
                // to the shared message view; completion steps show nothing.
                if (statusCode == 401) {
                    binding.usernameTextInputLayout.setError(errorMessage);
                } else {
                    binding.errorMessageTextView.setText(errorMessage);
                    binding.errorMessageTextView.setVisibility(View.VISIBLE);
                }
                break;
            case RESET:
                binding.errorMessageTextView.setText(errorMessage);
                binding.errorMessageTextView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void toggleLoadingDialog(boolean show) {
        if (show) {
            // Fade the progress bar in while loading.
            binding.progressBar.setAlpha(0.0f);
            binding.progressBar.setVisibility(View.VISIBLE);
            // Fades in over the platform's medium animation time.
            binding.progressBar.animate().alpha(1.0f).setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        } else {
            // Hide the progress bar now that loading is done.
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, so showMessage calls have no visible effect on this screen.
     */
    @Override
    public void showMessage(int messageId) {

    }

    @Override
    public void showResponse(BasicResponse response) {
        // The response content is not read; any success advances an input step, and a completion
        // step is left unchanged.
        switch (currentStep) {
            case SEND_EMAIL:
                currentStep = ForgotPasswordStep.SEND_EMAIL_COMPLETE;
                setStep(currentStep);
                break;
            case RESET:
                currentStep = ForgotPasswordStep.RESET_COMPLETE;
                setStep(currentStep);
                break;
        }
    }

    /**
     * lipstick marks invalid fields; dark and dark_two are the normal label colors.
     */
    private void validateTextInputs(boolean isValid) {
        final int lipstick = ContextCompat.getColor(this, R.color.lipstick);
        final int dark = ContextCompat.getColor(this, R.color.dark);
        switch (currentStep) {
            case SEND_EMAIL:
                binding.usernameOrEmailLabel.setTextColor(isValid ? ContextCompat.getColor(this, R.color.dark_two) : lipstick);
                break;
            case RESET:
                binding.newPasswordLabel.setTextColor(isValid ? dark : lipstick);
                binding.confirmPasswordLabel.setTextColor(isValid ? dark : lipstick);
                if (!isValid) {
                    // Put both fields in the error state with a blank message.
                    binding.passwordInputLayout.setError(" ");
                    binding.confirmPasswordInputLayout.setError(" ");
                }
                // Errors are cleared only when one is set, so valid input with no error causes no
                // change.
                if (isValid && binding.passwordInputLayout.getError() != null) {
                    binding.passwordInputLayout.setError(null);
                }
                if (isValid && binding.confirmPasswordInputLayout.getError() != null) {
                    binding.confirmPasswordInputLayout.setError(null);
                }
                break;
        }
    }

}
