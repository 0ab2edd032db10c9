/*
 * Entry screen that picks where a launch goes and then finishes. On each resume it sends the
 * device's language and whole-hour UTC offset to the server. It then either handles a tapped tray
 * notification carrying "notifiable_type" or routes by login state: no API key or pending
 * onboarding or enrollment goes to GetStartedActivity, unaccepted terms go to
 * TermsAgreementActivity with the user, and otherwise the power-phrase screen opens with any push
 * extras and deep link.
 */
package com.jalleto.mdrtacademy.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.model.enums.NotificationTypeName;
import com.jalleto.mdrtacademy.ui.assessment.AssessmentCongratsActivity;
import com.jalleto.mdrtacademy.ui.authentication.TermsAgreementActivity;
import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.enrollment.b_qualifier.EnrollmentQualifierActivity;
import com.jalleto.mdrtacademy.ui.get_started.GetStartedActivity;
import com.jalleto.mdrtacademy.ui.powerphrase.PowerPhraseActivity;
import com.jalleto.mdrtacademy.ui.profile.model.response.SettingsResponse;
import com.jalleto.mdrtacademy.ui.profile.settings.SettingsActions;
import com.jalleto.mdrtacademy.ui.profile.settings.SettingsContract;

import java.util.Date;
import java.util.TimeZone;

