/*
 * Tests the forgot-password screen in its two steps. Reached from sign-in's help link, it asks the
 * server for a temporary password. Reached by signing in with a temporary password, it shows the
 * reset step. Both tests assert on server state through ServerRule and read the header text, which
 * changes with each step. type sets a field and settles so the action button's enabled state is
 * current before each check.
 */
package com.jalleto.mdrtacademy.ui.authentication.forgotPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivity;
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivityTest;
import com.jalleto.mdrtacademy.ui.enrollment.g_business_affiliation.EnrollmentBusinessAffiliationActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        AppDriver.settle();
    }

    private static String header(Activity screen) {
        // The header shows which step the screen is on; the tests compare it with the step string
        // resources.
        return ((TextView) screen.findViewById(R.id.tv_header)).getText().toString();
    }

    @Test
    public void helpSendsATemporaryPasswordToTheUsername() {
        AuthenticationActivity signIn = AuthenticationActivityTest.openSignIn();
        AppDriver.tap(signIn.findViewById(R.id.help_sign_in_text_view));
        ForgotPasswordActivity forgot = AppDriver.follow(signIn);
        View action = forgot.findViewById(R.id.tv_action);
        // With the field empty the action stays disabled.
        assertFalse(action.isEnabled());
        AppDriver.readsInOrder(forgot.findViewById(R.id.tv_header), forgot.findViewById(R.id.et_username_or_email), action);

        type(forgot, R.id.et_username_or_email, "member");
        AppDriver.tap(action);
        AppDriver.settle();

        assertTrue(server.server().member("member").path("temp_password").asBoolean());
        // The server has replaced the member's password, so the old one no longer matches.
        assertNotEquals("password123", server.server().password("member"));
        assertEquals(forgot.getString(R.string.forgot_password_step_two_header), header(forgot));
    }

    @Test
    public void aTemporaryPasswordLeadsToTheResetStepWhichNeedsTwoEqualLongEnoughPasswords() {
        AuthenticationActivity signIn = AuthenticationActivityTest.openSignIn();
        // The "temp" member has a temporary password, so sign-in opens the reset step instead of
        // the power phrase.
        AuthenticationActivityTest.signIn(signIn, "temp", "temp12345");
        ForgotPasswordActivity reset = AppDriver.follow(signIn);
        // No API key is stored while the reset is pending.
        assertNull(new AuthServiceSharedPrefsImpl(reset).getAPIKey());
        View action = reset.findViewById(R.id.tv_action);
        // Finds the back control by its label text in the decor view; isShown is false when the
        // view or any ancestor is not visible.
        View back = EnrollmentBusinessAffiliationActivityTest.find(reset.getWindow().getDecorView(), reset.getString(R.string.label_back));
        assertFalse(back.isShown()); // the reset step hides its back button, word and all
        AppDriver.readsInOrder(reset.findViewById(R.id.et_new_password), reset.findViewById(R.id.et_confirm_password), action);

        type(reset, R.id.et_new_password, "abcde");
        type(reset, R.id.et_confirm_password, "abcde");
        // Matching five-character passwords still leave the action disabled.
        assertFalse(action.isEnabled());
        // The confirm field is set first, then a different new password, so the two differ; the
        // server password must stay unchanged after the tap.
        type(reset, R.id.et_confirm_password, "newpass2");
        type(reset, R.id.et_new_password, "newpass1");
        AppDriver.tap(action);
        AppDriver.settle();
        assertEquals("temp12345", server.server().password("temp"));

        // With both fields equal at eight characters the reset goes through and the header moves
        // to the completion step.
        type(reset, R.id.et_confirm_password, "newpass1");
        AppDriver.tap(action);
        AppDriver.settle();
        assertEquals("newpass1", server.server().password("temp"));
        assertEquals(reset.getString(R.string.reset_password_complete_header), header(reset));
    }
}
