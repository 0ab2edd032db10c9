package com.jalleto.mdrtacademy.ui.enrollment.c_production;

import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.next;
import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.enrollment.MDRTEligibleActivity;
import com.jalleto.mdrtacademy.ui.enrollment.b_qualifier.EnrollmentQualifierActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnrollmentProductionActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static Activity amounts(Activity screen, String risk, String other) {
        type(screen, R.id.input_amount_risk_protection, risk);
        type(screen, R.id.input_amount_other, other);
        AppDriver.tap(screen.findViewById(R.id.enrollmentContinueTextView));
        AppDriver.settle();
        return next(screen);
    }

    @Test
    public void commissionsAreSavedThenConvertedPremiumsOverTheLimitMeanYouAlreadyQualify() {
        Activity premiums = amounts(EnrollmentQualifierActivityTest.startApplication(), "30000", "5000");
        JsonNode saved = server.server().member("starter").path("enrollment");
        assertEquals(30000, saved.path("commission_risk_protection_amount").asInt());
        assertEquals(2, saved.path("mobile_enrollment_step").asInt());

        ((Spinner) premiums.findViewById(R.id.spinner_currencies)).setSelection(1); // CAD, 0.75 USD
        AppDriver.settle();
        type(premiums, R.id.input_amount_risk_protection, "100000");
        type(premiums, R.id.input_amount_other, "70000");
        assertEquals(premiums.getString(R.string.enrollment_production_total_premiums, "127,500"),
                ((TextView) premiums.findViewById(R.id.tvTotalCommission)).getText().toString());
        AppDriver.tap(premiums.findViewById(R.id.enrollmentContinueTextView));
        assertEquals(MDRTEligibleActivity.class, next(premiums).getClass());
    }
}