public class SplashActivity extends BaseActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * Extra keys forwarded to the next screen. The push type and id may also arrive on the
     * launching intent under these names.
     */
    public static final String EXTRA_DEEP_LINK = "EXTRA_DEEP_LINK";
    public static final String EXTRA_PUSH_NOTIFICATION_UUID = "EXTRA_PUSH_NOTIFICATION_UUID";
    public static final String EXTRA_PUSH_TYPE = "EXTRA_PUSH_TYPE";
    public static final String EXTRA_PUSH_NOTIFIABLE_ID = "EXTRA_PUSH_NOTIFIABLE_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    /**
     * BaseActivity.onResume skips its power-phrase check for this class but still stores the
     * timer. The SettingsActions view ignores every callback, so failures of these two server
     * updates are never shown.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Set the user's preferences on the server regarding language prefs
        SettingsActions settingsActions = new SettingsActions(networkingService, new SettingsContract.Views() {

            @Override
            public void toggleLoadingDialog(boolean showDialog) {

            }

            @Override
            public void settingsLoaded(SettingsResponse response) {

            }

            @Override
            public void settingsUpdated(SettingsResponse response) {

            }

            @Override
            public void showMessage(int messageCode) {

            }

            @Override
            public void onError(Throwable t) {
            }
        });

        settingsActions.setPushNotificationLanguage();

        // Send the Timezone UTC offset in hours to the server
        int hourOffset = TimeZone.getDefault().getOffset(new Date().getTime()) / (60 * 60 * 1000);

        // Integer division truncates toward zero. UTC-5 gives -18000000 / 3600000 = -5, while
        // UTC+5:30 gives 19800000 / 3600000 = 5, dropping the half hour. getOffset includes
        // daylight saving at the current moment.
        settingsActions.setPushNotificationTimezoneOffset(hourOffset);

        // A tap on a tray notification carries the push's raw data keys ("notifiable_type").
        if (getIntent().hasExtra("notifiable_type")) {
            //This is from a push notification action
            handleForNotifiableType(getIntent().getStringExtra("notifiable_type"), getIntent().getStringExtra("notifiable_id"));
        } else {
            continueAppLaunch();
        }
    }

    /**
     * Every branch sets redirect, so startActivity always gets an intent. The splash then
     * finishes, so Back does not return to it.
     */
    private void continueAppLaunch() {
        firebaseAnalytics.logEvent("app_open", null);

        Intent redirect = null;

        if (authService.getAPIKey() == null) {
            redirect = new Intent(SplashActivity.this, GetStartedActivity.class);
        } else {
            // Onboarding or a pending enrollment redirect takes precedence over the terms check
            // and any push data.
            if (authService.getUser().isOnboardingNeeded() || authService.getUser().isRedirectToEnrollment()) {
                redirect = new Intent(this, GetStartedActivity.class);
            } else {
                // Prefers the forwarded EXTRA_ keys and falls back to the raw notification keys.
                // Either may be null; null or empty values are not forwarded.
                String pushNotificationType = getIntent().hasExtra(EXTRA_PUSH_TYPE) ? getIntent().getStringExtra(EXTRA_PUSH_TYPE) : getIntent().getStringExtra("notifiable_type");
                String pushNotificationId = getIntent().hasExtra(EXTRA_PUSH_NOTIFIABLE_ID) ? getIntent().getStringExtra(EXTRA_PUSH_NOTIFIABLE_ID) : getIntent().getStringExtra("notifiable_id");

                if (authService.getUser().getAgreedToTerms()) {
                    redirect = PowerPhraseActivity.newIntent(this, false, true);
                    Uri data = this.getIntent().getData();
                    if (pushNotificationType != null && !pushNotificationType.isEmpty()) {
                        redirect.putExtra(EXTRA_PUSH_TYPE, pushNotificationType);
                    }
                    if (pushNotificationId != null && !pushNotificationId.isEmpty()) {
                        redirect.putExtra(EXTRA_PUSH_NOTIFIABLE_ID, pushNotificationId);
                    }
                    // A deep link starts the power-phrase screen in a fresh task, clearing the
                    // existing back stack.
                    if (data != null) {
                        redirect.putExtra(EXTRA_DEEP_LINK, data);
                        redirect.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                } else {
                    redirect = new Intent(SplashActivity.this, TermsAgreementActivity.class);
                    redirect.putExtra(User.EXTRA_SIGNED_IN_USER, authService.getUser());
                }
            }
        }

        startActivity(redirect);
        finish();
    }

    /**
     * If we are being routed here from a push notification, the action selected by the
     * user can cause a post-login redirection -- eg: to the EnrollmentQualifierAct rather than
     * to the Dashboard.
     */
    private void handleForNotifiableType(String notifiableType, String notifiableId) {
        Log.d(TAG, "handleForNotifiableType: " + notifiableType);
        // Without an API key the notification is ignored and the normal launch runs. The known
        // type is on the left of equalsIgnoreCase, so a null notifiableType simply matches nothing
        // and falls through to continueAppLaunch.
        if (authService.getAPIKey() != null) {
            Intent intent = null;

            //Handle the special push notification actions here...
            if (NotificationTypeName.ENROLLMENT_OPEN.getNotificationType().equalsIgnoreCase(notifiableType)) {
                intent = new Intent(this, MainActivity.class);
            } else if (NotificationTypeName.ENROLLMENT_REMINDER.getNotificationType().equalsIgnoreCase(notifiableType)) {
                intent = new Intent(this, EnrollmentQualifierActivity.class);
            }

            if (intent == null) {
                // If the notifed action is not handled specially, then proceed as normal...
                continueAppLaunch();
            } else {
                // In this case, however, we redirect...
                startActivity(intent);
                // These two destinations skip the onboarding, terms and power-phrase routing of
                // continueAppLaunch.
                finish();
            }
        } else {
            // No logged-in user, so launch as normal...
            continueAppLaunch();
        }
    }

    /**
     * Shows a no-access alert whose OK button only dismisses it. The splash is not finished.
     */
    private void temporaryAccessError() {
        new android.app.AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(getString(R.string.whoops))
                .setMessage(getString(R.string.your_account_does_not_currently_have_access))
                .setPositiveButton(getResources().getString(R.string.dialog_ok),
                        null)
                .show();
    }

    /**
     * Starts the account-error screen without finishing the splash.
     */
    private void temporaryAccountErrorLaunch() {
        final Intent intent = new Intent(this, AccountErrorActivity.class);
        startActivity(intent);
    }

    /**
     * Starts the congratulations screen, flagged FROM_ENROLLMENT, without finishing the splash.
     */
    private void temporaryBypassToCongratulations() {
        final Intent intent = new Intent(this, AssessmentCongratsActivity.class);
        intent.putExtra("FROM_ENROLLMENT", true);
        startActivity(intent);
    }

    /**
     * Temporary method to hit the debug Power Phrase screen
     */
    private void temporaryBypassLogin() {
        // Same redirect as the signed-in branch of continueAppLaunch, but with no login or terms
        // checks, and it reads only the EXTRA_ keys, not the raw notification keys.
        Intent redirect = PowerPhraseActivity.newIntent(this, false, true);
        String pushNotificationType = getIntent().getStringExtra(EXTRA_PUSH_TYPE);
        String pushNotificationId = getIntent().getStringExtra(EXTRA_PUSH_NOTIFIABLE_ID);
        Uri data = this.getIntent().getData();
        if (pushNotificationType != null && !pushNotificationType.isEmpty()) {
            redirect.putExtra(EXTRA_PUSH_TYPE, pushNotificationType);
        }
        if (pushNotificationId != null && !pushNotificationId.isEmpty()) {
            redirect.putExtra(EXTRA_PUSH_NOTIFIABLE_ID, pushNotificationId);
        }
        if (data != null) {
            redirect.putExtra(EXTRA_DEEP_LINK, data);
            redirect.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(redirect);
        finish();
    }

    /**
     * Temporary method to hit the debug Enrollment screen
     */
    private void temporaryBypassToEnrollment() {
        // Opens enrollment at step 0 in a fresh task, with the check for the next step enabled.
        // The splash is not finished.
        Intent intent = new Intent(this, EnrollmentQualifierActivity.class);
        intent.putExtra("enrollment_step", 0);
        intent.putExtra("enrollment_check_for_next_step", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        startActivity(intent);
    }

    /**
     * Called from BaseActivity.onCreate, so the splash's services are set before onResume uses
     * them.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
