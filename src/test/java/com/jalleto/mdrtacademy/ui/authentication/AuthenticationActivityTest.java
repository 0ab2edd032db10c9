/*
 * Drives the sign-in screen against the test server that ServerRule provides. The tests cover the
 * enabling rules, the server's error text, the inactive-account dialog, storing the session, the
 * terms redirect, and a session the server no longer knows. openSignIn and signIn are public so
 * other test classes can reach signed-in states the same way. storedKey tells whether a session
 * was saved by reading the API key from shared preferences. buttonsReadOnTheDrawnDialog renders a
 * dialog into a bitmap to check text contrast, and other tests reuse it.
 */
package com.jalleto.mdrtacademy.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourActivityTest;
import com.jalleto.mdrtacademy.ui.powerphrase.PowerPhraseActivity;
import com.jalleto.mdrtacademy.ui.powerphrase.PowerPhraseActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** The sign-in screen as the app opens it: the launch, then get started's sign-in button. */
    public static AuthenticationActivity openSignIn() {
        // Without a stored session the launch shows the get-started screen, which holds the
        // sign-in button tapped next.
        Activity start = AppDriver.launch();
        AppDriver.tap(start.findViewById(R.id.gettingStartedSignInButton));
        AuthenticationActivity signIn = AppDriver.follow(start);
        // Gives the sign-in screen three seconds of looper time for its start-up work before
        // fields are typed.
        AppDriver.wait(signIn, Duration.ofSeconds(3));
        return signIn;
    }

    /** Types the fields and taps sign in. */
    public static void signIn(Activity signIn, String username, String password) {
        enter(signIn, username, password);
        AppDriver.tap(signIn.findViewById(R.id.sign_in_text_view));
        // settle lets the sign-in request and its result run before the caller asserts.
        AppDriver.settle();
    }

    private static void enter(Activity signIn, String username, String password) {
        ((TextView) signIn.findViewById(R.id.username_edit_text)).setText(username);
        ((TextView) signIn.findViewById(R.id.password_edit_text)).setText(password);
        // Settling after setting text lets the screen's text handling update the sign-in button's
        // enabled state.
        AppDriver.settle();
    }

    private static String storedKey() {
        // A fresh instance reads what is stored, so null means no session was written.
        return new AuthServiceSharedPrefsImpl(RuntimeEnvironment.getApplication()).getAPIKey();
    }

    @Test
    public void signInNeedsAUsernameAndFiveCharactersAndAWrongPasswordShowsTheServersError() {
        AuthenticationActivity signIn = openSignIn();
        View button = signIn.findViewById(R.id.sign_in_text_view);
        AppDriver.readsInOrder(signIn.findViewById(R.id.username_edit_text), signIn.findViewById(R.id.password_edit_text), button);
        AppDriver.standsInOrder(button, signIn.findViewById(R.id.help_sign_in_text_view), signIn.findViewById(R.id.tv_help));
        // An empty username keeps the button disabled. A four-character password ("abcd") also
        // keeps it disabled, while five characters ("abcde") enable it.
        enter(signIn, "", "password123");
        assertFalse(button.isEnabled());
        enter(signIn, "member", "abcd");
        assertFalse(button.isEnabled());
        enter(signIn, "member", "abcde");
        assertTrue(button.isEnabled());

        // "abcde" is not this member's password, so the server refuses and the screen shows its
        // message.
        AppDriver.tap(button);
        AppDriver.settle();

        TextView error = signIn.findViewById(R.id.error_message_text_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Invalid username or password.", error.getText().toString());
        // A refused sign-in leaves no key behind.
        assertNull(storedKey());
    }

    @Test
    public void anInactiveAccountShowsItsDialogAndStoresNoSession() {
        AuthenticationActivity signIn = openSignIn();
        signIn(signIn, "inactive", "password123");

        // ShadowAlertDialog returns the alert dialog shown most recently in the test.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(signIn.getString(R.string.your_account_does_not_currently_have_access),
                shadowOf(dialog).getMessage().toString());
        assertNull(storedKey());
        // follow gives null because no screen was started: the member stays on sign-in.
        assertNull(AppDriver.follow(signIn));

        // OK shows its word on the dialog and closes it
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(signIn.getString(R.string.dialog_ok), ok.getText().toString());
        // The contrast check has to run before the tap, while the dialog is still showing and laid
        // out.
        buttonsReadOnTheDrawnDialog(dialog, DialogInterface.BUTTON_POSITIVE);
        AppDriver.tap(ok);
        assertFalse(dialog.isShowing());
    }

    /** Fails unless each of the dialog's buttons shows its word readably (4.5:1) on the dialog as drawn. */
    public static void buttonsReadOnTheDrawnDialog(AlertDialog dialog, int... buttons) {
        View window = dialog.getWindow().getDecorView();
        // The bitmap takes the decor view's size, so the dialog must already be laid out with a
        // non-zero size.
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        for (int which : buttons) {
            Button button = dialog.getButton(which);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            // Samples the pixel one past the button's left edge at half its height, where the
            // button's background shows. It compares that pixel with the text colour, and the
            // ratio must be at least 4.5.
            assertTrue(GuidedTourActivityTest.contrast(button.getCurrentTextColor(), drawn.getPixel(at[0] + 1, at[1] + button.getHeight() / 2)) >= 4.5);
        }
    }

    @Test
    public void signingInStoresTheSessionThenThePowerPhraseLeadsToTheMainScreen() throws Exception {
        AuthenticationActivity signIn = openSignIn();
        signIn(signIn, "member", "password123");

        // A successful sign-in leaves a key in shared preferences.
        assertNotNull(storedKey());
        Activity phrase = AppDriver.follow(signIn);
        assertEquals(PowerPhraseActivity.class, phrase.getClass());
        // nextStarted gives the intent that the power phrase screen starts, which must name
        // MainActivity.
        assertEquals(MainActivity.class.getName(), PowerPhraseActivityTest.nextStarted(phrase).getComponent().getClassName());
    }

    @Test
    public void aMemberWhoHasNotAgreedIsSentToTheTerms() {
        AuthenticationActivity signIn = openSignIn();
        signIn(signIn, "terms", "password123");

        assertEquals(TermsAgreementActivity.class, AppDriver.follow(signIn).getClass());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsSignsTheMemberOutToSignIn() throws Exception {
        AppDriver.signIn("member", "password123");
        // After reseed the test expects the server to reject the stored key. The launch should
        // then land on sign-in and clear the key.
        server.server().reseed();

        assertEquals(AuthenticationActivity.class, AppDriver.launch().getClass());
        assertNull(storedKey());
    }
}
