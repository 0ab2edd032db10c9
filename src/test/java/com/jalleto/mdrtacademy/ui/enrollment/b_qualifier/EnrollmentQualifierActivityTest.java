/*
 * Covers the first step of an application: a member with no saved progress signs in through the
 * continue-application button and lands on the qualifier screen, whose continue opens the
 * commissions screen. Other step tests use startApplication as their entry point. It checks the
 * qualifier's layout on the way and returns whatever activity the qualifier started. The test then
 * checks that the server recorded step 1 for that member.
 */
package com.jalleto.mdrtacademy.ui.enrollment.b_qualifier;

import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.next;
import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.open;
import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.enrollment.c_production.EnrollmentProductionActivity;
import com.jalleto.mdrtacademy.ui.enrollment.g_business_affiliation.EnrollmentBusinessAffiliationActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnrollmentQualifierActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** A member who has not started signs in through "continue my application" and starts on the qualifier. */
    public static Activity startApplication() {
        // This member is one the fake server knows as not yet started, so signing in leads to the
        // qualifier.
        Activity signIn = open(R.id.gettingStartedContinueApplicationButton);
        type(signIn, R.id.enrollmentSignInUserNameEditText, "starter");
        type(signIn, R.id.enrollmentSignInPasswordEditText, "password123");
        AppDriver.tap(signIn.findViewById(R.id.enrollmentContinueTextView));
        AppDriver.settle();
        Activity qualifier = next(signIn);
        assertEquals(EnrollmentQualifierActivity.class, qualifier.getClass());
        // The hidden back control is found by its label text anywhere in the window, so the check
        // covers the word as well as the button.
        View back = EnrollmentBusinessAffiliationActivityTest.find(qualifier.getWindow().getDecorView(), qualifier.getString(R.string.label_back));
        assertFalse(back.isShown()); // the first step hides its back button, word and all
        AppDriver.readsInOrder(qualifier.findViewById(R.id.txt_enrollment_header_title), qualifier.findViewById(R.id.enrollmentDetailButton),
                qualifier.findViewById(R.id.enrollmentProgressBar), qualifier.findViewById(R.id.enrollmentContinueTextView));
        // The activity this continue starts is returned, and callers assert its class themselves.
        AppDriver.tap(qualifier.findViewById(R.id.enrollmentContinueTextView));
        AppDriver.settle();
        return next(qualifier);
    }

    @Test
    public void continueStartsTheApplicationAndOpensCommissions() {
        assertEquals(EnrollmentProductionActivity.class, startApplication().getClass());
        // Reaching commissions saves step 1 on the server, which is read back from the member's
        // enrollment JSON.
        assertEquals(1, server.server().member("starter").path("enrollment").path("mobile_enrollment_step").asInt());
    }
}
