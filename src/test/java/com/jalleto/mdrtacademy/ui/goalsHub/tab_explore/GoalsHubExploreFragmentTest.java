package com.jalleto.mdrtacademy.ui.goalsHub.tab_explore;

import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.api;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.openGoals;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.report;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.rows;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.selectTab;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.shown;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.until;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;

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
        until(() -> rows(tab, R.id.goals_community_recycler_view).getAdapter() != null);
        assertEquals(1, count(tab, R.id.goals_trending_recycler_view));
        assertEquals(2, count(tab, R.id.goals_experts_recycler_view));
        assertEquals(12, count(tab, R.id.goals_community_recycler_view));

        AppDriver.tap(rows(tab, R.id.goals_experts_recycler_view).getChildAt(0).findViewById(R.id.goal_action_image_view));
        until(() -> api().getExploreGoals().blockingFirst().getGoalsExploreContent().getExpert().get(0).isUserAdded());

        AppDriver.tap(rows(tab, R.id.goals_community_recycler_view).getChildAt(0).findViewById(R.id.goal_option_image_view));
        report();
        until(() -> count(tab, R.id.goals_community_recycler_view) == 11);
        assertEquals(11, api().getExploreGoals().blockingFirst().getGoalsExploreContent().getCommunity().size());
    }
}
