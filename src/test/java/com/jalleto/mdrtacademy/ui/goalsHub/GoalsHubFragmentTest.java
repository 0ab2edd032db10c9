package com.jalleto.mdrtacademy.ui.goalsHub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.networking.NetworkingModule;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.goalsHub.tab_explore.GoalsHubExploreFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals.GoalsHubMdrtFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.tab_my_goals.GoalsHubMyGoalsFragment;
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class GoalsHubFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Signs the member in, launches the app and opens the Goals tab of the main screen. */
    public static GoalsHubFragment openGoals(String username, boolean tutorialSeen) throws Exception {
        AppDriver.signIn(username, "password123");
        new AppSharedPrefs(RuntimeEnvironment.getApplication()).setNavTutorialShown(); // the app's tour was walked before
        if (tutorialSeen) api().setTutorialAsViewed("{\"needs_to_view_tutorial\": false}").blockingFirst();
        Activity start = AppDriver.launch();
        MainActivity main = start instanceof MainActivity ? (MainActivity) start : null;
        if (main != null) {
            AppDriver.tap(((TabLayout) main.findViewById(R.id.tab_layout_home_screen)).getTabAt(2).view);
            AppDriver.wait(main, Duration.ofSeconds(2));
        }
        if (main == null || main.getSupportFragmentManager().findFragmentByTag("GOAL") == null) {
            // The tab bar swaps content when a tab's Lottie animation ends; with no animation in the
            // layout that never happens (nor if a slow launch stopped short of the main screen), so open
            // the Goals tab as the achievement screen does.
            main = Robolectric.buildActivity(MainActivity.class, new Intent(start, MainActivity.class)
                    .putExtra(MainActivity.GO_TO_GOALS, true)).setup().get();
            AppDriver.settle();
        }
        return (GoalsHubFragment) main.getSupportFragmentManager().findFragmentByTag("GOAL");
    }

    /** The server as the signed-in member sees it, through the app's own networking. */
    public static NetworkingService api() {
        AuthServiceSharedPrefsImpl auth = new AuthServiceSharedPrefsImpl(RuntimeEnvironment.getApplication());
        return new NetworkingModule(RuntimeEnvironment.getApplication())
                .provideNetworkingService(auth, new AppSharedPrefs(RuntimeEnvironment.getApplication()));
    }

    public static Fragment shown(GoalsHubFragment hub) {
        return hub.getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Lays the list out so that its rows exist, as a frame on the display would. */
    public static RecyclerView rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    /** Opens the screen {@code from} asked for with a result, lets {@code act} use it and hands its result back. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T roundTrip(Activity from, Class<T> type, Consumer<T> act) {
        ShadowActivity.IntentForResult next;
        do next = shadowOf(from).getNextStartedActivityForResult();
        while (!next.intent.getComponent().getClassName().equals(type.getName()));
        T to = Robolectric.buildActivity(type, next.intent).setup().get();
        AppDriver.wait(to, Duration.ofSeconds(1));
        act.accept(to);
        AppDriver.wait(to, Duration.ofSeconds(1));
        assertTrue(to.isFinishing());
        shadowOf(from).receiveResult(next.intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        AppDriver.settle();
        return to;
    }

    /** Scrolls the view into sight as a user would and draws the screen; {@code at} gets the view's place in it. */
    public static Bitmap drawnAt(Activity screen, View view, int[] at) {
        AppDriver.scrollIntoView(view);
        view.getLocationInWindow(at);
        return AppDriver.draw(screen);
    }

    /** Contrast of a text, as shown (its colour at its alpha), with the ground drawn at its top-left corner. */
    public static double readsOn(Activity screen, TextView text) {
        assertTrue(text.isShown());
        int[] at = new int[2];
        int ground = drawnAt(screen, text, at).getPixel(at[0] + 1, at[1] + 1), color = text.getCurrentTextColor();
        float a = text.getAlpha() * Color.alpha(color) / 255f;
        return GuidedTourActivityTest.contrast(Color.rgb(Math.round(a * Color.red(color) + (1 - a) * Color.red(ground)),
                Math.round(a * Color.green(color) + (1 - a) * Color.green(ground)),
                Math.round(a * Color.blue(color) + (1 - a) * Color.blue(ground))), ground);
    }

    /** Settles until {@code done} holds and fails if it does not within five seconds (a busy machine may start a request late). */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end);
            AppDriver.settle();
        }
    }

    /** In the goal options dialog shown last, reports the goal for the first reason. */
    public static void report() {
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.option_report_text_view));
        Dialog d = ShadowDialog.getLatestDialog();
        AppDriver.tap(d.findViewById(R.id.option_one_checked_text_view));
        AppDriver.tap(d.findViewById(R.id.submit_report_text_view));
        AppDriver.tap(d.findViewById(R.id.report_done_text_view));
    }

    public static void selectTab(GoalsHubFragment hub, int index) {
        AppDriver.tap(((TabLayout) hub.requireView().findViewById(R.id.tab_layout)).getTabAt(index).view);
    }

    @Test
    public void theTutorialIsWalkedOnceThenTheTabsSwitchAndAnAddedGoalRaisesTheBadge() throws Exception {
        GoalsHubFragment hub = openGoals("expert", false); // a member without a production goal of their own yet
        View root = hub.requireView();
        assertTrue(shown(hub) instanceof GoalsHubMdrtFragment);
        assertEquals(View.VISIBLE, root.findViewById(R.id.goals_tutorial_component).getVisibility());
        for (int i = 0; i < 5; i++) {
            if (i == 3) assertEquals("Reach MDRT this year", ((TextView) root.findViewById(R.id.tutorial_production_goal)
                    .findViewById(R.id.goal_content_text_view)).getText().toString());
            AppDriver.tap(root.findViewById(R.id.tutorial_continue_text_view));
        }
        assertEquals(View.GONE, root.findViewById(R.id.goals_tutorial_component).getVisibility());
        assertFalse(api().goalTutorial().blockingFirst().getData().getNeedsToViewTutorial());

        selectTab(hub, 1);
        assertTrue(shown(hub) instanceof GoalsHubMyGoalsFragment);
        selectTab(hub, 2);
        assertTrue(shown(hub) instanceof GoalsHubExploreFragment);
        AppDriver.tap(rows(shown(hub).requireView(), R.id.goals_trending_recycler_view).getChildAt(0).findViewById(R.id.goal_action_image_view));
        View myGoalsTab = ((TabLayout) root.findViewById(R.id.tab_layout)).getTabAt(1).getCustomView();
        assertEquals(View.VISIBLE, myGoalsTab.findViewById(R.id.relative_layout_badge_count).getVisibility());
        assertEquals("1", ((TextView) myGoalsTab.findViewById(R.id.textview_badge_count)).getText().toString());
        assertTrue(api().getGoals(new String[0]).blockingFirst().getMyGoalsContent().getNewlyAddedGoals().get(0).getHeadline()
                .startsWith("Ask every client"));
    }

    @Test
    public void aTurnedScreenShowsTheMdrtTabAgainAndTheTabsStillSwitch() throws Exception {
        AppDriver.signIn("member", "password123");
        new AppSharedPrefs(RuntimeEnvironment.getApplication()).setNavTutorialShown();
        api().setTutorialAsViewed("{\"needs_to_view_tutorial\": false}").blockingFirst();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.GO_TO_GOALS, true)).setup();
        AppDriver.settle();
        GoalsHubFragment hub = (GoalsHubFragment) screen.recreate().get().getSupportFragmentManager().findFragmentByTag("GOAL"); // e.g. the phone turned
        AppDriver.settle();
        assertTrue(shown(hub) instanceof GoalsHubMdrtFragment);
        selectTab(hub, 2);
        assertTrue(shown(hub) instanceof GoalsHubExploreFragment);
    }
}
