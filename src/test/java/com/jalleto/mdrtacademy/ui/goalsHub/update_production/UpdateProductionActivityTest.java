/*
 * Robolectric tests of the update production screen. The first opens the screen from the goals hub
 * and checks the saved amount, the success step, the stored insight and the milestone list after
 * returning. The second builds the screen directly and recreates it between steps, checking that
 * each recreated screen still accepts and saves an amount.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.update_production;

import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.api;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.openGoals;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.roundTrip;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.rows;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.shown;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UpdateProductionActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewAmountShowsTheSuccessStepTakesAnInsightAndMovesTheMilestones() throws Exception {
        GoalsHubFragment hub = openGoals("member", true);
        View tab = shown(hub).requireView();
        AppDriver.tap(tab.findViewById(R.id.text_button_update_production));
        roundTrip(hub.requireActivity(), UpdateProductionActivity.class, update -> {
            TextView amount = update.findViewById(R.id.et_input_production_amount);
            for (char c : "70k000".toCharArray()) amount.append(String.valueOf(c)); // typed: the field takes digits only
            assertEquals("70000", amount.getText().toString());
            AppDriver.tap(update.findViewById(R.id.text_action_save));
            View root = update.getWindow().getDecorView();
            // Saving 70000 passes a milestone for this account, so the first step after saving is
            // the success headline.
            assertEquals("You reached a milestone!", text(root, R.id.text_headline));
            AppDriver.tap(update.findViewById(R.id.text_action_continue));
            ((TextView) update.findViewById(R.id.text_input_insights)).setText("Referrals work");
            AppDriver.tap(update.findViewById(R.id.text_action_save));
        });
        // The saved amount appears on the tab with a dollar sign and grouped thousands.
        assertEquals("$70,000", text(tab, R.id.text_value_my_production));
        String reward = tab.getContext().getString(R.string.label_view_milestone_reward);
        // The milestone rows refresh later, so the test polls until the third row, index 2, shows
        // the view-reward label.
        until(() -> reward.equals(text(rows(tab, R.id.recycler_view_milestones).getChildAt(2), R.id.text_unlock_when_reached)));
        // The insight entered must be the first key insight the server returns afterwards.
        assertEquals("Referrals work", api().keyInsights().blockingFirst().getData().get(0).getText());
    }

    @Test
    public void eachStepTurnedStartsAgainAtTheAmountWhichStillSaves() throws Exception {
        // The sign-in is done directly because the screen is built on its own, not reached through
        // the hub.
        AppDriver.signIn("member", "password123");
        ActivityController<UpdateProductionActivity> screen = Robolectric.buildActivity(UpdateProductionActivity.class,
                UpdateProductionActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).setup();
        // Step 0 only opens the screen; steps 1 to 3 each save an amount. recreate runs after
        // steps 0, 1 and 2, so steps 1, 2 and 3 each run on a recreated screen.
        for (int step = 0; step <= 3; step++) {
            // The activity is fetched again each step because recreate replaces the instance the
            // controller holds.
            UpdateProductionActivity update = screen.get();
            AppDriver.wait(update, Duration.ofSeconds(1));
            if (step > 0) { // the amount saved shows the success step
                ((TextView) update.findViewById(R.id.et_input_production_amount)).append((step + 6) + "0000");
                AppDriver.tap(update.findViewById(R.id.text_action_save));
                assertNotNull(update.findViewById(R.id.text_action_continue));
            }
            if (step == 2) AppDriver.tap(update.findViewById(R.id.text_action_continue)); // the insight step
            if (step < 3) screen.recreate(); // e.g. the phone turned
        }
    }
}
