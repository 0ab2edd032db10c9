/*
 * Robolectric tests of the enrollment sign-in screen opened from Get started, along with public
 * helpers that other enrollment tests reuse. open taps a button on the launched start screen and
 * returns the screen that follows. next polls for a started activity, and type sets a field and
 * settles. The tests check the order of the form's views and that a four-character password leaves
 * continue disabled. They also check that a wrong password shows the server's message and that
 * each saved member resumes at the screen of their saved step.
 */
package com.jalleto.mdrtacademy.ui.enrollment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.ui.enrollment.e_profile.EnrollmentProfileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EnrollmentSignInActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Get started's button (shown while an enrollment period is open) opens the screen with this id. */
    public static Activity open(int button) {
        Activity start = AppDriver.launch();
        AppDriver.tap(start.findViewById(button));
        return next(start);
    }

    /** The screen that from opens next, waiting up to ten seconds for the server and background work. */
    public static Activity next(Activity from) {
        // Twenty tries, 500 ms apart, make up the ten-second limit; each try asks follow first, so
        // an activity that has already started returns at once.
        for (int i = 0; i < 20; i++) {
            Activity screen = AppDriver.follow(from);
            if (screen != null) return screen;
            AppDriver.wait(from, Duration.ofMillis(500));
        }
        // A null result means nothing opened within the limit, and these tests then fail on its
        // first use.
        return null;
    }

    /**
     * type settles after setText so that updates driven by the text, such as whether continue is
     * enabled, are in place before the caller checks them.
     */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        AppDriver.settle();
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndSignInResumesAtTheSavedStep() {
        Activity signIn = open(R.id.gettingStartedContinueApplicationButton);
        TextView go = signIn.findViewById(R.id.enrollmentContinueTextView);
        AppDriver.readsInOrder(signIn.findViewById(R.id.enrollmentSignInUserNameEditText), signIn.findViewById(R.id.enrollmentSignInPasswordEditText),
                signIn.findViewById(R.id.enrollmentSignInShowPasswordTextView), go);
        AppDriver.standsInOrder(go, signIn.findViewById(R.id.enrollmentSignInHelpTextView));
        type(signIn, R.id.enrollmentSignInUserNameEditText, "applicant");
        type(signIn, R.id.enrollmentSignInPasswordEditText, "abcd");
        // Four characters keep continue disabled; with the six-character "wrong1", the tap goes
        // through and reaches the server.
        assertFalse(go.isEnabled());
        type(signIn, R.id.enrollmentSignInPasswordEditText, "wrong1");
        AppDriver.tap(go);
        AppDriver.settle();
        TextView error = signIn.findViewById(R.id.enrollmentErrorTextView);
        assertTrue(error.isShown());
        assertEquals("Invalid username or password.", error.getText().toString());

        type(signIn, R.id.enrollmentSignInPasswordEditText, "password123");
        AppDriver.tap(go);
        AppDriver.settle();
        // Saved at step 3 (premiums done): the profile step resumes.
        Activity screen = next(signIn);
        assertEquals(EnrollmentProfileActivity.class, screen.getClass());
        // A null from follow shows that the profile screen opened nothing further on its own.
        assertEquals(null, AppDriver.follow(screen));
    }

    @Test
    public void signInResumesEachSavedStepAtItsScreen() {
        // Each pair holds a username and the simple class name of the screen where that member's
        // saved step resumes.
        String[][] members = {{"builder", "EnrollmentBusinessCountryActivity"}, {"payer", "EnrollmentPaymentActivity"}};
        for (String[] member : members) {
            // Logging out first makes each sign-in start without the previous member's session.
            new AuthServiceSharedPrefsImpl(RuntimeEnvironment.getApplication()).logoutUser();
            Activity signIn = open(R.id.gettingStartedContinueApplicationButton);
            type(signIn, R.id.enrollmentSignInUserNameEditText, member[0]);
            type(signIn, R.id.enrollmentSignInPasswordEditText, "password123");
            AppDriver.tap(signIn.findViewById(R.id.enrollmentContinueTextView));
            AppDriver.settle();
            Activity screen = next(signIn);
            assertEquals(member[1], screen.getClass().getSimpleName());
            assertEquals(null, AppDriver.follow(screen));
            if (member[0].equals("builder")) { // the country row, tapped where it shows, opens the country picker
                // The tap goes to the inner fake input of the country row, not to the row itself.
                AppDriver.tap(screen.findViewById(R.id.editable_row_country).findViewById(R.id.fake_edit_txt_input));
                assertEquals("UserDetailSelectionActivity", AppDriver.follow(screen).getClass().getSimpleName());
            }
        }
    }
}
