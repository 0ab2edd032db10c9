package com.jalleto.mdrtacademy.ui.assessment.assessmentSectionDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.assessment.AssessmentActivityTest;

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
        AppDriver.tap(AssessmentActivityTest.row(hub, 0));
        Activity detail = AppDriver.follow(hub);
        assertEquals(AssessmentSectionDetailActivity.class, detail.getClass());
        return detail;
    }

    static String rating(Activity detail) {
        return ((TextView) detail.findViewById(R.id.assessmentSectionDetailRatingTextView)).getText().toString();
    }

    @Test
    public void theHistoryGraphsEachResultAndPagesBetweenThem() throws Exception {
        Activity detail = marketHistory();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.assessmentDataChart).getVisibility());
        assertEquals("Market", ((TextView) detail.findViewById(R.id.assessmentSectionDetailTitleTextView)).getText().toString());
        // newest: (100 + 67 + 33 + 100) / 4; the year before: (67 + 33 + 0 + 67) / 4
        assertEquals("Rating: 75", rating(detail));
        assertNotNull(((ImageView) detail.findViewById(R.id.previousGraphButton)).getDrawable());
        AppDriver.tap(detail.findViewById(R.id.previousGraphButton));
        AppDriver.settle();
        assertEquals("Rating: 42", rating(detail));
        AppDriver.tap(detail.findViewById(R.id.nextGraphButton));
        AppDriver.settle();
        assertEquals("Rating: 75", rating(detail));
    }
}
