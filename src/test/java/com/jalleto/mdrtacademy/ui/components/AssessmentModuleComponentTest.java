/*
 * A Robolectric test that opens the goals hub as member kim and switches to its third tab. It
 * checks the assessment card's button and headline texts, then taps the card and confirms that the
 * next activity is AssessmentActivity.
 */
package com.jalleto.mdrtacademy.ui.components;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.ui.assessment.AssessmentActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssessmentModuleComponentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void theExploreTabsAssessmentCardShowsTheProgressAndOpensTheAssessment() throws Exception {
        // The flag is set before openGoals so that the hub reads it as it opens.
        new AppSharedPrefs(RuntimeEnvironment.getApplication()).setNavTutorialShown(); // a member who has been through the tour
        GoalsHubFragment hub = GoalsHubFragmentTest.openGoals("kim", true);
        // Tab index 2 is the third tab, counting from zero; shown returns the fragment that tab
        // displays, whose view holds the card.
        GoalsHubFragmentTest.selectTab(hub, 2);
        View card = GoalsHubFragmentTest.shown(hub).requireView().findViewById(R.id.goal_hub_assessmentModuleComponent);
        // The expected texts come from hub.getString, so the checks follow the string resources
        // rather than fixed literals.
        assertEquals(hub.getString(R.string.get_started), ((TextView) card.findViewById(R.id.btn_start)).getText().toString());
        assertEquals(hub.getString(R.string.assessment_start_headline), ((TextView) card.findViewById(R.id.textview_headline)).getText().toString());
        AppDriver.tap(card.findViewById(R.id.performance_guide_row_root_view));
        // follow returns the activity started from the hub's host activity after the tap on the
        // card row.
        Activity assessment = AppDriver.follow(hub.requireActivity());
        assertEquals(AssessmentActivity.class, assessment.getClass());
    }
}
