/*
 * Checks that a theme's responses screen, opened from a section's detail screen, splits that
 * theme's answers into a strength list and a development-area list. The test starts from the
 * section screen that the section test builds. It taps a theme row's view-responses link and
 * follows the screen that starts. It then counts the adapter items of both lists, going back with
 * the back button before trying the second theme.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentThemeDetail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.assessment.assessmentSectionDetail.AssessmentSectionDetailActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssessmentThemeDetailActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Counts through the adapter, so every bound item is included, not only the rows laid out on
     * screen.
     */
    static int count(Activity screen, int listId) {
        return ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void aThemeSplitsItsAnswersIntoStrengthsAndDevelopmentAreas() throws Exception {
        Activity detail = AssessmentSectionDetailActivityTest.marketHistory();
        RecyclerView themes = detail.findViewById(R.id.assessmentSectionDetailRecyclerView);
        // Adapter position 1 holds Referrals, as the title check below confirms;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        AppDriver.tap(themes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sectionThemeDetailViewResponseTextView));
        Activity answers = AppDriver.follow(detail);
        assertEquals("Referrals responses", ((TextView) answers.findViewById(R.id.themeDetailTitleTextView)).getText().toString());
        // Referrals: disagree, strongly agree
        assertEquals(1, count(answers, R.id.themeDetailAreaRecyclerView));
        // The disagree answer goes to the areas list and the strongly-agree answer to the
        // strengths list, so each list holds one item.
        assertEquals(1, count(answers, R.id.themeDetailStrengthRecyclerView));

        AppDriver.tap(answers.findViewById(R.id.themeDetailBackButton));
        // The same section screen instance is tapped again after back, so follow picks up the
        // screen it starts this time.
        AppDriver.tap(themes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sectionThemeDetailViewResponseTextView));
        answers = AppDriver.follow(detail);
        // Target market: strongly agree, agree
        assertEquals(2, count(answers, R.id.themeDetailStrengthRecyclerView));
    }
}
