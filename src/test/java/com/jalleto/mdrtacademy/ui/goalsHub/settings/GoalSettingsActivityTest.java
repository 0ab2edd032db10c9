/*
 * Edits an existing recurring goal through its options menu and checks that the new headline, tag
 * and privacy reach both the My goals list and the server. Inside roundTrip, the settings screen
 * first shows its four captioned rows. The headline is then edited on a ViewFlipper page, a tag is
 * picked from the same picker the create flow uses, and privacy is switched. The saved goal is
 * read back from the server as goal 3.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.settings;

import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.api;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.openGoals;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.roundTrip;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.rows;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.selectTab;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.addCustomGoal.AddCustomGoalActivityTest;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoalSettingsActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** The caption that heads a settings row, as shown. */
    private static String caption(Activity screen, int row) {
        // The first child of a row layout is read as its caption. The cast fails if that child is
        // not a TextView, and the shown check fails if the row or the caption is hidden.
        TextView caption = (TextView) ((ViewGroup) screen.findViewById(row)).getChildAt(0);
        assertTrue(caption.isShown());
        return caption.getText().toString();
    }

    @Test
    public void theHeadlineTheChosenTagAndPrivacyAreSaved() throws Exception {
        GoalsHubFragment hub = openGoals("member", true);
        selectTab(hub, 1);
        AppDriver.tap(rows(shown(hub).requireView(), R.id.recycler_view_recurring).getChildAt(0).findViewById(R.id.goal_option_image_view));
        // Edit in the options dialog starts the settings screen for a result, which roundTrip then
        // opens.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.option_edit_text_view));
        roundTrip(hub.requireActivity(), GoalSettingsActivity.class, edit -> {
            assertEquals("Goal", caption(edit, R.id.goal_settings_editable_content_linear_layout));
            assertEquals("Tag", caption(edit, R.id.goal_settings_tag_linear_layout));
            assertEquals("Frequency", caption(edit, R.id.goal_settings_recurring_linear_layout));
            assertEquals("Times per period", caption(edit, R.id.goal_settings_amount_linear_layout));
            AppDriver.tap(edit.findViewById(R.id.goal_settings_editable_content_linear_layout));
            // Tapping the Goal row flips to the headline editor page.
            assertEquals(R.id.vfHeadline, ((ViewFlipper) edit.findViewById(R.id.goal_settings_view_flipper)).getCurrentView().getId());
            ((TextView) edit.findViewById(R.id.goal_settings_edit_text)).setText("Read two articles a day");
            AppDriver.tap(edit.findViewById(R.id.continue_text_view));
            AppDriver.tap(edit.findViewById(R.id.goal_settings_tag_linear_layout));
            AddCustomGoalActivityTest.tagHeadersRead(edit);
            // The third tag option is saved as taxonomy id 3.
            AppDriver.tap(edit.findViewById(R.id.option_three_checked_text_view));
            AppDriver.tap(edit.findViewById(R.id.done_text_view));
            AppDriver.tap(edit.findViewById(R.id.goal_settings_private_switch));
            // Done is tapped again after the switch; roundTrip requires the screen to be finishing
            // once this lambda returns.
            AppDriver.tap(edit.findViewById(R.id.done_text_view));
        });
        // The hub's list must show the new headline once the result comes back, with no reload
        // done by the test.
        assertEquals("Read two articles a day", ((TextView) rows(shown(hub).requireView(), R.id.recycler_view_recurring)
                .getChildAt(0).findViewById(R.id.goal_content_text_view)).getText().toString());
        Goal saved = api().getGoalDetail(3).blockingFirst().getGoalDetail().getGoal();
        assertEquals("Read two articles a day", saved.getHeadline());
        assertEquals(3, saved.getTaxonomy().getId());
        // One tap on the private switch leaves the goal not public.
        assertFalse(saved.isPublic());
    }
}
