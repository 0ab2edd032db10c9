/*
 * Checks the weekly growth plan opened with the assessment-result and from-academy extras. The
 * test signs in as a member and builds the screen with both extras. It lets two seconds of looper
 * time pass so loads finish. Then it checks the order of the close button and the assessment card,
 * the counts of the content and goal lists, and the progress text. Last, it checks that tapping
 * the assessment card starts AssessmentActivity.
 */
package com.jalleto.mdrtacademy.ui.assessment.weeklyGrowthPlan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.assessment.AssessmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WeeklyGrowthActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void thePlanHoldsContentOnTheWeakestThemeAndTheMembersGoal() throws Exception {
        AppDriver.signIn("member", "password123");
        // setup() runs create, start and resume, so the screen's loading has begun before the wait
        // below.
        Activity plan = Robolectric.buildActivity(WeeklyGrowthActivity.class,
                new Intent().putExtra("show_assessment_result", true).putExtra("from_my_academy", true)).setup().get();
        AppDriver.wait(plan, Duration.ofSeconds(2));
        // The check uses the close button's parent container rather than the button itself, and
        // that container must come before the card.
        AppDriver.standsInOrder((View) plan.findViewById(R.id.weeklyGrowthCloseButton).getParent(), plan.findViewById(R.id.assessmentCard)); // Close first
        RecyclerView contents = plan.findViewById(R.id.weeklyGrowthContentRecyclerView);
        // Referrals (67) is the member's weakest theme; one content is on it, and the library's next two fill the plan.
        assertEquals(3, contents.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) plan.findViewById(R.id.weeklyGrowthGoalRecyclerView)).getAdapter().getItemCount());
        // No content has been completed yet, so the progress reads 0%.
        assertEquals("0%", ((TextView) plan.findViewById(R.id.weeklyGrowthProgressBarTextView)).getText().toString());

        AppDriver.tap(plan.findViewById(R.id.assessmentCard));
        // follow returns the activity that plan started, here the assessment results screen.
        Activity results = AppDriver.follow(plan);
        assertEquals(AssessmentActivity.class, results.getClass());
    }
}
