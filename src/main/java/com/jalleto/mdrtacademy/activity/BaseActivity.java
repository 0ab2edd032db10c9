/*
 * Shared base for the app's screens. Before creation it wraps the base context in the locale read
 * from preferences; in onCreate it has the subclass inject the networking, auth and preference
 * services from the application's component, then gets the analytics instance. On every resume it
 * may open the power-phrase screen and then stores the current time in preferences. It also offers
 * a bottom sliding panel whose collapse acts as Back, dialogs for calling, email and external
 * links, a call-permission flow, two logout routines, and default goal, question and avatar
 * callbacks.
 */
package com.jalleto.mdrtacademy.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.app.MDRTApplication;
import com.jalleto.mdrtacademy.auth.AuthService;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivity;
import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.community.QuestionListAdapter;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.ui.goalsHub.listener.ExploreGoalListener;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType;
import com.jalleto.mdrtacademy.ui.powerphrase.PowerPhraseActivity;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;
import com.jalleto.mdrtacademy.util.Constants;
import com.jalleto.mdrtacademy.util.DialogUtils;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.LocaleContextWrapper;
import com.jalleto.mdrtacademy.util.MDRTAnalytics;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements ExploreGoalListener, QuestionListAdapter.ConnectListListener {

    /* Services / Prefs */
    @Inject
    protected NetworkingService networkingService;

    @Inject
    protected AuthService authService;

    @Inject
    protected AppSharedPrefs appSharedPrefs;

    public FirebaseAnalytics firebaseAnalytics;

    protected void slideToNextView() {
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void slideToPreviousView() {
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The order matters: super.onCreate, then injection, then analytics. A subclass may read the
     * injected services only after its call to super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MDRTApplication mdrtApplication = (MDRTApplication) getApplication();
        injectComponent(mdrtApplication.getAppComponent());

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * This runs before onCreate, so the injected appSharedPrefs is still null. A separate
     * AppSharedPrefs is built on newBase to read the locale, and the wrapped context becomes the
     * activity's base, so resources resolve in that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        AppSharedPrefs appSharedPrefs = new AppSharedPrefs(newBase);
        super.attachBaseContext(LocaleContextWrapper.Companion.updateBaseContextLocale(newBase, appSharedPrefs));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Opens the power-phrase screen when more than POWER_PHRASE_TIMER_IN_HOUR hours have passed
     * since the stored stamp. The splash, power-phrase and authentication screens are excluded.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Date date = new Date(System.currentTimeMillis());
        long time = date.getTime();

        if (!(this instanceof SplashActivity))
            if (!(this instanceof PowerPhraseActivity))
                if (!(this instanceof AuthenticationActivity))
                    if ((time - appSharedPrefs.getPowerPhraseTimer() > TimeUnit.HOURS.toMillis(Constants.POWER_PHRASE_TIMER_IN_HOUR)))
                        startActivity(PowerPhraseActivity.newIntent(this, true, false));

        // The stamp is written on every resume, even in the excluded screens, so the interval
        // counts from the last resume of any BaseActivity. Writing it before the check would make
        // the difference near zero, and the screen would never open.
        appSharedPrefs.updatePowerPhraseTimer(time);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected abstract void injectComponent(AppComponent appComponent);

    /**
     * The panel is fully hidden when collapsed (height 0, no shadow, transparent fade), and a
     * change to COLLAPSED is treated as Back, so closing the panel leaves the screen. Returns the
     * same layout.
     */
    protected SlidingUpPanelLayout configureSlidePanel(SlidingUpPanelLayout slidingUpPanelLayout) {
        slidingUpPanelLayout.setCoveredFadeColor(ContextCompat.getColor(this, android.R.color.transparent));
        slidingUpPanelLayout.setPanelHeight(0);
        slidingUpPanelLayout.setShadowHeight(0);
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    onBackPressed();
                }
            }
        });

        return slidingUpPanelLayout;
    }

    /**
     * The expansion is posted to the panel's queue instead of being set directly, so it runs on
     * the main thread after the current call returns.
     */
    protected void expandSlidePanel(final SlidingUpPanelLayout slidePanel) {
        slidePanel.postDelayed(new Runnable() {
            @Override
            public void run() {
                slidePanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        }, 1);
    }

    /**
     * Acts as Back for panel screens. From EXPANDED it only collapses, and the listener from
     * configureSlidePanel then calls onBackPressed. From any other state it calls the superclass
     * Back with no animation, so a subclass onBackPressed that calls this method does not loop.
     */
    public void collapseSlidePanel(SlidingUpPanelLayout sliderPanel) {
        if (sliderPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            sliderPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();

            this.overridePendingTransition(0, 0);
        }
    }

    protected void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@support.example"});
        startActivity(Intent.createChooser(emailIntent, getString(R.string.email_us)));
    }

    /**
     * On confirm, ACTION_CALL dials only if CALL_PHONE is granted; otherwise the permission is
     * requested. On a grant, onRequestPermissionsResult calls this method again, so the user
     * confirms once more.
     */
    protected void callMDRT() {
        AlertDialog.Builder callDialog = DialogUtils.getCallDialog(this, new DialogUtils.Listener() {
            @Override
            public void onPositiveButtonClicked() {
                if (ActivityCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(BaseActivity.this, new String[]{Manifest.permission.CALL_PHONE}, Codes.Request.RC_CALL_PHONE_PERMISSION);
                else {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", "+15555550100", null));
                    startActivity(intent);
                }
            }

            @Override
            public void onNegativeButtonClicked() {

            }
        });

        AlertDialog dialog = callDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The URL opens with ACTION_VIEW only on the positive button. The negative button or a tap
     * outside does nothing.
     */
    protected void showLinkWarning(final String webUrl) {
        AlertDialog.Builder warningDialog = DialogUtils.getWarningDialog(this, new DialogUtils.Listener() {
            @Override
            public void onPositiveButtonClicked() {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                startActivity(intent);
            }

            @Override
            public void onNegativeButtonClicked() {

            }
        });

        AlertDialog dialog = warningDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The login intent is built before logoutUser runs. Finishing keeps Back from returning here.
     * This needs onCreate to have run, because authService and firebaseAnalytics are set there.
     */
    public final void logoutAndRedirectHome() {
        Intent loginIntent = AuthenticationActivity.newIntent(this, AuthenticationActivity.AuthType.SIGNED_OUT, false);

        authService.logoutUser();

        startActivity(loginIntent);

        firebaseAnalytics.setUserProperty(MDRTAnalytics.UserProperty.IS_LOGGED_IN_FIELD, "false");

        finish();
    }

    /**
     * Same steps as logoutAndRedirectHome, but it lands on AccountErrorActivity and clears the
     * analytics property before starting the screen.
     */
    public final void logoutAndRedirectToAccountError() {
        Intent errorIntent = new Intent(this, AccountErrorActivity.class);

        authService.logoutUser();

        firebaseAnalytics.setUserProperty(MDRTAnalytics.UserProperty.IS_LOGGED_IN_FIELD, "false");

        startActivity(errorIntent);

        finish();
    }

    /**
     * Only the call-permission code is handled. An empty grantResults, as sent when a request is
     * interrupted, ends handling. A grant shows the call dialog again. On a denial, a false
     * rationale answer is taken as "never ask again", and a dialog offers the app's settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case Codes.Request.RC_CALL_PHONE_PERMISSION:
                if (grantResults.length < 1)
                    return;

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    callMDRT();
                else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                    AlertDialog.Builder callDialog = DialogUtils.getCallDialogForNeverAskAgainPermissionResult(this, new DialogUtils.Listener() {
                        @Override
                        public void onPositiveButtonClicked() {
                            //Open the specific App Info page:
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivityForResult(intent, Codes.Request.RC_CALL_PHONE_PERMISSION);
                        }

                        @Override
                        public void onNegativeButtonClicked() {

                        }
                    });

                    AlertDialog dialog = callDialog.create();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
        }
    }

    @Override
    public void onAvatarClicked(User userFrom) {
        Intent redirect = ProfileActivity.Companion.newIntent(this, true, userFrom);
        startActivity(redirect);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Empty defaults let every subclass satisfy both listener interfaces. Screens override only
     * the callbacks they use.
     */
    @Override
    public void onAddGoal(Goal goal) {
        // left for override
    }

    @Override
    public void onGoalClicked(Goal goal, int position) {
        // left for override
    }

    @Override
    public void onOptionMenuClicked(GoalType goalType, int goalId) {
        // left for override
    }

    /**
     * Unlike the other defaults, a parse error is shown to the user through ErrorUtils, with the
     * item position.
     */
    @Override
    public void onGoalParsingError(int position) {
        ErrorUtils.INSTANCE.showError(this, position);
    }

    @Override
    public void onQuestionClicked(Question question) {
        // left for override
    }
}
