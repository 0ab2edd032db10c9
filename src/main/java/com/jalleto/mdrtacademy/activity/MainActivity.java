/*
 * Hosts the app's five bottom tabs (home, learn, goals, connect, alerts) and swaps one fragment
 * into a shared container for the chosen tab. On first creation it picks the start tab from a push
 * payload, a start-tab extra, a deep link or boolean flags, then builds the tab bar and navigates.
 * Later tab switches run through the tab listener: the outgoing tab's reverse Lottie animation
 * ends by calling navigate with the tabType the incoming tab's handler has already set. Server
 * results for the dashboard, competition, app version and active user modals come back through the
 * contract callbacks and drive badges, toolbar points and dialogs.
 */
package com.jalleto.mdrtacademy.activity;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.app.MDRTApplication;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityMainBinding;
import com.jalleto.mdrtacademy.event.ProfileToolbarEvent;
import com.jalleto.mdrtacademy.model.ActiveUserModal;
import com.jalleto.mdrtacademy.model.ActiveUserModalMetaData;
import com.jalleto.mdrtacademy.model.enums.NotificationTypeName;
import com.jalleto.mdrtacademy.ui.activeUserModals.ActiveUserModalsActions;
import com.jalleto.mdrtacademy.ui.activeUserModals.ActiveUserModalsContract;
import com.jalleto.mdrtacademy.ui.community.ConnectFragment;
import com.jalleto.mdrtacademy.ui.competition.CompetitionPointsResponse;
import com.jalleto.mdrtacademy.ui.competition.ContestState;
import com.jalleto.mdrtacademy.ui.competition.leaderboard_details.LeaderboardDetailActivity;
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent;
import com.jalleto.mdrtacademy.ui.components.NavTutorialComponent;
import com.jalleto.mdrtacademy.ui.enrollment.b_qualifier.EnrollmentQualifierActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.library.LearnFragment;
import com.jalleto.mdrtacademy.ui.myHome.MyHomeFragment;
import com.jalleto.mdrtacademy.ui.myHome.model.DeepLink;
import com.jalleto.mdrtacademy.ui.myHome.response.UserDashboardResponse;
import com.jalleto.mdrtacademy.ui.notification.NotificationFragment;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;
import com.jalleto.mdrtacademy.ui.profile.model.Settings;
import com.jalleto.mdrtacademy.ui.profile.model.request.UpdateSettingsRequest;
import com.jalleto.mdrtacademy.ui.profile.model.response.SettingsResponse;
import com.jalleto.mdrtacademy.ui.profile.settings.SettingsActions;
import com.jalleto.mdrtacademy.ui.profile.settings.SettingsContract;
import com.jalleto.mdrtacademy.ui.search.SearchActivity;
import com.jalleto.mdrtacademy.util.Constants;
import com.jalleto.mdrtacademy.util.DeepLinkUtils;
import com.jalleto.mdrtacademy.util.DialogUtils;
import com.jalleto.mdrtacademy.util.HtmlListTagHandler;
import com.jalleto.mdrtacademy.util.MDRTAnalytics;
import com.jalleto.mdrtacademy.util.NotificationUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.nightwhistler.htmlspanner.HtmlSpanner;

/**
 * Acts as the view for three presenters (main, active user modals, settings) and as the listener
 * for the nav tutorial overlay. The fields tabType and subTabIdx are shared between push routing,
 * the tab listener and navigate, so their values at each call matter.
 */
public class MainActivity extends BaseActivity implements MainActivityContract.Views, BookmarkAction.BookmarkActivityContract, ActiveUserModalsContract.Views, NavTutorialComponent.TutorialListener {
    public static final String GO_TO_GOALS = "GO_TO_GOALS";
    public static final String GO_TO_CONNECT = "GO_TO_CONNECT";
    public static final String GO_TO_ASSESSMENT = "GO_TO_ASSESSMENT";
    public static final String GO_TO_SUB_TAB = "GO_TO_SUB_TAB";
    /**
     * Used to build the store URI for the app-update prompts in onPromptAppUpdate and
     * displayWhatsNewModal.
     */
    public static String PACKAGE_NAME = "com.jalleto.mdrtacademy";

    private static final String TAG = "MainActivity";
    private static final String ARG_START_TAB = "ARG_START_TAB";
    /**
     * Registered in onResume and unregistered in onPause, so profileToolbarEvent is only delivered
     * while the activity is in the foreground.
     */
    private Bus bus = MDRTApplication.getInstance().getBus();
    /**
     * Created in setupActions with a view that only records in prefs whether the
     * notification-permission choice was saved; the other callbacks do nothing.
     */
    SettingsActions settingsActions;

    /**
     * Holds the launch intent only until the first navigate call, which passes it to the home or
     * goals fragment and then clears it, so push extras reach only the first fragment shown.
     */
    private Intent pushIntent;
    private MainActivityContract.Actions actions;
    private ActiveUserModalsContract.Actions modalActions;

    private ActivityMainBinding binding;
    TabLayout tabLayout;
    /**
     * The tab that navigate will show; onTabSelected overwrites it before the outgoing tab's
     * animation finishes, and onSaveInstanceState stores it for recreation.
     */
    private TabType tabType = TabType.HOME;
    /**
     * Sub-tab to open in the goals hub, where -1 means none chosen; navigate consumes it for GOAL
     * and resets it to -1.
     */
    private int subTabIdx = -1;
    private BookmarkBannerComponent bookmarkBannerComponent;
    /**
     * Read from the GO_TO_ASSESSMENT extra in onCreate and copied back onto pushIntent when the
     * home fragment is built.
     */
    private Boolean openAssessment = false;

