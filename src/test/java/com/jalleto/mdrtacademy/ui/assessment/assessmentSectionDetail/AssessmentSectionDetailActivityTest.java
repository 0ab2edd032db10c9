/*
 * Robolectric tests of the assessment section history screen, opened from the hub's Market row
 * through the assessment test helpers. The screen graphs each past result, shows the rating of the
 * one in view, and pages between results with previous and next buttons. nextContrast samples the
 * drawn screen so Next's label must stay legible even when dimmed at the newest result.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentSectionDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.assessment.AssessmentActivityTest;
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssessmentSectionDetailActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** The member's Market history, opened from the hub's completed row. */
    public static Activity marketHistory() throws Exception {
        Activity hub = AssessmentActivityTest.hub("member");
        // The whole row is tapped rather than a start or continue button, since a completed row
        // opens its history.
        AppDriver.tap(AssessmentActivityTest.row(hub, 0));
        Activity detail = AppDriver.follow(hub);
        assertEquals(AssessmentSectionDetailActivity.class, detail.getClass());
        return detail;
    }

    static String rating(Activity detail) {
        return ((TextView) detail.findViewById(R.id.assessmentSectionDetailRatingTextView)).getText().toString();
    }

    /** Contrast of Next's word with its button as drawn (dimmed at the newest result). */
    static double nextContrast(Activity detail) {
        View next = detail.findViewById(R.id.nextGraphButton);
        // The label is read as the second child of the button's parent.
        TextView word = (TextView) ((ViewGroup) next.getParent()).getChildAt(1);
        int[] at = new int[2];
        next.getLocationInWindow(at);
        // Compares the label's text colour with the pixel 1 px inside the button's top-left corner
        // as drawn.
        return GuidedTourActivityTest.contrast(word.getCurrentTextColor(), AppDriver.draw(detail).getPixel(at[0] + 1, at[1] + 1));
    }

    @Test
    public void theHistoryGraphsEachResultAndPagesBetweenThem() throws Exception {
        Activity detail = marketHistory();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.assessmentDataChart).getVisibility());
        assertEquals("Market", ((TextView) detail.findViewById(R.id.assessmentSectionDetailTitleTextView)).getText().toString());
        // newest: (100 + 67 + 33 + 100) / 4; the year before: (67 + 33 + 0 + 67) / 4
        assertEquals("Rating: 75", rating(detail));
        // A ratio of at least 4.5 is required even while Next is dimmed at the newest result.
        assertTrue(nextContrast(detail) >= 4.5);
        assertNotNull(((ImageView) detail.findViewById(R.id.previousGraphButton)).getDrawable());
        AppDriver.tap(detail.findViewById(R.id.previousGraphButton));
        AppDriver.settle();
        // The year before averages (67 + 33 + 0 + 67) / 4 = 41.75, shown as 42, so the rating is
        // rounded rather than truncated.
        assertEquals("Rating: 42", rating(detail));
        assertTrue(nextContrast(detail) >= 4.5);
        AppDriver.tap(detail.findViewById(R.id.nextGraphButton));
        AppDriver.settle();
        assertEquals("Rating: 75", rating(detail));
    }
}
