/*
 * Robolectric tests of the My Goals tab, tab index 1 of the hub, comparing what it shows with what
 * the server then reports. Each test opens the hub, selects the tab and drives its rows through
 * AppDriver. Dialogs are reached through ShadowDialog.getLatestDialog, which only works if each
 * tap has opened the next dialog before the following lookup. Results are read back from the
 * server with progress or api().getGoals, so a change the UI shows but never saves fails.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_my_goals;

import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.api;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.openGoals;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.readsOn;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.rows;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.selectTab;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.MyGoalsContent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoalsHubMyGoalsFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Asks the server afresh on every call and searches the one-time section and then the
     * recurring section for the id. It returns that goal's current progress; an unknown id fails
     * the test with an AssertionError rather than returning a default.
     */
    private static int progress(int id) {
        MyGoalsContent goals = api().getGoals(new String[0]).blockingFirst().getMyGoalsContent();
        for (List<Goal> section : List.of(goals.getOneTimeGoals(), goals.getRecurringGoals()))
            for (Goal g : section) if (g.getId() == id) return g.getCurrentGoalProgress();
        throw new AssertionError("no goal " + id);
    }

    @Test
    public void goalsShowInSectionsStepUpAndDownAndTheFilterCountsThem() throws Exception {
        GoalsHubFragment hub = openGoals("member", true);
        selectTab(hub, 1);
        View tab = shown(hub).requireView();
        // This account has one productivity goal, two recurring goals and two one-time goals.
        assertEquals(1, rows(tab, R.id.recycler_view_productivity).getAdapter().getItemCount());
        assertEquals(2, rows(tab, R.id.recycler_view_recurring).getAdapter().getItemCount());
        assertEquals(2, rows(tab, R.id.recycler_view_one_time).getAdapter().getItemCount());
        assertEquals("Track your productivity", ((TextView) tab.findViewById(R.id.text_tip_headline)).getText().toString());

        View first = rows(tab, R.id.recycler_view_one_time).getChildAt(0);
        // Goal 4 is the first one-time row: its action image raises progress from 0 to 1 and shows
        // a completion dialog, and a second tap takes it back to 0.
        AppDriver.tap(first.findViewById(R.id.goal_action_image_view));
        assertEquals(1, progress(4));
        Dialog firstCompletion = ShadowDialog.getLatestDialog();
        assertNotNull(firstCompletion.findViewById(R.id.dialog_content_text_view));
        firstCompletion.dismiss();
        AppDriver.tap(first.findViewById(R.id.goal_action_image_view));
        assertEquals(0, progress(4));

        // The filter dialog counts past-due goals; exactly one is expected for this account.
        AppDriver.tap(tab.findViewById(R.id.my_goals_filter_linear_layout));
        Dialog filter = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) filter.findViewById(R.id.filter_dialog_past_due_count_text_view)).getText().toString());
        assertEquals("Past due", ((TextView) filter.findViewById(R.id.filter_dialog_past_due_checked_text_view)).getText().toString());
    }

    @Test
    public void afterPlusOnARecurringGoalItsMinusSlidesIntoViewAndTakesTheStepBack() throws Exception {
        GoalsHubFragment hub = openGoals("member", true);
        selectTab(hub, 1);
        View row = rows(shown(hub).requireView(), R.id.recycler_view_recurring).getChildAt(0);
        // Tapping the progress bar of the first recurring row, goal 3, adds one step.
        AppDriver.tap(row.findViewById(R.id.goal_progress_bar));
        AppDriver.wait(hub.requireActivity(), Duration.ofSeconds(2)); // the − has slid in, the fill has played
        assertEquals(1, progress(3)); // "Read one article a day", at its target of 1
        TextView white = row.findViewById(R.id.goal_count_white_text_view);
        int[] whiteAt = new int[2], darkAt = new int[2]; // one count: the white one stands where the dark one does
        white.getLocationInWindow(whiteAt);
        row.findViewById(R.id.goal_count_text_view).getLocationInWindow(darkAt);
        // Equal window positions mean the white count lies exactly over the dark one, so only one
        // number is seen.
        assertArrayEquals(darkAt, whiteAt);
        assertTrue(readsOn(hub.requireActivity(), white) >= 4.5); // on the fill
        AppDriver.tap((View) row.findViewById(R.id.goal_decrement_image_view).getParent());
        AppDriver.wait(hub.requireActivity(), Duration.ofSeconds(2));
        // After the minus tap and the wait, progress is back to 0, the white count is hidden and
        // the Lottie fill is at 0 with no tolerance.
        assertEquals(0, progress(3));
        assertFalse(white.isShown());
        assertEquals(0f, ((LottieAnimationView) row.findViewById(R.id.animation_view)).getProgress(), 0f);
    }

    @Test
    public void afterAOneTimeGoalIsRemovedTheNextRowsOptionsRemoveThatRowsGoal() throws Exception {
        GoalsHubFragment hub = openGoals("member", true);
        selectTab(hub, 1);
        View tab = shown(hub).requireView();
        for (int i = 0; i < 2; i++) { // the top row each time: "Call three past clients", then "Update my fact-find form"
            AppDriver.tap(rows(tab, R.id.recycler_view_one_time).getChildAt(0).findViewById(R.id.goal_option_image_view));
            // The options dialog's delete choice opens a confirmation dialog; both are taken from
            // getLatestDialog in that order.
            AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.option_delete_text_view));
            AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit_delete_text_view));
        }
        // The list is empty only if the second pass deleted the goal that moved up to the top row,
        // not the first goal a second time.
        assertTrue(api().getGoals(new String[0]).blockingFirst().getMyGoalsContent().getOneTimeGoals().isEmpty());
    }
}
