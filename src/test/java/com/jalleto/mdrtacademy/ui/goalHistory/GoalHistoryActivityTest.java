/*
 * Drives the goal history screen end to end under Robolectric, against the server that ServerRule
 * supplies for each test. The member opens their own profile and taps a weekly goal on the goal
 * stats tab, and the screen the profile then started is taken as the history screen. The test
 * checks the goal's headline, that the first load lists ten past periods, and that View more
 * brings the list to twelve and then hides itself.
 */
package com.jalleto.mdrtacademy.ui.goalHistory;

import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.list;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.ownProfile;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.row;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.tab;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.text;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.until;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfileGoalStatsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoalHistoryActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void aRecurringGoalShowsItsPastPeriodsAndViewMoreAddsTheRest() throws Exception {
        ProfileActivity profile = ownProfile("member");
        AppDriver.tap(row(list(tab(profile, 2, ProfileGoalStatsFragment.class).requireView(), R.id.rvWeekly), 1));
        GoalHistoryActivity history = AppDriver.follow(profile);
        View root = history.getWindow().getDecorView();
        assertEquals("Hold two review meetings", text(root, R.id.goal_history_headline_text_view));
        // The list fills from a server reply after the screen opens, so the adapter can still be
        // null here; until settles the main looper for up to five seconds while waiting for it.
        until(() -> list(root, R.id.goal_history_recycler_view).getAdapter() != null);
        assertEquals(10, list(root, R.id.goal_history_recycler_view).getAdapter().getItemCount());
        AppDriver.tap(history.findViewById(R.id.goal_history_view_more));
        // The two extra periods arrive from a later request, so this polls instead of asserting at
        // once.
        until(() -> list(root, R.id.goal_history_recycler_view).getAdapter().getItemCount() == 12);
        assertEquals(View.GONE, history.findViewById(R.id.goal_history_view_more_relative_layout).getVisibility());
    }
}
