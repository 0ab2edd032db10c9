/*
 * Exercises the production screen after the qualifier, which reads two amounts and decides whether
 * the member already qualifies for MDRT. Each pass goes through amounts, which types the two
 * figures, taps continue and returns the next activity. The first pass totals over the commission
 * limit and must open the eligible screen without saving anything. The user then backs out to the
 * same commissions screen. The second pass stays under the limit, so it saves the amounts and
 * opens a premiums screen with its own, higher limit. There, a non-dollar currency shows a
 * conversion note, and the total is converted before it is compared.
 */
package com.jalleto.mdrtacademy.ui.enrollment.c_production;

import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.next;
import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.enrollment.MDRTEligibleActivity;
import com.jalleto.mdrtacademy.ui.enrollment.b_qualifier.EnrollmentQualifierActivityTest;
import com.jalleto.mdrtacademy.ui.enrollment.g_business_affiliation.EnrollmentBusinessAffiliationActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EnrollmentProductionActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Types both amounts on screen, continues, settles and returns the activity that continue
     * started; the same screen can be used again once that activity finishes.
     */
    private static Activity amounts(Activity screen, String risk, String other) {
        type(screen, R.id.input_amount_risk_protection, risk);
        type(screen, R.id.input_amount_other, other);
        AppDriver.tap(screen.findViewById(R.id.enrollmentContinueTextView));
        AppDriver.settle();
        return next(screen);
    }

    @Test
    public void commissionsFrom60999MeanYouAlreadyQualifyUnderThemAreSavedThenConvertedPremiumsOverTheLimitToo() throws Exception {
        Activity commissions = EnrollmentQualifierActivityTest.startApplication();
        AppDriver.readsInOrder((View) commissions.findViewById(R.id.enrollmentBackButton).getParent(),
                commissions.findViewById(R.id.txt_enrollment_header_title), commissions.findViewById(R.id.enrollmentDetailButton),
                commissions.findViewById(R.id.enrollmentProgressBar), commissions.findViewById(R.id.txt_qualification_requirement),
                commissions.findViewById(R.id.txt_header_currency), commissions.findViewById(R.id.spinner_currencies),
                commissions.findViewById(R.id.txt_header_risk), commissions.findViewById(R.id.input_amount_risk_protection),
                commissions.findViewById(R.id.action_show_eligible_products_risk), commissions.findViewById(R.id.txt_header_other),
                commissions.findViewById(R.id.input_amount_other), commissions.findViewById(R.id.action_show_eligible_products_other),
                commissions.findViewById(R.id.enrollmentContinueTextView));
        assertEquals("Commission maximum to qualify: 60,999",
                ((TextView) commissions.findViewById(R.id.txt_qualification_requirement)).getText().toString());
        // 60,000 + 1,000 = 61,000 passes the 60,999 maximum, so continue opens the eligible screen
        // instead of the next step.
        Activity eligible = amounts(commissions, "60000", "1000"); // 61,000
        assertEquals(MDRTEligibleActivity.class, eligible.getClass());
        JsonNode saved = server.server().member("starter").path("enrollment");
        // An over-limit entry leaves the saved step at 1 and stores no commission amount.
        assertEquals(1, saved.path("mobile_enrollment_step").asInt());
        assertTrue(saved.path("commission_risk_protection_amount").isMissingNode());
        Thread.sleep(1200); // the message fades in a second (real time) after the screen opens
        AppDriver.wait(eligible, Duration.ofSeconds(1));
        View headline = EnrollmentBusinessAffiliationActivityTest.find(eligible.getWindow().getDecorView(),
                eligible.getString(R.string.enrollment_mdrt_eligible_headline));
        assertTrue(headline.isShown());
        // After the wait the message layout is fully faded in, with alpha exactly 1.
        assertEquals(1f, eligible.findViewById(R.id.enrollmentMDRTEligibleLinearLayout).getAlpha(), 0f);
        // The back arrow finishes the eligible screen and leaves the commissions screen beneath it
        // ready for new amounts.
        AppDriver.tap(eligible.findViewById(R.id.enrollmentBackArrow));
        assertTrue(eligible.isFinishing());

        // 30,000 + 5,000 = 35,000 is within the maximum, so this continue saves the amounts and
        // opens premiums.
        Activity premiums = amounts(commissions, "30000", "5000");
        saved = server.server().member("starter").path("enrollment");
        assertEquals(30000, saved.path("commission_risk_protection_amount").asInt());
        // Saving commissions moves the member on to step 2.
        assertEquals(2, saved.path("mobile_enrollment_step").asInt());

        // The premiums screen states its own maximum, formatted with a grouping comma.
        assertEquals(premiums.getString(R.string.label_premium_max_to_qualify, "121,999"),
                ((TextView) premiums.findViewById(R.id.txt_qualification_requirement)).getText().toString());
        TextView note = premiums.findViewById(R.id.txt_note_conversion_rates);
        assertFalse(note.isShown()); // US dollars
        ((Spinner) premiums.findViewById(R.id.spinner_currencies)).setSelection(2); // JPY
        AppDriver.settle();
        // Choosing JPY brings out the note explaining that the total is in dollars.
        assertTrue(note.isShown());
        assertEquals("Amounts in other currencies are converted to US dollars.", note.getText().toString());
        ((Spinner) premiums.findViewById(R.id.spinner_currencies)).setSelection(1); // CAD, 0.75 USD
        AppDriver.settle();
        // In CAD at 0.75 USD, 100,000 + 70,000 = 170,000 converts to 127,500, and the total line
        // shows that converted figure.
        type(premiums, R.id.input_amount_risk_protection, "100000");
        type(premiums, R.id.input_amount_other, "70000");
        assertEquals(premiums.getString(R.string.enrollment_production_total_premiums, "127,500"),
                ((TextView) premiums.findViewById(R.id.tvTotalCommission)).getText().toString());
        // 127,500 is over the 121,999 premium maximum, so continue opens the eligible screen again
        // while the saved step stays at 2.
        AppDriver.tap(premiums.findViewById(R.id.enrollmentContinueTextView));
        assertEquals(MDRTEligibleActivity.class, next(premiums).getClass());
        assertEquals(2, server.server().member("starter").path("enrollment").path("mobile_enrollment_step").asInt());
    }
}
