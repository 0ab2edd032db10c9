/*
 * Checks the three Explore lists of the Goals hub, how an expert card reads, and what adding and
 * reporting do. Counts begin only after the community list's adapter, set from the server reply,
 * exists. count lays a list out and reads its adapter size. An expert goal is added through the
 * card's action icon and a community goal reported through its options dialog, and each change is
 * checked on the server.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_explore;

import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.api;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.drawnAt;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.openGoals;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.readsOn;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.report;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.rows;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.selectTab;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.shown;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoalsHubExploreFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static int count(View tab, int list) {
        return rows(tab, list).getAdapter().getItemCount();
    }

    @Test
    public void theListsShowAnExpertGoalIsAddedAndAReportedCommunityGoalLeaves() throws Exception {
        GoalsHubFragment hub = openGoals("member", true);
        selectTab(hub, 2);
        View tab = shown(hub).requireView();
        // count reads the adapter with no null check, so the lists must have loaded before any
        // count is taken.
        until(() -> rows(tab, R.id.goals_community_recycler_view).getAdapter() != null);
        assertEquals(1, count(tab, R.id.goals_trending_recycler_view));
        assertEquals(2, count(tab, R.id.goals_experts_recycler_view));
        // The expected counts are one trending, two expert and twelve community goals from the
        // test server's data.
        assertEquals(12, count(tab, R.id.goals_community_recycler_view));

        View expert = rows(tab, R.id.goals_experts_recycler_view).getChildAt(0);
        for (int counter : new int[]{R.id.goal_progress_bar, R.id.goal_count_text_view, R.id.goal_count_white_text_view})
            assertFalse(expert.findViewById(counter).isShown()); // only My goals counts
        // The tag label must reach a contrast of 4.5 against what is drawn under it.
        assertTrue(readsOn(hub.requireActivity(), expert.findViewById(R.id.goal_tag_text_view)) >= 4.5);
        int[] more = new int[2]; // More's shape against the expert's dark card beside it
        Bitmap drawn = drawnAt(hub.requireActivity(), expert.findViewById(R.id.goal_option_image_view), more);
        // Compares the pixel just inside More's top-left corner with the pixel just left of it,
        // and needs a ratio of at least 3.
        assertTrue(GuidedTourActivityTest.contrast(drawn.getPixel(more[0] + 1, more[1] + 1), drawn.getPixel(more[0] - 1, more[1] + 1)) >= 3);

        AppDriver.tap(rows(tab, R.id.goals_experts_recycler_view).getChildAt(0).findViewById(R.id.goal_action_image_view));
        until(() -> api().getExploreGoals().blockingFirst().getGoalsExploreContent().getExpert().get(0).isUserAdded());

        AppDriver.tap(rows(tab, R.id.goals_community_recycler_view).getChildAt(0).findViewById(R.id.goal_option_image_view));
        report();
        // Reporting removes the goal from both the list and the server, taking the count from
        // twelve down to eleven.
        until(() -> count(tab, R.id.goals_community_recycler_view) == 11);
        assertEquals(11, api().getExploreGoals().blockingFirst().getGoalsExploreContent().getCommunity().size());
    }
}
