package com.jalleto.mdrtacademy.ui.goalsHub.update_production;

import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.api;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.openGoals;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.roundTrip;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.rows;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.shown;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
            assertEquals("You reached a milestone!", text(root, R.id.text_headline));
            AppDriver.tap(update.findViewById(R.id.text_action_continue));
            ((TextView) update.findViewById(R.id.text_input_insights)).setText("Referrals work");
            AppDriver.tap(update.findViewById(R.id.text_action_save));
        });
        assertEquals("$70,000", text(tab, R.id.text_value_my_production));
        String reward = tab.getContext().getString(R.string.label_view_milestone_reward);
        until(() -> reward.equals(text(rows(tab, R.id.recycler_view_milestones).getChildAt(2), R.id.text_unlock_when_reached)));
        assertEquals("Referrals work", api().keyInsights().blockingFirst().getData().get(0).getText());
    }
}
