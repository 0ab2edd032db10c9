package com.jalleto.mdrtacademy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.ui.community.ConnectFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.library.LearnFragment;
import com.jalleto.mdrtacademy.ui.myHome.MyHomeFragment;
import com.jalleto.mdrtacademy.ui.notification.NotificationFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static MainActivity launchAs(String username) throws Exception {
        AppDriver.signIn(username, "password123");
        return (MainActivity) AppDriver.launch();
    }

    /** The shown dialog holding the view id whose text is text (any text when null), or null. */
    private static Dialog dialog(int id, String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? d.findViewById(id) : null;
            if (v != null && (text == null || text.contentEquals(((TextView) v).getText()))) return d;
        }
        return null;
    }

    private static int badge(MainActivity main, int tab) {
        return main.tabLayout.getTabAt(tab).getCustomView().findViewById(R.id.homeTabNotificationIndicator).getVisibility();
    }

    @Test
    public void theFiveTabsSwitchTheirFragments() throws Exception {
        MainActivity main = launchAs("member");
        Class<?>[] fragments = {MyHomeFragment.class, LearnFragment.class, GoalsHubFragment.class,
                ConnectFragment.class, NotificationFragment.class};

        for (int tab : new int[]{0, 1, 2, 3, 4, 0}) {
            main.tabLayout.getTabAt(tab).view.performClick();
            AppDriver.wait(main, Duration.ofSeconds(1));
            assertEquals(fragments[tab], main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        }
    }

    @Test
    public void theNavTutorialWalksTheTabsOnceAndStaysClosed() throws Exception {
        MainActivity main = launchAs("member");
        View tutorial = main.findViewById(R.id.nav_tutorial_component);
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        for (int tab = 1; tab <= 4; tab++) {
            tutorial.findViewById(R.id.tutorial_continue_text_view).performClick();
            assertEquals(tab, main.tabLayout.getSelectedTabPosition());
        }
        tutorial.findViewById(R.id.tutorial_back_text_view).performClick();
        assertEquals(3, main.tabLayout.getSelectedTabPosition());
        tutorial.findViewById(R.id.tutorial_continue_text_view).performClick();
        tutorial.findViewById(R.id.tutorial_continue_text_view).performClick();
        assertEquals(View.GONE, tutorial.getVisibility());
        assertEquals(View.GONE, AppDriver.launch().findViewById(R.id.nav_tutorial_component).getVisibility());
    }

    @Test
    public void theDashboardBadgesTheTabsAndTheToolbarShowsTheCompetitionPoints() throws Exception {
        MainActivity main = launchAs("member");

        assertEquals(View.VISIBLE, badge(main, 3));
        assertEquals(View.VISIBLE, badge(main, 4));
        TextView points = main.findViewById(R.id.txt_competition_points);
        assertEquals(View.VISIBLE, points.getVisibility());
        assertEquals("120", points.getText().toString());
    }

    @Test
    public void aMemberWithNothingNewGetsNoBadgesAndSeesTheCompetitionModalOnce() throws Exception {
        MainActivity main = launchAs("expert");

        assertEquals(View.GONE, badge(main, 3));
        assertEquals(View.GONE, badge(main, 4));
        assertNotNull(dialog(R.id.title, "The spring challenge starts"));
        assertTrue(server.server().member("expert").path("user_modals").get(0).path("viewed").asBoolean());
    }

    @Test
    public void aNewerAppVersionPromptsForTheUpdate() throws Exception {
        server.server().appSetting("current_app_version", "3.5.0");
        MainActivity main = launchAs("member");

        Dialog prompt = dialog(R.id.subtitle, main.getString(R.string.install_update_subtitle));
        prompt.findViewById(R.id.confirmationButton).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.jalleto.mdrtacademy", store.getDataString());
        assertEquals("3.5.0", new AppSharedPrefs(main).getNewestAvailableAppVersion());
    }

    @Test
    public void aUserModalShowsOnceAndIsMarkedViewed() throws Exception {
        launchAs("member");

        assertNotNull(dialog(R.id.title, "Goals got better"));
        JsonNode modal = server.server().member("member").path("user_modals").get(0);
        assertTrue(modal.path("viewed").asBoolean());
        ShadowDialog.reset();
        AppDriver.launch();
        assertNull(dialog(R.id.title, "Goals got better"));
    }

    @Test
    public void theNotificationPermissionChoiceIsSavedOnTheServer() throws Exception {
        MainActivity main = launchAs("member");

        dialog(R.id.txtDontAllow, null).findViewById(R.id.txtDontAllow).performClick();
        AppDriver.settle();

        assertFalse(server.server().member("member").path("settings").path("push_enabled").asBoolean());
        assertTrue(new AppSharedPrefs(main).hasShownNotificationsDialog());
    }
}