    /**
     * The tab travels as a serializable extra under ARG_START_TAB; onCreate reads it only when the
     * intent has no recognised push type.
     */
    public static Intent newIntent(Context context, TabType tabType) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(ARG_START_TAB, tabType);
        return intent;
    }

    @Override
    public BookmarkBannerComponent getBookmarkBannerComponent() {
        return bookmarkBannerComponent;
    }

    /**
     * Each index must match the position at which setupTabLayout adds the tab, since goToTab and
     * setupTabLayout look tabs up by getIndex().
     */
    public enum TabType {
        HOME(0), LEARN(1), GOAL(2), CONNECT(3), NOTIFICATION(4);
        private int index;

        TabType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Otto handler: VIEW_PROFILE opens the profile screen for a result so onActivityResult can
     * refresh the toolbar; every other click type opens search.
     */
    @Subscribe
    public void profileToolbarEvent(ProfileToolbarEvent event) {
        Log.i(TAG, "profileToolbarEvent: BUS");
        if (event != null) {
            if (event.getProfileToolbarClickType() == ProfileToolbarEvent.ActionType.VIEW_PROFILE)
                startActivityForResult(ProfileActivity.Companion.newIntent(this, false, authService.getUser()), Codes.Request.RC_UPDATE_USER);
            else
                startActivity(new Intent(this, SearchActivity.class));
            // Runs for both branches, so either screen slides in from the right.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Handles results from screens this activity started, such as the profile screen opened with
     * RC_UPDATE_USER.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, not even the toolbar.
        if (resultCode != RESULT_OK) return;
        if (requestCode == Codes.Request.RC_UPDATE_USER) refreshProfileToolBar();
        if (data == null) return;
        // A result may name a tab to jump to; goToTab selects it and the normal tab listener then
        // swaps the fragment.
        TabType type = (TabType) data.getSerializableExtra("extra_tab_type");
        if (type != null) {
            goToTab(type);
        }
    }

    /**
     * The work under savedInstanceState == null runs only on first creation; after recreation the
     * fragment manager restores the shown fragment itself, so navigate is not called again and
     * only tabType, layout and the goals listener are restored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tabLayout = binding.tabLayoutHomeScreen;
        bookmarkBannerComponent = BookmarkAction.Companion.bookmarkBannerRelativeLayout(this, binding.mainActivityRootView, null);
        setupActions();
        openAssessment = getIntent().getBooleanExtra(GO_TO_ASSESSMENT, false);
        // Token registration, push routing, navigation and the modal and version checks happen
        // once, not on each rotation.
        if (savedInstanceState == null) {
            // The token fetch is asynchronous; the advertising id and the server call happen later
            // on the task's completion, independent of the rest of onCreate.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    // On failure nothing is sent and no retry happens here.
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();
                    // The advertising id is read off the main thread, then sent along with the token
                    new getAdvertisingIdAsyncTask(token, MainActivity.this).execute();
                }
            });
            // Sends the device language and whole-hour timezone offset to the server with the
            // settings presenter.
            updateNotificationLanguagePrefs();
            binding.profileToolbar.setupTitle(getString(R.string.home));
            if (getIntent() != null) {
                // Kept so navigate can hand the push extras to the fragment it creates.
                pushIntent = getIntent();
                String pushType = pushIntent.getStringExtra("EXTRA_PUSH_TYPE");
                // Any non-empty push type is logged as an app open from a push, even if it names
                // no known notification type.
                if (pushType != null && !pushType.isEmpty()) firebaseAnalytics.logEvent("app_open_push", null);
                String pushNotifiableId = pushIntent.getStringExtra("EXTRA_PUSH_NOTIFIABLE_ID");
                Uri deeplink = (Uri) pushIntent.getParcelableExtra("EXTRA_DEEP_LINK");
                // Push type wins over the start-tab extra, which wins over a deep link; only the
                // first matching source is used, though the GO_TO_CONNECT and GO_TO_GOALS flags
                // below can still override it.
                if (pushType != null && !pushType.isEmpty() && NotificationTypeName.valueFor(pushType) != null) {

                    switch (NotificationTypeName.valueFor(pushType)) {
                        case USER_GOAL_REMINDER:
                        case USER_GOAL_PAST_DUE:
                        case USER_GOAL_NO_ACTIVITY:
                        case PRODUCTION_UPDATE_REMINDER:
                            tabType = TabType.GOAL;
                            break;
                        case USER_GOAL_NEW_GOALS:
                            tabType = TabType.GOAL;
                            subTabIdx = GoalsHubFragment.GoalTab.EXPLORE.ordinal();
                            break;
                        case ASSESSMENT_RETAKE_REMINDER:
                            tabType = TabType.HOME;
                            break;
                        case COMMUNITY:
                            tabType = TabType.CONNECT;
                            break;
                        case QUESTION:
                            Log.i(TAG, "onCreate: NOTIFICATION question with id: " + pushNotifiableId);
                            break;
                        case CRITICAL_MINDSET:
                            Log.i(TAG, "onCreate: NOTIFICATION critical mindset with id: " + pushNotifiableId);
                            break;
                        case EXPLORE_GOALS:
                            Log.i(TAG, "onCreate: NOTIFICATION goals hub with id: " + pushNotifiableId);
                            tabType = TabType.GOAL;
                            subTabIdx = GoalsHubFragment.GoalTab.EXPLORE.ordinal();
                            break;
                        // Opens the leaderboard on top without changing tabType, so the home tab
                        // (or an earlier choice) is still built underneath.
                        case COMPETITION_END:
                            startActivity(LeaderboardDetailActivity.Companion.newIntent(MainActivity.this));
                            slideToNextView();
                            break;
                    }
                } else if (pushIntent.getExtras() != null && pushIntent.getExtras().getSerializable(ARG_START_TAB) != null) {
                    tabType = (TabType) pushIntent.getExtras().getSerializable(ARG_START_TAB);
                } else if (deeplink != null) {
                    DeepLink deepLink = DeepLinkUtils.getDeepLinkType(deeplink);
                    if (deepLink != null) {
                        switch (deepLink.getType()) {
                            case HOME:
                                tabType = TabType.HOME;
                                updateToolbarTitle(R.string.home);
                                break;
                            case COMMUNITY:
                                tabType = TabType.CONNECT;
                                updateToolbarTitle(R.string.label_connect);
                                break;
                            case EXPLORE_GOALS:
                                tabType = TabType.GOAL;
                                subTabIdx = GoalsHubFragment.GoalTab.EXPLORE.ordinal();
                                updateToolbarTitle(R.string.goals_title);
                                break;
                        }
                    }
                }

            }
            // An explicit flag overrides any tab chosen from the push or deep link above.
            if (getIntent().getBooleanExtra(GO_TO_CONNECT, false)) {
                tabType = TabType.CONNECT;
                layoutFrameLayoutBelowToolbar();
            }
            // Also entered when a push or deep link already chose GOAL, so the GO_TO_SUB_TAB extra
            // can still pick the sub-tab.
            if (getIntent().getBooleanExtra(GO_TO_GOALS, false) || (tabType == TabType.GOAL)) {
                tabType = TabType.GOAL;
                // Falls back to the current subTabIdx when the extra is absent, keeping the
                // EXPLORE choice a push may have set.
                subTabIdx = getIntent().getIntExtra(GO_TO_SUB_TAB, subTabIdx);
                layoutFrameLayoutBelowToolbar();
            }
            // Home alone fills the parent under the toolbar, as onTabSelected lays it; e.g. Learn
            // from a bookmarks link starts between the bars.
            if (tabType != TabType.HOME) layoutFrameLayoutBelowToolbar();
            navigate(tabType);
            // Results arrive in onActiveUserModalsLoaded, which shows at most the first modal.
            modalActions.getActiveUserModals();
            // The first argument is the version string also compared in shouldDisplayNewVersion;
            // the result comes back in onPromptAppUpdate.
            actions.getLatestAppVersion("3.4.2", appSharedPrefs.getWhatsNewAppVersionShown());
        } else {
            // Restores the tab saved in onSaveInstanceState; a missing value keeps the default
            // HOME.
            TabType savedTab = (TabType) savedInstanceState.getSerializable(ARG_START_TAB);
            if (savedTab != null) tabType = savedTab;
            if (tabType != TabType.HOME) layoutFrameLayoutBelowToolbar();
            // The goals listener lives only in memory, so after recreation it must be attached
            // again to the restored fragment, found by its tag.
            if (tabType == TabType.GOAL) restoreGoalsListener();
        }

        // Runs for both first creation and recreation, since the tab bar views are rebuilt each
        // time.
        setupTabLayout();
        refreshProfileToolBar();
        binding.navTutorialComponent.setListener(this);
        // The overlay shows until finishTutorial records that it was seen.
        binding.navTutorialComponent.setVisibility(appSharedPrefs.isNavTutorialShown() ? View.GONE : View.VISIBLE);
        // Shown until a settings update succeeds; an error resets the flag so the dialog comes
        // back on a later launch.
        if (!appSharedPrefs.hasShownNotificationsDialog()) {
            showNotificationPermissionDialog();
        }
        firebaseAnalytics.logEvent("open_home", null);
        // The callback is handed the tapped notification's id and forwards it to the presenter to
        // mark it viewed.
        NotificationUtils.handleUserTapOnPushNotification(this, this::handleUserTapOnPushNotification);
    }

    private void updateToolbarTitle(int stringId) {
        binding.profileToolbar.setupTitle(getString(stringId));
    }

    /**
     * Stores only tabType; subTabIdx and pushIntent are not kept across recreation.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARG_START_TAB, tabType);
    }

    /**
     * Does nothing if the goals fragment is not found by its tag or has another type.
     */
    private void restoreGoalsListener() {
        Fragment restored = getFragment(TabType.GOAL);
        if (restored instanceof GoalsHubFragment) listenToGoalsTutorial((GoalsHubFragment) restored);
    }

    /**
     * Both overlays swallow every touch; the listener shows them only while the goals tutorial
     * runs in fullscreen, blocking the toolbar and tab bar under it.
     */
    private void listenToGoalsTutorial(GoalsHubFragment f) {
        // Returning true marks the touch as consumed so it never reaches the views underneath.
        View.OnTouchListener interceptor = (View.OnTouchListener) (v, event) -> true;
        binding.flTouchInterceptToolbar.setOnTouchListener(interceptor);
        binding.flTouchInterceptFooter.setOnTouchListener(interceptor);
        // The listener is set on the fragment instance, so it must be reattached whenever a new
        // GoalsHubFragment is created or restored.
        f.setListener(new GoalsHubFragment.Listener() {
            @Override
            public void onTutorialStateUpdated(Boolean inFullscreenMode) {
                binding.flTouchInterceptToolbar.setVisibility(inFullscreenMode ? View.VISIBLE : View.GONE);
                binding.flTouchInterceptFooter.setVisibility(inFullscreenMode ? View.VISIBLE : View.GONE);
                return;
            }
        });
    }

    /**
     * Returns Unit because it is passed as a Kotlin function to NotificationUtils.
     */
    private Unit handleUserTapOnPushNotification(String notificationId) {
        actions.markViewedPushNotification(notificationId);
        return Unit.INSTANCE;
    }

    /**
     * The presenter reports back through the view built in setupActions, whose success and error
     * callbacks set the notifications-dialog flag.
     */
    private void updateNotificationLanguagePrefs() {
        settingsActions.setPushNotificationLanguage();
        // getOffset returns milliseconds for the current instant, daylight saving included;
        // integer division by 3_600_000 gives whole hours and truncates toward zero, e.g.
        // -18,000,000 ms gives -5 and 19,800,000 ms (five and a half hours) gives 5.
        settingsActions.setPushNotificationTimezoneOffset(TimeZone.getDefault().getOffset(new Date().getTime()) / 3_600_000);
    }

    /**
     * Must run before anything uses actions, modalActions or settingsActions; onCreate calls it
     * right after the binding is built.
     */
    private void setupActions() {
        actions = new MainActivityActions(this, networkingService);
        modalActions = new ActiveUserModalsActions(this, networkingService);
        // Only the update outcome is used: success records that the notifications dialog was
        // answered, error clears that record.
        settingsActions = new SettingsActions(networkingService, new SettingsContract.Views() {
            @Override
            public void showMessage(int messageId) {

            }

            @Override
            public void toggleLoadingDialog(boolean show) {

            }

            @Override
            public void settingsLoaded(@NonNull SettingsResponse response) {

            }

            // Marks the permission question as answered so onCreate stops showing the dialog.
            @Override
            public void settingsUpdated(@NonNull SettingsResponse response) {
                appSharedPrefs.setHasShowNotificationsDialog(true);
            }

            // Clearing the flag makes onCreate show the dialog again on the next first creation.
            @Override
            public void onError(@NotNull Throwable error) {
                appSharedPrefs.setHasShowNotificationsDialog(false);
            }
        });
    }

    /**
     * Either button sends a settings update carrying only the push-enabled choice; the outcome is
     * handled in setupActions.
     */
    private void showNotificationPermissionDialog() {
        // A fresh Settings object is filled only with the push flag before being sent.
        Settings settings = new Settings();

        DialogUtils.createNotificationPermissionDialog(this, new DialogUtils.Listener() {
            @Override
            public void onPositiveButtonClicked() {
                settings.setPushEnabled(true);
                settingsActions.updateSettings(new UpdateSettingsRequest(settings));
            }

            @Override
            public void onNegativeButtonClicked() {
                settings.setPushEnabled(false);
                settingsActions.updateSettings(new UpdateSettingsRequest(settings));
            }

        }).show();
    }

    /**
     * Releases the main presenter's subscriptions after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (actions != null) {
            actions.clearDisposables();
        }
    }

    /**
     * Dashboard and competition info are refetched on every resume, so badges and toolbar points
     * follow changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Any exception from registering is printed and ignored, so resume continues.
        try {
            bus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (actions != null) {
            actions.getDashboardInfo();
            actions.getCompetitionInfo();
        }
    }

    /**
     * Unregisters to match the register in onResume; a failure is printed and ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (bus != null) {
            try {
                bus.unregister(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one tab view with its icon, label and a Lottie view reset to the start; the root
     * layout's transition animates children that appear or disappear.
     */
    private TabLayout.Tab createTab(int imageResource, int stringResource) {
        View view = getLayoutInflater().inflate(R.layout.custom_view_home_screen_tab, null);
        ((ImageView) view.findViewById(R.id.homeTabIconImageview)).setImageResource(imageResource);
        ((TextView) view.findViewById(R.id.homeTabTextView)).setText(stringResource);
        ((LottieAnimationView) view.findViewById(R.id.homeTabLottieView)).setProgress(0);
        // The tab root must be a LinearLayout, as setupLayoutTransition takes one.
        setupLayoutTransition(view.findViewById(R.id.home_tab_root));
        return tabLayout.newTab().setCustomView(view);
    }

    /**
     * Maps tabType to the label used for the initial tab and toolbar title; any other value,
     * including HOME, gives the home string.
     */
    private int setInitialTabText() {
        if (tabType == TabType.GOAL)
            return R.string.goals_title;
        else if (tabType == TabType.CONNECT)
            return R.string.label_connect;
        else if (tabType == TabType.LEARN)
            return R.string.learn;
        else if (tabType == TabType.NOTIFICATION)
            return R.string.nav_alerts_button;
        return R.string.home;
    }

    /**
     * Adds rules to the existing params so the content sits between the toolbar and the tab bar,
     * as every tab except home uses.
     */
    private void layoutFrameLayoutBelowToolbar() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rootRelativeLayout.getLayoutParams();
        params.addRule(RelativeLayout.ABOVE, R.id.main_tabLayout);
        params.addRule(RelativeLayout.BELOW, R.id.profile_toolbar);
        binding.rootRelativeLayout.setLayoutParams(params);
    }

    /**
     * Replaces the params with bare MATCH_PARENT ones without rules, so the home content fills the
     * parent and lies under the toolbar, whose background is made transparent.
     */
    private void layoutFrameLayoutAboveToolbar() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        binding.rootRelativeLayout.setLayoutParams(params);
    }

    /**
     * Adds the five tabs in TabType index order, selects tabType's tab and only then attaches the
     * listener, so the initial selection fires no listener callback and does not navigate a second
     * time.
     */
    private void setupTabLayout() {
        // The mask view consumes every touch it receives.
        binding.viewTabLayoutMask.setOnTouchListener((v, event) -> true);
        tabLayout.addTab(createTab(R.drawable.home_off, R.string.home));
        tabLayout.addTab(createTab(R.drawable.learn_off, R.string.learn));
        tabLayout.addTab(createTab(R.drawable.goals_off, R.string.goals_title));
        tabLayout.addTab(createTab(R.drawable.connect_off, R.string.label_connect));
        tabLayout.addTab(createTab(R.drawable.alerts_off, R.string.nav_alerts_button));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Because no listener is attached yet, the selected look is applied by hand here:
        // full-alpha icon raised by spacing_teeny, scaled to 0.8, and the Lottie view at its
        // midpoint 0.5.
        TabLayout.Tab tab = tabLayout.getTabAt(tabType.getIndex());
        if (tab != null) {
            // The value 0 is a fully transparent colour.
            binding.profileToolbar.setBackgroundColor(0);
            tab.select();
            View customView = tab.getCustomView();
            customView.findViewById(R.id.homeTabIconImageview).setAlpha(1);
            // The negative dimension moves the icon up by that many pixels.
            customView.findViewById(R.id.homeTabIconImageview).setTranslationY(-getResources().getDimensionPixelSize(R.dimen.spacing_teeny));
            ((TextView) customView.findViewById(R.id.homeTabTextView)).setText(setInitialTabText());
            binding.profileToolbar.setupTitle(getString(setInitialTabText()));
            customView.findViewById(R.id.homeTabIconImageview).setScaleX(0.8f);
            customView.findViewById(R.id.homeTabIconImageview).setScaleY(0.8f);
            ((LottieAnimationView) customView.findViewById(R.id.homeTabLottieView)).setProgress(.5f);
        }

        // A tab switch calls onTabUnselected for the old tab and onTabSelected for the new one;
        // the fragment swap happens later, when the old tab's reverse animation ends and calls
        // navigate with the tabType set here.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Home alone uses a transparent toolbar and full-size content; every other tab
                // places the content between the bars.
                if (tab.getPosition() == 0) {
                    binding.profileToolbar.setBackgroundColor(0);
                    layoutFrameLayoutAboveToolbar();
                } else {
                    layoutFrameLayoutBelowToolbar();
                }
                switch (tab.getPosition()) {
                    case 0:
                        tabType = TabType.HOME;
                        firebaseAnalytics.setCurrentScreen(MainActivity.this, MDRTAnalytics.Screen.screenNameDashboard, MDRTAnalytics.Screen.classNameDashboard);
                        binding.profileToolbar.setupTitle(getString(R.string.home));
                        break;
                    case 1:
                        tabType = TabType.LEARN;
                        firebaseAnalytics.setCurrentScreen(MainActivity.this, MDRTAnalytics.Screen.screenNameLibrary, MDRTAnalytics.Screen.classNameLibrary);
                        binding.profileToolbar.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.assessment_bg_blue));
                        binding.profileToolbar.setupTitle(getString(R.string.learn));
                        break;
                    case 2:
                        tabType = TabType.GOAL;
                        binding.profileToolbar.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.assessment_bg_blue));
                        binding.profileToolbar.setupTitle(TabType.GOAL.name());
                        binding.profileToolbar.setupTitle(getString(R.string.goals_title));
                        break;
                    case 3:
                        tabType = TabType.CONNECT;
                        firebaseAnalytics.setCurrentScreen(MainActivity.this, MDRTAnalytics.Screen.screenNameCommunity, MDRTAnalytics.Screen.classNameCommunity);
                        binding.profileToolbar.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.assessment_bg_blue));
                        binding.profileToolbar.setupTitle(getString(R.string.label_connect));
                        break;
                    case 4:
                        tabType = TabType.NOTIFICATION;
                        binding.profileToolbar.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.assessment_bg_blue));
                        binding.profileToolbar.setupTitle(getString(R.string.nav_alerts_button));
                        break;
                }
                // Fades the icon back to full alpha and plays the Lottie forward to its midpoint.
                tab.getCustomView().findViewById(R.id.homeTabIconImageview).animate().alpha(1).setDuration(Constants.NAV_ANIMATION_DURATION);
                performLottieAnimation(true, (LottieAnimationView) tab.getCustomView().findViewById(R.id.homeTabLottieView));
            }

            // Clears the badge on connect (3) and alerts (4) once the user leaves them, then dims
            // the icon and plays the Lottie out, which triggers navigate when it ends.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Positions 4 and 3 are the only tabs whose badge showDashboardInfo can turn on.
                if (tab.getPosition() == 4) {
                    tab.getCustomView().findViewById(R.id.homeTabNotificationIndicator).setVisibility(View.GONE);
                }
                if (tab.getPosition() == 3) {
                    tab.getCustomView().findViewById(R.id.homeTabNotificationIndicator).setVisibility(View.GONE);
                }
                tab.getCustomView().findViewById(R.id.homeTabIconImageview).animate().alpha(0.4f).setDuration(Constants.NAV_ANIMATION_DURATION);
                performLottieAnimation(false, (LottieAnimationView) tab.getCustomView().findViewById(R.id.homeTabLottieView));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Values of 0.2 and above snap the toolbar background to fully opaque within 100 ms; lower
     * values fade it to the given alpha over 300 ms, e.g. 0.1 ends at 0.1 and 0.25 ends at 1.
     */
    public void animateBackgroundForToolbar(float alpha) {
        if (alpha >= .2) {
            binding.profileToolbar.binding.profileToolBarBackground.animate().alpha(1).setDuration(100).start();
        } else {
            binding.profileToolbar.binding.profileToolBarBackground.animate().alpha(alpha).setDuration(300).start();
        }
    }

    /**
     * A null tab falls back to home with the home title; each case replaces the container fragment
     * under the tab's name as tag, so getFragment can find it later.
     */
    private void navigate(TabType tabType) {
        if (tabType == null) {
            tabType = TabType.HOME;
            binding.profileToolbar.setupTitle(getString(R.string.home));
        }
        // The overlays guard the bars only while the Goals hub's tutorial shows; leaving it drops them.
        binding.flTouchInterceptToolbar.setVisibility(View.GONE);
        binding.flTouchInterceptFooter.setVisibility(View.GONE);
        switch (tabType) {
            case HOME:
                // The flag read in onCreate is put back on the intent so the home fragment
                // receives it with the other push extras.
                if (pushIntent != null)
                    pushIntent.putExtra(GO_TO_ASSESSMENT, openAssessment);
                setFragment(MyHomeFragment.newInstance(pushIntent), TabType.HOME.name());
                firebaseAnalytics.logEvent("nav_home", null);
                break;
            case LEARN:
                setFragment(new LearnFragment(), TabType.LEARN.name());
                firebaseAnalytics.logEvent("nav_learn", null);
                break;
            case GOAL:
                GoalsHubFragment f;
                // The sub-tab index is passed before being reset, so the fragment opens that
                // sub-tab once and later goal visits use -1.
                setFragment(
                        f = GoalsHubFragment.newInstance(subTabIdx, pushIntent),
                        TabType.GOAL.name()
                );
                listenToGoalsTutorial(f);
                // Reset after use so a later plain switch to goals does not reopen the same
                // sub-tab.
                subTabIdx = -1;
                firebaseAnalytics.logEvent("nav_goals", null);
                break;
            case CONNECT:
                setFragment(ConnectFragment.newInstance(), TabType.CONNECT.name());
                firebaseAnalytics.logEvent("nav_connect", null);
                break;
            case NOTIFICATION:
                setFragment(new NotificationFragment(), TabType.NOTIFICATION.name());
                firebaseAnalytics.logEvent("nav_alerts", null);
                break;
        }
        // Later navigations build fragments with a null intent, so push extras apply only to the
        // first fragment.
        pushIntent = null;
    }

    /**
     * Forward plays 0 to 0.5 only from a resting view at 0. Backward plays 0.5 to 1 only when the
     * view is not at 0, then resets it to 0 and calls navigate, which is the point where tab
     * switches swap fragments.
     */
    private void performLottieAnimation(boolean forward, LottieAnimationView lottieView) {
        if (forward) {
            // The exact comparison with 0 holds because views are reset with setProgress(0) and
            // not by animating down to 0.
            if (lottieView.getProgress() == 0) {
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, .5f).setDuration(Constants.NAV_ANIMATION_DURATION);
                valueAnimator.addUpdateListener((ValueAnimator valueAnimator1) -> lottieView.setProgress((Float) valueAnimator1.getAnimatedValue()));
                valueAnimator.start();
            }
        } else if (lottieView.getProgress() != 0) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(.5f, 1f).setDuration((Constants.NAV_ANIMATION_DURATION));
            valueAnimator.addUpdateListener((ValueAnimator valueAnimator1) -> lottieView.setProgress((Float) valueAnimator1.getAnimatedValue()));
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                // tabType was already set by onTabSelected for the new tab, so navigate shows the
                // incoming tab, not this one.
                @Override
                public void onAnimationEnd(Animator animator) {
                    lottieView.setProgress(0);
                    navigate(tabType);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Children that appear rise 50 px into place while fading in over a third of
     * NAV_ANIMATION_DURATION; children that disappear drop 200 px while fading out over half of
     * it, both starting at once.
     */
    private void setupLayoutTransition(LinearLayout layout) {
        LayoutTransition layoutTransition = new LayoutTransition();
        PropertyValuesHolder propertyValuesHoldera1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 50, 0);
        PropertyValuesHolder propertyValuesAlpha1 = PropertyValuesHolder.ofFloat(View.ALPHA, 0, 1);
        PropertyValuesHolder propertyValuesHoldera3 = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0, 200);
        PropertyValuesHolder propertyValuesAlpha3 = PropertyValuesHolder.ofFloat(View.ALPHA, 1, 0);

        // Decelerate eases appearing children into place; accelerate speeds disappearing ones
        // away.
        layoutTransition.setAnimator(LayoutTransition.APPEARING, ObjectAnimator.ofPropertyValuesHolder(layout, propertyValuesHoldera1, propertyValuesAlpha1).setDuration(Constants.NAV_ANIMATION_DURATION / 3));
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, ObjectAnimator.ofPropertyValuesHolder(layout, propertyValuesHoldera3, propertyValuesAlpha3).setDuration(Constants.NAV_ANIMATION_DURATION / 2));

        layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0);
        layoutTransition.setStartDelay(LayoutTransition.DISAPPEARING, 0);

        layoutTransition.setInterpolator(LayoutTransition.APPEARING, new DecelerateInterpolator());
        layoutTransition.setInterpolator(LayoutTransition.DISAPPEARING, new AccelerateInterpolator());

        layout.setLayoutTransition(layoutTransition);
    }

    /**
     * Replace removes whatever fragment the container held; commit schedules the transaction, so
     * the new fragment is not attached at once.
     */
    private void setFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, tag);
        transaction.commit();
    }

    /**
     * Matches the tags setFragment uses; returns null if that tab's fragment is not the one in the
     * container.
     */
    private Fragment getFragment(TabType tabType) {
        return getSupportFragmentManager().findFragmentByTag(tabType.name());
    }

    /**
     * Reloads the signed-in user into the toolbar, called on create and after the profile screen
     * returns RESULT_OK.
     */
    public void refreshProfileToolBar() {
        binding.profileToolbar.setupUser(authService.getUser());
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Records the tutorial as seen so onCreate hides it on later launches.
     */
    @Override
    public void finishTutorial() {
        appSharedPrefs.setNavTutorialShown();
        binding.navTutorialComponent.setVisibility(View.GONE);
    }

    /**
     * Selecting the tab runs the normal listener path; if it is already selected, onTabReselected
     * runs and nothing changes.
     */
    @Override
    public void goToTab(@NonNull TabType tabType) {
        TabLayout.Tab tab = tabLayout.getTabAt(tabType.getIndex());
        if (tab != null)
            tab.select();
    }

    /**
     * subTabIdx is set before selecting so navigate, run after the old tab's animation, opens the
     * Explore sub-tab.
     */
    public void goToGoalExploreTab() {
        subTabIdx = GoalsHubFragment.GoalTab.EXPLORE.ordinal();
        TabLayout.Tab tab = tabLayout.getTabAt(TabType.GOAL.getIndex());
        if (tab != null)
            tab.select();
    }

    /**
     * Called from the advertising-id task; the id may be null when it could not be read.
     */
    public void sendDeviceToken(String token, String advertisingId) {
        actions.sendDeviceToken(token, advertisingId);
    }

    @Override
    public void deviceTokenSent() {
        Log.d(TAG, "sendDeviceTokenToServer successfully!");
    }

    /**
     * The server version is stored every time, even when no dialog is shown.
     */
    @Override
    public void onPromptAppUpdate(String serverAppVersion, Boolean isVersionNew) {
        appSharedPrefs.setNewestAvailableAppVersion(serverAppVersion);
        if (isVersionNew) {
            Dialog promptAppUpdateDialog = DialogUtils.createConfirmationDialog(
                    this,
                    getString(R.string.whats_new),
                    getString(R.string.install_update_subtitle),
                    getString(R.string.install_update_message),
                    getString(R.string.install_update),
                    () -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME)))
            );
            promptAppUpdateDialog.setCanceledOnTouchOutside(true);
            promptAppUpdateDialog.show();
        }
    }

    /**
     * Turns on the alerts badge for unread notifications and the connect badge for unviewed
     * connect content; onTabUnselected turns them off.
     */
    @Override
    public void showDashboardInfo(@NotNull UserDashboardResponse response) {
        // Any count other than zero shows the badge; the number itself is not displayed.
        if (response.getDashboardInfo().getUnreadNotificationCount() != 0) {
            if (tabLayout != null) {
                TabLayout.Tab tab = tabLayout.getTabAt(4);
                if (tab == null) return;
                View customView = tab.getCustomView();
                if (customView == null) return;
                customView.findViewById(R.id.homeTabNotificationIndicator).setVisibility(View.VISIBLE);
            }
        }
        if (response.getDashboardInfo().hasUnViewedConnectContent()) {
            if (tabLayout != null) {
                TabLayout.Tab tab = tabLayout.getTabAt(3);
                if (tab == null) return;
                View customView = tab.getCustomView();
                if (customView == null) return;
                customView.findViewById(R.id.homeTabNotificationIndicator).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showCompetitionInfo(@NotNull CompetitionPointsResponse.CompetitionPointInfo competitionPointInfo) {
        // Points are shown for every state except dead. A state string that names no
        // ContestState constant is treated as dead.
        ContestState contestState = ContestState.fromState(competitionPointInfo.getCurrentState());
        binding.profileToolbar.setupCompetitionPoints(
                contestState != ContestState.dead,
                competitionPointInfo.getPoints()
        );
    }

    /**
     * Only the first modal of the list is considered; a null or empty list shows nothing.
     */
    @Override
    public void onActiveUserModalsLoaded(@Nullable List<ActiveUserModal> list) {
        if (list != null && !list.isEmpty()) checkUserModal(list.get(0));
    }

    @Override
    public void onActiveUserModalLoaded(@Nullable ActiveUserModal activeUserModal) {
        checkUserModal(activeUserModal);
    }

    /**
     * Already viewed modals are skipped. The key is upper-cased with Locale.ROOT, e.g. "whats_new"
     * becomes WHATS_NEW; valueOf throws IllegalArgumentException for a key that names no
     * ActiveUserModalKey constant.
     */
    private void checkUserModal(ActiveUserModal activeUserModal) {
        if (activeUserModal == null || activeUserModal.getViewed()) return;
        switch (ActiveUserModalsContract.ActiveUserModalKey.valueOf(activeUserModal.getKey().toUpperCase(Locale.ROOT))) {
            case WHATS_NEW:
                displayWhatsNewModal(activeUserModal);
                break;
            case USER_ASSESSMENT_RETAKE:
                displayRetakeModal(activeUserModal);
                break;
            case USER_ASSESSMENT_RETAKE_REMINDER:
                displayRetakeReminderModal(activeUserModal);
                break;
            case COMPETITION_START:
            case COMPETITION_END:
                displayCompetitionModal(activeUserModal);
                break;
            case ENROLLMENT_REMINDER:
                displayEnrollmentReminderModal(activeUserModal);
                break;
        }
    }

    /**
     * Only MAJOR and MINOR are compared, as in "3.4.2" against "3.5.0" -> ("3","4") vs ("3","5")
     * -> newer. "3.4.9" counts as equal, and "3.3.0" as older. The modal version needs at least
     * two dot-separated numeric parts, or parsing throws.
     */
    private boolean shouldDisplayNewVersion(ActiveUserModal activeUserModal) {
        String[] appVersion = "3.4.2".split("\\.");
        String[] modalVersion = activeUserModal.getMetaData().getAppVersion().split(("\\."));
        // A positive difference means the modal names a later major version; zero falls through to
        // the minor comparison.
        int majorAhead = Integer.parseInt(modalVersion[0]) - Integer.parseInt(appVersion[0]);
        // MAJOR or MINOR is newer
        return (majorAhead > 0 || (majorAhead == 0 && Integer.parseInt(modalVersion[1]) > Integer.parseInt(appVersion[1])))
                // First time viewing
                && !appSharedPrefs.getWhatsNewAppVersionShown();
    }

    /**
     * Sets the flag locally and sends the modal to the server, so it is not returned as unviewed
     * again.
     */
    private void updateModalViewed(ActiveUserModal activeUserModal) {
        activeUserModal.setViewed(true);
        modalActions.updateUserModal(activeUserModal);
    }

    /**
     * Shared by competition start and end modals; the call to action opens the leaderboard with a
     * slide.
     */
    private void displayCompetitionModal(@NonNull ActiveUserModal activeUserModal) {
        ActiveUserModalMetaData data = activeUserModal.getMetaData();
        // The body's HTML is parsed, then toString keeps only the text, so styling is dropped.
        String bodyString = new HtmlSpanner().fromHtml(data.getBody()).toString();
        Dialog modal = DialogUtils.createCompetitionDialog(
                this,
                data.getTitle(),
                data.getHeader(),
                bodyString,
                activeUserModal.getCtaText(),
                () -> {
                    startActivity(LeaderboardDetailActivity.Companion.newIntent(this));
                    slideToNextView();
                }
        );
        modal.setCanceledOnTouchOutside(true);
        modal.show();
        updateModalViewed(activeUserModal);
    }

    /**
     * The body is passed unparsed; the call to action opens enrollment on top of this screen.
     */
    private void displayEnrollmentReminderModal(@NonNull ActiveUserModal activeUserModal) {
        ActiveUserModalMetaData data = activeUserModal.getMetaData();
        Dialog modal = DialogUtils.createEnrollmentReminderModal(
                this,
                data.getHeader(),
                data.getBody(),
                () -> startActivity(
                        new Intent(this, EnrollmentQualifierActivity.class)
                )
        );
        modal.setCanceledOnTouchOutside(true);
        modal.show();
        updateModalViewed(activeUserModal);
    }

    /**
     * A newer app version not yet announced gets the update prompt and the modal stays unviewed,
     * so it can show again; otherwise the modal's own text is shown, marked viewed and the shown
     * flag cleared.
     */
    private void displayWhatsNewModal(@NonNull ActiveUserModal activeUserModal) {
        // The flag set here makes shouldDisplayNewVersion return false next time, so the later
        // load shows the modal text instead.
        if (shouldDisplayNewVersion(activeUserModal)) {
            Dialog updateDialog = DialogUtils.createConfirmationDialog(
                    this,
                    getString(R.string.whats_new),
                    getString(R.string.install_update_subtitle),
                    getString(R.string.install_update_message),
                    getString(R.string.install_update),
                    () -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME)))
            );
            updateDialog.setCanceledOnTouchOutside(true);
            updateDialog.show();
            appSharedPrefs.setWhatsNewAppVersionShown(true);
        } else {
            // From API 24 the legacy mode is used; older versions use a custom tag handler for
            // list tags. toString keeps only the text.
            Spanned message = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                    Html.fromHtml(activeUserModal.getMetaData().getBody(), Html.FROM_HTML_MODE_LEGACY) :
                    Html.fromHtml(activeUserModal.getMetaData().getBody(), null, new HtmlListTagHandler());

            DialogUtils.createWhatsNewRetakeDialog(
                    this, activeUserModal.getMetaData().getHeader(),
                    message.toString(),
                    getString(R.string.label_check_it_out),
                    true,
                    () -> goToTab(TabType.GOAL)
            ).show();
            // Marking it viewed stops this modal from coming back; clearing the flag lets a later
            // what's-new modal with a newer version prompt again.
            updateModalViewed(activeUserModal);
            appSharedPrefs.setWhatsNewAppVersionShown(false);
        }
    }

    /**
     * Builds the reminder text with the modal's date inserted, then makes both the date and the
     * note string bold and black.
     */
    private void displayRetakeReminderModal(@NonNull ActiveUserModal activeUserModal) {
        // The pattern X accepts an ISO 8601 zone such as Z or +01; the parse fails for strings
        // that do not match.
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault());
        try {
            Date inputDate = sdfInput.parse(activeUserModal.getMetaData().getDate());
            // Formats as full month name and two-digit day in the device locale.
            String date = new SimpleDateFormat("MMMM dd", Locale.getDefault()).format(inputDate);
            String messageRawString = getString(R.string.retake_reminder_message, date);
            String note = getString(R.string.note);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(messageRawString);
            // Spans are placed where the date and note text first occur in the formatted message.
            int start = messageRawString.indexOf(date);
            int noteIndex = messageRawString.indexOf(note);
            spannableString.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    start, start + date.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.BLACK),
                    start, start + date.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannableString.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    noteIndex, noteIndex + note.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.BLACK),
                    noteIndex, noteIndex + note.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // Only a confirm button is given; the empty text and null listener leave no second
            // action.
            DialogUtils.createRetakeAssessmentDialog(
                    this,
                    spannableString,
                    getString(R.string.got_it), "", null
            ).show();
            updateModalViewed(activeUserModal);
        } catch (ParseException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * The modal is marked viewed as soon as it is shown, whatever the user picks.
     */
    private void displayRetakeModal(@NonNull ActiveUserModal activeUserModal) {
        DialogUtils.createRetakeAssessmentDialog(
                this,
                getText(R.string.retake_assessment_message),
                getString(R.string.start_assessment),
                getString(R.string.no_thanks_not_right_now),
                new DialogUtils.Listener() {
                    @Override
                    public void onPositiveButtonClicked() {
                        // The start button works only while the home fragment is the one in the
                        // container; on any other tab it does nothing.
                        Fragment fragment = getFragment(TabType.HOME);
                        if (fragment instanceof MyHomeFragment) {
                            ((MyHomeFragment) fragment).onAssessmentCardClicked();
                        }
                    }

                    @Override
                    public void onNegativeButtonClicked() {
                    }
                }
        ).show();
        updateModalViewed(activeUserModal);
    }

    /**
     * Reads the advertising id off the main thread, then sends it with the messaging token from
     * the main thread.
     */
    private static class getAdvertisingIdAsyncTask extends AsyncTask<Void, Void, Void> {
        /**
         * Stays null if the id cannot be read; the token is still sent.
         */
        String deviceString = null;
        String refreshedToken;
        /**
         * A weak reference lets the activity be collected while the task runs; both steps check it
         * before use.
         */
        final WeakReference<Activity> weakActivity;

        getAdvertisingIdAsyncTask(String refreshedToken, Activity activity) {
            this.refreshedToken = refreshedToken;
            weakActivity = new WeakReference<>(activity);
        }

        /**
         * A finished, finishing or destroyed activity skips the lookup, since the client needs a
         * live context.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Activity activity = weakActivity.get();
                // isDestroyed needs API 17.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return null;
                }
                AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity);
                if (idInfo != null)
                    deviceString = idInfo.getId();
            } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread; the token is only sent to a MainActivity that is still alive.
         */
        @Override
        protected void onPostExecute(Void voids) {
            Activity activity = weakActivity.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // The reference is typed as Activity, so this check guards the cast.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).sendDeviceToken(refreshedToken, deviceString);
                }
            }
        }
    }
}
