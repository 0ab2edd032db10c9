/*
 * Walks the four-step create-goal flow from the Explore tab of the Goals hub and checks what the
 * server stored. roundTrip finds the started AddCustomGoalActivity and runs the steps inside its
 * lambda. It then requires the screen to be finishing and passes its result back to the hub before
 * the assertions that follow. tagHeadersRead is shared with the goal settings test, which shows
 * the same tag picker.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.addCustomGoal;

import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.api;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.openGoals;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.readsOn;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.roundTrip;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.rows;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.selectTab;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.shown;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddCustomGoalActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** The tag groups' headers (Market, Advice, Manage, Develop) read on what they stand on. */
    public static void tagHeadersRead(Activity screen) {
        // Each header must be shown, since readsOn asserts it. Its text colour, blended at its
        // alpha, must reach a contrast of at least 4.5 against the pixel drawn just inside its
        // top-left corner.
        for (int header : new int[]{R.id.tags_header_one_text_view, R.id.tags_header_two_text_view,
                R.id.tags_header_three_text_view, R.id.tags_header_four_text_view})
            assertTrue(readsOn(screen, screen.findViewById(header)) >= 4.5);
    }

    @Test
    public void theFourStepsCreateAGoalThatIsInMyGoals() throws Exception {
        // The tutorial is marked seen on the server so that its overlay does not cover the tab.
        GoalsHubFragment hub = openGoals("member", true);
        selectTab(hub, 2);
        AppDriver.tap(shown(hub).requireView().findViewById(R.id.fl_button_create_goal));
        roundTrip(hub.requireActivity(), AddCustomGoalActivity.class, add -> {
            View next = add.findViewById(R.id.continue_text_view);
            View spinner = add.findViewById(R.id.progress_bar); // nothing loads before the last step's save
            assertFalse(spinner.isShown());
            // Continue stays hidden until the headline has text; settling after setText lets the
            // screen react before visibility is read again.
            assertEquals(View.GONE, next.getVisibility());
            ((TextView) add.findViewById(R.id.add_goal_edit_text)).setText("Call two prospects");
            AppDriver.settle();
            assertEquals(View.VISIBLE, next.getVisibility());
            AppDriver.tap(next);
            for (int control : new int[]{R.id.btn_back, R.id.btn_close}) // Back and Close at the top of step two
                AppDriver.standsInOrder((View) add.findViewById(control).getParent(), add.findViewById(R.id.recurring_yes_checked_text_view));
            assertEquals(View.GONE, add.findViewById(R.id.add_goal_recurring_detail_linear_layout).getVisibility());
            // Answering yes reveals the frequency and amount controls that were checked as hidden
            // just before.
            AppDriver.tap(add.findViewById(R.id.recurring_yes_checked_text_view));
            TextSwitcher frequency = add.findViewById(R.id.add_goal_frequency_text_switcher);
            StringBuilder words = new StringBuilder(); // each tap shows the frequency that is stored
            for (int id : new int[]{R.id.add_goal_frequency_up_button, R.id.add_goal_frequency_up_button, R.id.add_goal_frequency_down_button}) {
                AppDriver.tap(add.findViewById(id));
                words.append(((TextView) frequency.getCurrentView()).getText()).append(' ');
            }
            // Up, up, down shows Weekly, Monthly, Weekly, so the stored frequency ends as weekly,
            // which the last assertion reads back as the recurring type.
            assertEquals("Weekly Monthly Weekly ", words.toString());
            // One tap up makes the target 2, as read back below.
            AppDriver.tap(add.findViewById(R.id.add_goal_amount_up_button));
            AppDriver.tap(next);
            AppDriver.tap(add.findViewById(R.id.reminder_switch));
            // With reminders on, the second option is stored as weekly_reminders.
            AppDriver.tap(add.findViewById(R.id.reminder_option_two_checked_text_view));
            AppDriver.tap(next);
            assertFalse(spinner.isShown());
            tagHeadersRead(add);
            // The third tag is saved with taxonomy id 3.
            AppDriver.tap(add.findViewById(R.id.option_three_checked_text_view));
            // This last Continue saves the goal and ends the screen; roundTrip fails if the screen
            // is not finishing.
            AppDriver.tap(next);
        });
        until(() -> rows(shown(hub).requireView(), R.id.recycler_view_newly_added).getAdapter() != null);
        assertEquals(1, rows(shown(hub).requireView(), R.id.recycler_view_newly_added).getAdapter().getItemCount());
        List<Goal> recurring = api().getGoals(new String[0]).blockingFirst().getMyGoalsContent().getRecurringGoals();
        // The newest recurring goal is taken to be the one just made, so this relies on the server
        // listing it last.
        Goal made = recurring.get(recurring.size() - 1);
        assertEquals("Call two prospects weekly 2 weekly_reminders 3", made.getHeadline() + " " + made.getRecurringType().getValue() + " "
                + made.getGoalTarget() + " " + made.getReminderType().getValue() + " " + made.getTaxonomy().getId());
    }
}
