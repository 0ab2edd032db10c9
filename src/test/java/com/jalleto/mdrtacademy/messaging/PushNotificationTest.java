/*
 * Robolectric tests of push notifications from receipt to the screen finally shown. push() feeds a
 * data message to the messaging service and returns the notification it posts, and the tests
 * replay its content or action intent. next() and reached() follow the resulting launch through
 * the splash and main screens to the tab or activity shown. The tests cover the channel and title,
 * the tap target per type or link, the stop action that turns push and email off, a survey push
 * opening its dialog, and a push route not being replayed when the main screen is recreated.
 */
package com.jalleto.mdrtacademy.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.messaging.RemoteMessage;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.activity.SplashActivity;
import com.jalleto.mdrtacademy.ui.csat.CsatSurveyDialog;
import com.jalleto.mdrtacademy.ui.csat.models.CsatSurvey;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest;
import com.jalleto.mdrtacademy.ui.profile.settings.AccountOverviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private static final String UUID = "3f1c2b7e-0d4a-4c55-9a8e-5b6f7a8b9c01";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Hands a data push (key, value, ...) to the messaging service as the platform does; the notification it shows. */
    private Notification push(String... data) {
        // Data comes as alternating key and value arguments; an odd count throws at data[i + 1].
        Bundle b = new Bundle();
        for (int i = 0; i < data.length; i += 2) b.putString(data[i], data[i + 1]);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Cancelling first makes the single notification returned the one this push posted, not
        // one left by an earlier push in the same test.
        nm.cancelAll();
        Robolectric.setupService(MdrtFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(b));
        // Null when the service posted nothing.
        return shadowOf(nm).getAllNotifications().stream().findFirst().orElse(null);
    }

    /** Lets the screen's time pass (some animations run on the wall clock) until it starts another activity. */
    public static Intent next(Activity screen) {
        Intent next;
        // Bounded by a 20 second wall-clock deadline; each round advances the screen by 500 ms,
        // and null is returned if nothing was started by then.
        long end = System.currentTimeMillis() + 20000;
        while ((next = shadowOf(screen).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            AppDriver.wait(screen, Duration.ofMillis(500));
        }
        return next;
    }

    private static String name(Intent i) {
        // Strips everything up to the last dot, because greedy .* runs to the final one:
        // com.jalleto.mdrtacademy.activity.MainActivity becomes MainActivity.
        return i.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Opens the main screen with the intent; names the screen it opens on top, else its tab (and goals sub tab). */
    public static String reached(Intent toMain) {
        // A fresh main screen is built with the intent and given one second to act on its push
        // extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        AppDriver.wait(main, Duration.ofSeconds(1));
        Intent next = shadowOf(main).getNextStartedActivity();
        // A started activity wins; the visible fragment is inspected only when nothing was
        // started.
        if (next != null) return name(next);
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // For the goals hub, the child fragment in its own container is appended after a slash,
        // giving e.g. GoalsHubFragment/GoalsHubMdrtFragment as used in the route table below.
        return tab.getClass().getSimpleName() + (tab instanceof GoalsHubFragment ? "/"
                + tab.getChildFragmentManager().findFragmentById(R.id.fragment_container).getClass().getSimpleName() : "");
    }

    private SplashActivity trayTap(String type) {
        // Carries the same extras a notification tap brings into the splash screen, with
        // notifiable_id fixed at 1.
        Intent tap = new Intent(app, SplashActivity.class).putExtra("notifiable_type", type).putExtra("notifiable_id", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        AppDriver.settle();
        return splash;
    }

    @Test
    public void aPushIsShownOnTheAppsChannelAndItsTapOpensThePhraseThenMainAndMarksItViewed() throws Exception {
        AppDriver.signIn("member", "password123");
        Notification n = push("message", "Your goal is due.", "notifiable_type", "user_goal_reminder",
                "notifiable_id", "7", "notification_uuid", UUID);
        assertEquals("academy_01", n.getChannelId());
        assertEquals(app.getString(R.string.aa_app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your goal is due.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // The class the saved tap intent names is loaded by reflection and built with that intent,
        // so whatever screen the service chose is exercised.
        Activity phrase = Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap).setup().get();
        // Opening the tapped screen must mark the member's first push as viewed on the server
        // before the test moves on to the main screen.
        GoalsHubFragmentTest.until(() -> server.server().member("member").path("push_notifications").get(0).path("viewed").asBoolean());
        // The intermediate screen forwards the push type and id to the main screen as extras.
        Intent toMain = next(phrase);
        assertEquals("MainActivity", name(toMain));
        assertEquals("user_goal_reminder", toMain.getStringExtra("EXTRA_PUSH_TYPE"));
        assertEquals("7", toMain.getStringExtra("EXTRA_PUSH_NOTIFIABLE_ID"));
    }

    @Test
    public void theTapTargetFollowsTheTypeOrTheLinkAndOnlyAnOptOutOffersStop() {
        // The match is case-sensitive: enrollment_reminder opens the qualifier screen while
        // Enrollment_Open, with other casing, falls through to the main screen.
        assertEquals("EnrollmentQualifierActivity", name(shadowOf(push("notifiable_type", "enrollment_reminder").contentIntent).getSavedIntent()));
        assertEquals("MainActivity", name(shadowOf(push("notifiable_type", "Enrollment_Open").contentIntent).getSavedIntent()));
        Intent retake = shadowOf(push("notifiable_type", "user_assessment_retake_reminder").contentIntent).getSavedIntent();
        assertTrue(retake.getBooleanExtra("EXTRA_TRIGGERED_BY_ASSESSMENT_REMINDER", false));
        // With a link, the tap intent resolves through the package manager to SplashActivity, so
        // links also enter by the launch screen.
        Intent link = shadowOf(push("link", "https://app.portal.example/webcasts/1", "notifiable_type", "webcast").contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The category is also matched by exact case: opt_out gives no actions, and only Opt_Out
        // adds the stop action.
        assertEquals(null, push("message", "m", "category", "opt_out").actions);
        assertEquals(app.getString(R.string.stop_notifications_title), push("message", "m", "category", "Opt_Out").actions[0].title);
    }

    @Test
    public void aPushWithAWebcastLinkOpensTheWebcast() throws Exception {
        AppDriver.signIn("member", "password123");
        Intent tap = shadowOf(push("message", "Live now.", "link", "https://app.portal.example/webcasts/302",
                "notifiable_type", "webcast_reminder", "notifiable_id", "302").contentIntent).getSavedIntent();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        AppDriver.settle();
        // The link push is followed splash → the screen it forwards to → main, which then opens
        // the webcast detail.
        assertEquals("WebcastDetailActivity", reached(next(AppDriver.follow(splash))));
    }

    @Test
    public void aPushOpensItsScreenOnceAndNotAgainWhenHomeIsRecreated() throws Exception {
        AppDriver.signIn("member", "password123");
        new AppSharedPrefs(app).updatePowerPhraseTimer(System.currentTimeMillis()); // the phrase was just shown
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("EXTRA_PUSH_TYPE", "progress")).setup();
        AppDriver.wait(screen.get(), Duration.ofSeconds(1));
        assertEquals("ProgressActivity", name(shadowOf(screen.get()).getNextStartedActivity()));

        // recreate() rebuilds the activity with the same intent; the null below shows the push
        // extra is acted on once, not on each creation.
        MainActivity main = screen.recreate().get(); // e.g. the phone turned
        AppDriver.wait(main, Duration.ofSeconds(1));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aSurveyPushOpensTheSurveyWithItsQuestions() {
        // The survey field is a JSON array of strings, each string itself holding a JSON object,
        // hence the double escaping; both questions carry csat_survey_id 1.
        push("notifiable_type", "csat_survey", "csat_survey", "[\"{\\\"id\\\":11,\\\"question_type\\\":\\\"star_rating\\\",\\\"csat_survey_id\\\":1}\","
                + "\"{\\\"id\\\":12,\\\"question_type\\\":\\\"text_area\\\",\\\"csat_survey_id\\\":1}\"]");
        // The survey screen is started from the application on receipt, so it is read from the
        // application's shadow rather than from a notification intent.
        Intent open = shadowOf(app).getNextStartedActivity();
        CsatSurvey survey = (CsatSurvey) open.getSerializableExtra("csat_survey");
        // Survey id 1 matches the csat_survey_id both questions carry, and question order is kept:
        // index 1 is the text_area question.
        assertEquals(1, survey.getId());
        assertEquals("text_area", survey.getCsatQuestions().get(1).getType());
        Robolectric.buildActivity(CsatSurveyDialog.class, open).setup();
        AppDriver.settle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rbRating).isShown());
    }

    @Test
    public void stopNotificationsTurnsPushAndEmailOffAndTheSettingsShowIt() throws Exception {
        AppDriver.signIn("member", "password123");
        // The stop action's PendingIntent is unwrapped; exactly one registered receiver must
        // accept it before it is delivered to ActionReceiver by hand.
        Intent stop = shadowOf(push("message", "m", "category", "Opt_Out").actions[0].actionIntent).getSavedIntent();
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(stop, 0).size());
        new ActionReceiver().onReceive(app, stop);
        JsonNode settings = server.server().member("member").path("settings");
        // Polls up to 50 times at 100 ms (about 5 s) for the server to record push off, calling
        // settle between polls.
        for (int i = 0; i < 50 && settings.path("push_enabled").asBoolean(); i++) {
            Thread.sleep(100);
            AppDriver.settle();
            settings = server.server().member("member").path("settings");
        }
        assertFalse(settings.path("push_enabled").asBoolean());
        assertFalse(settings.path("email_enabled").asBoolean());
        // Account overview → its settings row → the privacy screen, whose push switch must reflect
        // the server state.
        AccountOverviewActivity account = Robolectric.buildActivity(AccountOverviewActivity.class).setup().get();
        AppDriver.settle();
        AppDriver.tap(account.findViewById(R.id.settings_row_settings));
        Activity privacy = AppDriver.follow(account);
        assertFalse(((CompoundButton) privacy.findViewById(R.id.notification_push_switch)).isChecked());
    }

    @Test
    public void afterLaunchEachPushTypeLeadsToItsTabOrScreen() throws Exception {
        AppDriver.signIn("member", "password123");
        assertEquals("EnrollmentQualifierActivity", name(next(trayTap("enrollment_reminder"))));
        assertEquals("MainActivity", name(next(trayTap("enrollment_open"))));
        // The community route is followed one step further and lands on the main screen's connect
        // tab.
        assertEquals("ConnectFragment", reached(next(AppDriver.follow(trayTap("community")))));
        // Each entry is a type and its expected destination separated by one space; the
        // destination is what reached() returns, either a screen name or tab/subtab.
        String[] routes = {"user_goal_reminder GoalsHubFragment/GoalsHubMdrtFragment",
                "user_goal_new_goals GoalsHubFragment/GoalsHubExploreFragment", "explore_goals GoalsHubFragment/GoalsHubExploreFragment",
                "user_assessment_retake_reminder MyHomeFragment", "competition_end LeaderboardDetailActivity",
                "bio_reminder AccountOverviewActivity", "topics_of_interest_reminder EditInterestsActivity",
                "performance_guides PerformanceGuideListActivity", "performance_guide LearningModuleCardViewActivity",
                "progress ProgressActivity", "growth_plan WeeklyGrowthActivity", "goal GoalDetailActivity",
                "webcast WebcastDetailActivity", "critical_mindset AcademyArticleDetailActivity",
                "library_content AcademyArticleDetailActivity", "user_goal_streak ProfileActivity", "question QuestionDetailActivity"};
        for (String r : routes) {
            String[] p = r.split(" ");
            // The entry is the assertion message, so a failure names the type that routed wrongly.
            assertEquals(r, p[1], reached(new Intent(app, MainActivity.class).putExtra("EXTRA_PUSH_TYPE", p[0]).putExtra("EXTRA_PUSH_NOTIFIABLE_ID", "1")));
        }
    }
}
