/*
 * Robolectric tests of the MDRT goals tab of the goals hub, with a ServerRule around each test.
 * Every test opens the hub through GoalsHubFragmentTest.openGoals and drives its views with
 * AppDriver taps. The screens those taps start are then taken over with AppDriver.follow, or with
 * roundTrip, which runs the next activity and returns its result to the caller. Assertions read
 * text and adapter counts by view id, so a renamed id or a changed server value breaks them. The
 * last test nests two round trips, so the production saved deepest in the stack must reach the tab
 * once both screens close.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals;

import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.openGoals;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.roundTrip;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.shown;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest;
import com.jalleto.mdrtacademy.ui.goalsHub.update_production.UpdateProductionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoalsHubMdrtFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Casts the found view to TextView, so an id naming another kind of view throws
     * ClassCastException and an absent id throws NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Delegates to GoalsHubFragmentTest.rows for the milestones list of a tab view.
     */
    private static RecyclerView milestones(View tab) {
        return GoalsHubFragmentTest.rows(tab, R.id.recycler_view_milestones);
    }

    @Test
    public void aCompletedMilestoneOpensItsDetailWithItsGoalsAndItsRewardArticle() throws Exception {
        GoalsHubFragment hub = openGoals("member", true);
        // The first milestone row is tapped; the detail screen it starts is followed on the next
        // line.
        AppDriver.tap(milestones(shown(hub).requireView()).getChildAt(0));
        ProductionMilestoneDetailActivity detail = AppDriver.follow(hub.requireActivity());
        View root = detail.getWindow().getDecorView();
        assertEquals("Five questions for every first meeting", text(root, R.id.text_reward_title));
        // Two productivity goals are expected in this milestone's detail list.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_productivity_list)).getAdapter().getItemCount());
        assertEquals("Your PRODUCTIVITY goals for this milestone", text(root, R.id.text_my_productivity_description)); // the word the code makes gold
        AppDriver.standsInOrder(detail.findViewById(R.id.text_my_productivity_description), detail.findViewById(R.id.recycler_productivity_list)); // it heads the list
        AppDriver.tap(detail.findViewById(R.id.rl_lock_state_container));
        // The tap on the lock container may start the article later rather than at once, so the
        // test polls until Robolectric has recorded a started activity before following it.
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity article = AppDriver.follow(detail);
        // The article title arrives after the screen opens, hence polling instead of one
        // assertEquals; it must match the reward title asserted above.
        until(() -> "Five questions for every first meeting".equals(text(article.getWindow().getDecorView(), R.id.article_detail_title_text_view)));
    }

    @Test
    public void aMemberWithNoEndOfYearGoalSeesTheTab() throws Exception {
        GoalsHubFragment hub = openGoals("expert", true);
        View tab = shown(hub).requireView();
        // With no end-of-year goal the tab shows $0 and the progress bar stays at 0.
        assertEquals("$0", text(tab, R.id.text_value_my_production));
        assertEquals(0, ((com.google.android.material.progressindicator.LinearProgressIndicator) tab.findViewById(R.id.goal_hub_progress_bar)).getProgress());
    }

    @Test
    public void updateProductionAtTheFootOfTheTabIsTappedNotTheCreateGoalButtonOverIt() throws Exception {
        GoalsHubFragment hub = openGoals("expert", false);
        View root = hub.requireView();
        // With false passed to openGoals, the tutorial continue control is tapped five times
        // before the tab is used.
        for (int i = 0; i < 5; i++) AppDriver.tap(root.findViewById(R.id.tutorial_continue_text_view));
        // The create-goal button is visible, so the tap below must reach Update production and not
        // the button drawn over it.
        assertEquals(View.VISIBLE, root.findViewById(R.id.fl_button_create_goal).getVisibility());
        AppDriver.tap(shown(hub).requireView().findViewById(R.id.text_button_update_production)); // scrolled up from below the fold
        // Only the class of the next started activity is checked; that activity is not launched.
        assertEquals(UpdateProductionActivity.class.getName(),
                shadowOf(hub.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void productionUpdatedFromAMilestoneShowsOnTheTabAfterBack() throws Exception {
        GoalsHubFragment hub = openGoals("member", true);
        View tab = shown(hub).requireView();
        AppDriver.tap(milestones(tab).getChildAt(0));
        // roundTrip starts the detail, runs the lambda on it and returns its result to the hub
        // activity; the inner roundTrip does the same from the detail to the update screen.
        roundTrip(hub.requireActivity(), ProductionMilestoneDetailActivity.class, detail -> {
            AppDriver.tap(detail.findViewById(R.id.text_action_update));
            roundTrip(detail, UpdateProductionActivity.class, update -> {
                TextView amount = update.findViewById(R.id.et_input_production_amount);
                // Characters are appended one at a time, as typing would, so the field's input
                // handling sees each one.
                for (char c : "70000".toCharArray()) amount.append(String.valueOf(c));
                AppDriver.tap(update.findViewById(R.id.text_action_save));
                // Save stores the amount, Continue moves past the success step, then the insight
                // is set and saved to close the screen.
                AppDriver.tap(update.findViewById(R.id.text_action_continue));
                ((TextView) update.findViewById(R.id.text_input_insights)).setText("Referrals work");
                AppDriver.tap(update.findViewById(R.id.text_action_save));
            });
            detail.onBackPressed(); // the system Back, not the bar's
        });
        // The tab view taken before the trip is read after both screens close, so it must refresh
        // in place; 70000 shows as $70,000.
        assertEquals("$70,000", text(tab, R.id.text_value_my_production));
    }
}
