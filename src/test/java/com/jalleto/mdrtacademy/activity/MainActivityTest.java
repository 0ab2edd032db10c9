/*
 * Tests the main tab screen against the replacement server, which is reseeded for each test. Each
 * test signs in a seeded member whose server data decides the tab badges, the modals and the nav
 * tutorial. Most tests launch through AppDriver so the app reaches MainActivity on its own. The
 * tests then tap views like a finger and check the shown fragment, the selected tab, the open
 * dialogs, the stored preferences and, through server.server(), what the server recorded.
 */
package com.jalleto.mdrtacademy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.networking.NetworkingModule;
import com.jalleto.mdrtacademy.ui.community.ConnectFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.library.LearnFragment;
import com.jalleto.mdrtacademy.ui.myHome.MyHomeFragment;
import com.jalleto.mdrtacademy.ui.notification.NotificationFragment;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;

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
public class MainActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Casts whatever screen launch stops on, so a launch that ends elsewhere fails here with a
     * ClassCastException.
     */
    private static MainActivity launchAs(String username) throws Exception {
        AppDriver.signIn(username, "password123");
        return (MainActivity) AppDriver.launch();
    }

    /** The shown dialog holding the view id whose text is text (any text when null), or null. */
    private static Dialog dialog(int id, String text) {
        // Robolectric's list keeps dismissed dialogs too, so only dialogs still showing are
        // searched. The matched view is assumed to be a TextView.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? d.findViewById(id) : null;
            if (v != null && (text == null || text.contentEquals(((TextView) v).getText()))) return d;
        }
        return null;
    }

    /**
     * Returns the visibility of the indicator in the tab's custom view; the tests expect VISIBLE
     * or GONE.
     */
    private static int badge(MainActivity main, int tab) {
        return main.tabLayout.getTabAt(tab).getCustomView().findViewById(R.id.homeTabNotificationIndicator).getVisibility();
    }

    @Test
    public void theFiveTabsSwitchTheirFragments() throws Exception {
        AppDriver.signIn("member", "password123");
        Application app = RuntimeEnvironment.getApplication(); // a member who has seen the goals tutorial, which holds the tab bar
        // blockingFirst waits for the server's answer, so the launch that follows already sees the
        // tutorial marked as viewed.
        new NetworkingModule(app).provideNetworkingService(new AuthServiceSharedPrefsImpl(app), new AppSharedPrefs(app))
                .setTutorialAsViewed("{\"needs_to_view_tutorial\": false}").blockingFirst();
        MainActivity main = (MainActivity) AppDriver.launch();
        Class<?>[] fragments = {MyHomeFragment.class, LearnFragment.class, GoalsHubFragment.class,
                ConnectFragment.class, NotificationFragment.class};

        for (int tab : new int[]{0, 1, 2, 3, 4, 0, 1}) { // the last tap reaches the tab bar past Home, which lies over it
            // The tab is tapped through its window like a finger. The one-second wait lets the
            // fragment change finish before the container is checked.
            AppDriver.tap(main.tabLayout.getTabAt(tab).view);
            AppDriver.wait(main, Duration.ofSeconds(1));
            // The tab index picks the expected fragment from the array, which lists the fragments
            // in tab order.
            assertEquals(fragments[tab], main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        }
    }

    @Test
    public void aRecreatedScreenKeepsTheChosenTab() throws Exception {
        AppDriver.signIn("member", "password123");
        // Marks the nav tutorial as shown so it stays closed. The activity is built directly,
        // because the session stored by signIn is all it needs.
        new AppSharedPrefs(RuntimeEnvironment.getApplication()).setNavTutorialShown();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.tap(screen.get().tabLayout.getTabAt(1).view);
        AppDriver.wait(screen.get(), Duration.ofSeconds(1));

        // After recreation, state must survive on four sides: the fragment, the selected tab, the
        // tab's label and the toolbar title.
        MainActivity main = screen.recreate().get(); // e.g. the phone turned
        AppDriver.settle();
        assertEquals(LearnFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        assertEquals(1, main.tabLayout.getSelectedTabPosition());
        String learn = main.getString(R.string.learn);
        assertEquals(learn, ((TextView) main.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.homeTabTextView)).getText().toString());
        assertEquals(learn, ((TextView) main.findViewById(R.id.toolbar_level_text_view)).getText().toString());
    }

    @Test
    public void theNavTutorialWalksTheTabsOnceAndStaysClosed() throws Exception {
        MainActivity main = launchAs("member");
        View tutorial = main.findViewById(R.id.nav_tutorial_component);
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        // Each Continue selects the next tab, from 1 through 4. Back then returns to tab 3, one
        // Continue reaches tab 4 again, and the next one closes the tutorial.
        for (int tab = 1; tab <= 4; tab++) {
            AppDriver.tap(tutorial.findViewById(R.id.tutorial_continue_text_view));
            assertEquals(tab, main.tabLayout.getSelectedTabPosition());
        }
        AppDriver.tap(tutorial.findViewById(R.id.tutorial_back_text_view));
        assertEquals(3, main.tabLayout.getSelectedTabPosition());
        AppDriver.tap(tutorial.findViewById(R.id.tutorial_continue_text_view));
        AppDriver.tap(tutorial.findViewById(R.id.tutorial_continue_text_view));
        assertEquals(View.GONE, tutorial.getVisibility());
        // A fresh launch keeps the tutorial closed, so the closed state was stored and not just
        // hidden on this screen.
        assertEquals(View.GONE, AppDriver.launch().findViewById(R.id.nav_tutorial_component).getVisibility());
    }

    @Test
    public void theDashboardBadgesTheTabsAndTheToolbarShowsTheCompetitionPoints() throws Exception {
        MainActivity main = launchAs("member");

        // The seeded member's dashboard badges tabs 3 and 4 and sets the competition points that
        // the toolbar shows.
        assertEquals(View.VISIBLE, badge(main, 3));
        assertEquals(View.VISIBLE, badge(main, 4));
        TextView points = main.findViewById(R.id.txt_competition_points);
        assertEquals(View.VISIBLE, points.getVisibility());
        assertEquals("120", points.getText().toString());
        View tutorial = main.findViewById(R.id.nav_tutorial_component);
        // Five Continues walk the tutorial through to its close. Until then it lies over the
        // profile image, which the next tap needs to reach.
        for (int step = 0; step < 5; step++) AppDriver.tap(tutorial.findViewById(R.id.tutorial_continue_text_view));
        AppDriver.tap(main.findViewById(R.id.profile_image_view));
        assertEquals(ProfileActivity.class, AppDriver.follow(main).getClass());
    }

    @Test
    public void aMemberWithNothingNewGetsNoBadgesAndSeesTheCompetitionModalOnce() throws Exception {
        // The seeded "expert" member has nothing new, so both badges stay GONE.
        MainActivity main = launchAs("expert");

        assertEquals(View.GONE, badge(main, 3));
        assertEquals(View.GONE, badge(main, 4));
        assertNotNull(dialog(R.id.title, "The spring challenge starts"));
        // The server marks the first user modal as viewed once it has been shown.
        assertTrue(server.server().member("expert").path("user_modals").get(0).path("viewed").asBoolean());
    }

    @Test
    public void aNewerAppVersionPromptsForTheUpdate() throws Exception {
        // The server's current version is set above the app's own before launch, which brings up
        // the update prompt.
        server.server().appSetting("current_app_version", "3.5.0");
        MainActivity main = launchAs("member");

        Dialog prompt = dialog(R.id.subtitle, main.getString(R.string.install_update_subtitle));
        AppDriver.tap(prompt.findViewById(R.id.confirmationButton));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.jalleto.mdrtacademy", store.getDataString());
        // The newest available version reported by the server is also kept in the app's
        // preferences.
        assertEquals("3.5.0", new AppSharedPrefs(main).getNewestAvailableAppVersion());
    }

    @Test
    public void aUserModalShowsOnceAndIsMarkedViewed() throws Exception {
        launchAs("member");

        assertNotNull(dialog(R.id.title, "Goals got better"));
        JsonNode modal = server.server().member("member").path("user_modals").get(0);
        assertTrue(modal.path("viewed").asBoolean());
        // Clears Robolectric's dialog record, so the second lookup sees only dialogs that the
        // second launch opened.
        ShadowDialog.reset();
        AppDriver.launch();
        assertNull(dialog(R.id.title, "Goals got better"));
    }

    @Test
    public void theNotificationPermissionChoiceIsSavedOnTheServer() throws Exception {
        MainActivity main = launchAs("member");

        // The notification dialog is found by its "don't allow" button alone, since any text is
        // accepted, and that button is tapped.
        AppDriver.tap(dialog(R.id.txtDontAllow, null).findViewById(R.id.txtDontAllow));
        AppDriver.settle();

        // Refusing turns push off on the server, and the app records that it has shown the dialog
        // so it does not ask again.
        assertFalse(server.server().member("member").path("settings").path("push_enabled").asBoolean());
        assertTrue(new AppSharedPrefs(main).hasShownNotificationsDialog());
    }
}
