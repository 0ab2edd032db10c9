/*
 * Drives the create-account screen, opened from the getting-started apply button, through its rule
 * for continuing: an email, a password and the terms box all have to be right. It then checks two
 * outcomes against the ServerRule's fake server. An address that is already registered keeps the
 * user on the screen with an error. A new address is stored with its password, and then the
 * qualifier screen opens. Opening screens, typing and reading the next started activity come from
 * helpers shared with the sign-in test.
 */
package com.jalleto.mdrtacademy.ui.enrollment.a_createUser;

import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.next;
import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.open;
import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.enrollment.b_qualifier.EnrollmentQualifierActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EnrollmentSignUpActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void continueNeedsEmailPasswordAndTermsThenTheAccountIsCreatedAndTheQualifierOpens() {
        // The apply button on the getting-started screen leads straight to this sign-up screen.
        Activity signUp = open(R.id.gettingStartedApplyButton);
        TextView go = signUp.findViewById(R.id.enrollmentContinueTextView);
        // The views must be read in this order; back and exit are checked through their parent
        // containers, not the buttons themselves.
        AppDriver.readsInOrder((View) signUp.findViewById(R.id.enrollmentBackButton).getParent(), (View) signUp.findViewById(R.id.enrollmentExitButton).getParent(),
                signUp.findViewById(R.id.emailLabelTextView), signUp.findViewById(R.id.enrollmentCreateUserEmailEditText),
                signUp.findViewById(R.id.passwordLabelTextView), signUp.findViewById(R.id.enrollmentCreatePasswordEditText),
                signUp.findViewById(R.id.action_terms_agreement_container), go);
        TextView longEnough = signUp.findViewById(R.id.passwordExtraHelperTextView);
        assertFalse(longEnough.isShown()); // no password yet, so none is long enough
        type(signUp, R.id.enrollmentCreateUserEmailEditText, "member@example.com");
        type(signUp, R.id.enrollmentCreatePasswordEditText, "secret");
        // Any typed password, here the six letters of "secret", is enough to bring out the extra
        // helper text.
        assertTrue(longEnough.isShown());
        assertTrue(((TextView) signUp.findViewById(R.id.enrollmentCreatePasswordEditText)).getTransformationMethod() instanceof PasswordTransformationMethod); // shown as dots
        // Email and password alone leave continue disabled until the terms box is ticked.
        assertFalse(go.isEnabled());
        AppDriver.tap(signUp.findViewById(R.id.enrollmentCreateUserCheckBox));
        assertTrue(go.isEnabled());
        // Taking the ending off the domain makes the email invalid, which disables continue again
        // even with the box ticked and a password set.
        type(signUp, R.id.enrollmentCreateUserEmailEditText, "member@example");
        assertFalse(go.isEnabled());

        type(signUp, R.id.enrollmentCreateUserEmailEditText, "member@example.com");
        AppDriver.tap(go);
        // The registration answer comes back asynchronously, so the screen gets up to a second
        // before its error text is read.
        AppDriver.wait(signUp, Duration.ofSeconds(1));
        assertEquals("This email address is already registered.",
                ((TextView) signUp.findViewById(R.id.enrollmentErrorTextView)).getText().toString());

        // Only a fresh address gets through; the server then keeps the account.
        type(signUp, R.id.enrollmentCreateUserEmailEditText, "new@example.com");
        AppDriver.tap(go);
        AppDriver.settle();
        // The stored password shows that the typed one reached the server unchanged.
        assertEquals("secret", server.server().password("new@example.com"));
        assertEquals(EnrollmentQualifierActivity.class, next(signUp).getClass());
    }
}
