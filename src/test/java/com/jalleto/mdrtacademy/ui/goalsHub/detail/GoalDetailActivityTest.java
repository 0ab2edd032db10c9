/*
 * Covers both layouts of the goal detail screen. A trending goal from Explore opens the
 * system-goal layout. There its article can be bookmarked and opened, and its Add overlay adds the
 * goal before Close ends the screen. A goal from My goals then opens the member's own layout,
 * where its options menu deletes it. Both the list and the server are then checked to hold one
 * one-time goal.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.detail;

import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.api;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.openGoals;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.roundTrip;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.rows;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.selectTab;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.shown;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GoalDetailActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void aSystemGoalShowsItsArticleAndIsAddedAndAMemberGoalIsRemovedFromItsMenu() throws Exception {
        GoalsHubFragment hub = openGoals("member", true);
        selectTab(hub, 2);
        AppDriver.tap(rows(shown(hub).requireView(), R.id.goals_trending_recycler_view).getChildAt(0));
        roundTrip(hub.requireActivity(), GoalDetailActivity.class, detail -> {
            View system = detail.findViewById(R.id.system_goal_detail_component);
            assertEquals(View.GONE, detail.findViewById(R.id.user_goal_detail_component).getVisibility());
            // rows lays the list out again on each poll, so the article row exists once the reply
            // has arrived; exactly one row is expected.
            until(() -> rows(system, R.id.library_content_recycler_view).getChildCount() == 1);
            RecyclerView article = rows(system, R.id.library_content_recycler_view);
            AppDriver.tap(article.getChildAt(0).findViewById(R.id.content_panel_bookmark_imageView));
            // The bookmark is confirmed on the server through goal 20's detail rather than on
            // screen.
            until(() -> api().getGoalDetail(20).blockingFirst().getGoalDetail().getArticle().isBookmarked());
            AppDriver.wait(detail, Duration.ofSeconds(5)); // the bookmark banner, over Add and close, goes
            AppDriver.tap(article.getChildAt(0));
            // Only the started intent is checked; the article screen is never built.
            assertEquals(AcademyArticleDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
            AppDriver.tap(detail.findViewById(R.id.goal_add_overlay));
            // Close must finish the screen, as roundTrip asserts, and the add is then read from
            // the first trending goal on the server.
            AppDriver.tap(detail.findViewById(R.id.close_image_view));
        });
        assertTrue(api().getExploreGoals().blockingFirst().getGoalsExploreContent().getTrending().get(0).isUserAdded());

        selectTab(hub, 1);
        AppDriver.tap(rows(shown(hub).requireView(), R.id.recycler_view_one_time).getChildAt(0).findViewById(R.id.goal_content_text_view));
        roundTrip(hub.requireActivity(), GoalDetailActivity.class, detail -> {
            AppDriver.tap(detail.findViewById(R.id.user_goal_detail_component).findViewById(R.id.goal_option_image_view));
            // Choosing delete opens a new confirmation dialog, so the latest dialog is looked up
            // again before Submit.
            AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.option_delete_text_view));
            AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit_delete_text_view));
        });
        // The row count and the server must agree on one remaining one-time goal.
        assertEquals(1, rows(shown(hub).requireView(), R.id.recycler_view_one_time).getAdapter().getItemCount());
        assertEquals(1, api().getGoals(new String[0]).blockingFirst().getMyGoalsContent().getOneTimeGoals().size());
    }
}
