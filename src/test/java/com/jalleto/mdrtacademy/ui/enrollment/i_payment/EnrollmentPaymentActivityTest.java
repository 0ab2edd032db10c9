/*
 * Takes a member whose saved application resumes at payment through two card submissions against
 * the fake server. The first submission must be refused, with the refusal message shown on the
 * screen. The server then records the member as paid and the code field is changed. The second
 * submission must open the assessment congratulations screen, after which the member's profile no
 * longer sends them to enrollment.
 */
package com.jalleto.mdrtacademy.ui.enrollment.i_payment;

import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.assessment.AssessmentCongratsActivity;
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EnrollmentPaymentActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void aCardPaymentIsRefusedAndShownAPaidMemberReachesTheCongratulations() {
        Activity signIn = AuthenticationActivityTest.openSignIn();
        AuthenticationActivityTest.signIn(signIn, "payer", "password123"); // saved at step 7: payment
        Activity pay = next(signIn);
        // The card view's first three children are filled by position: number, expiry, then
        // security code.
        ViewGroup card = pay.findViewById(R.id.payment_card_view);
        AppDriver.readsInOrder((View) pay.findViewById(R.id.enrollmentBackButton).getParent(), pay.findViewById(R.id.enrollmentProgressBar),
                pay.findViewById(R.id.layout_txt_academy_membership), pay.findViewById(R.id.v_expires_label), pay.findViewById(R.id.txt_membership_expiration),
                pay.findViewById(R.id.v_membership_fee_label), pay.findViewById(R.id.txt_membership_fee), pay.findViewById(R.id.txt_header_payment_methods),
                pay.findViewById(R.id.spinner_payment_methods), card, pay.findViewById(R.id.enrollmentContinueTextView));
        ((TextView) card.getChildAt(0)).setText("4111 1111 1111 1111");
        ((TextView) card.getChildAt(1)).setText("03/30");
        ((TextView) card.getChildAt(2)).setText("737");
        // The screen settles before submitting, so work started by the typing has run.
        AppDriver.settle();
        AppDriver.tap(pay.findViewById(R.id.action_btn_submit_payment));
        // The refusal comes back from the server, so the screen gets up to a second.
        AppDriver.wait(pay, Duration.ofSeconds(1));
        TextView error = pay.findViewById(R.id.enrollmentErrorTextView);
        assertTrue(error.isShown());
        assertEquals("The payment was refused.", error.getText().toString());

        // The second submission runs after the fake server has recorded this member as paid.
        server.server().enrollmentPaid("payer");
        ((TextView) card.getChildAt(2)).setText("7373");
        AppDriver.tap(pay.findViewById(R.id.action_btn_submit_payment));
        // The successful path is given up to three seconds before the next activity is read.
        AppDriver.wait(pay, Duration.ofSeconds(3));
        assertEquals(AssessmentCongratsActivity.class, next(pay).getClass());
        // Once the member has paid, redirect_to_enrollment reads false.
        assertFalse(server.server().member("payer").path("profile").path("redirect_to_enrollment").asBoolean());
    }
}
