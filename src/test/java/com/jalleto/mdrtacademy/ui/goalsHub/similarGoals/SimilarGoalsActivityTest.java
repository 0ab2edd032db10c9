/*
 * Opens the similar goals list from a community goal's options in Explore and works through it.
 * The screen is started without a result, so it is taken with AppDriver.follow and driven
 * directly. One similar goal is added and the other reported, and the single goal left opens the
 * detail screen.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.similarGoals;

import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.api;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.openGoals;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.report;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.rows;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.selectTab;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.shown;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.detail.GoalDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SimilarGoalsActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void goalsWithTheSameTagAreListedAddedReportedAndOpened() throws Exception {
        GoalsHubFragment hub = openGoals("member", true);
        selectTab(hub, 2);
        // The options dialog of the third community row offers the similar goals entry.
        AppDriver.tap(rows(shown(hub).requireView(), R.id.goals_community_recycler_view).getChildAt(2).findViewById(R.id.goal_option_image_view));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.option_similar_text_view));
        SimilarGoalsActivity similar = AppDriver.follow(hub.requireActivity());
        View root = similar.getWindow().getDecorView();
        until(() -> rows(root, R.id.goals_similar_recycler_view).getAdapter() != null);
        // Two goals share the tag at the start.
        assertEquals(2, rows(root, R.id.goals_similar_recycler_view).getAdapter().getItemCount());

        AppDriver.tap(rows(root, R.id.goals_similar_recycler_view).getChildAt(0).findViewById(R.id.goal_action_image_view));
        // The add is checked on the first trending goal, so the test relies on the first similar
        // goal being that same goal on the server.
        until(() -> api().getExploreGoals().blockingFirst().getGoalsExploreContent().getTrending().get(0).isUserAdded());
        AppDriver.tap(rows(root, R.id.goals_similar_recycler_view).getChildAt(1).findViewById(R.id.goal_option_image_view));
        report();
        // A reported goal is dropped from the list; the wait covers both the request and the
        // refresh.
        until(() -> rows(root, R.id.goals_similar_recycler_view).getAdapter().getItemCount() == 1);
        RecyclerView list = rows(root, R.id.goals_similar_recycler_view);
        // The server's similar list for goal 32 must also hold exactly one custom goal.
        assertEquals(1, api().getSimilarGoals(32).blockingFirst().getCustomGoals().size());

        AppDriver.tap(list.getChildAt(0));
        // Only the started intent is checked; no detail screen is built.
        assertEquals(GoalDetailActivity.class.getName(), shadowOf(similar).getNextStartedActivity().getComponent().getClassName());
    }
}
