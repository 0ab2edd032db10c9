/*
 * Robolectric tests of the webcast detail screen, run against the ServerRule's data. open builds
 * the screen from a webcast id and settles pending work, while the first test passes the whole
 * webcast fetched through the API instead. That test checks the title, time format, button text
 * and contrast, then registers: the button changes and a dialog appears whose calendar action
 * starts a one-hour edit intent, and both a second tap and a fresh screen keep the registered
 * state. The second test checks that webcast 302 leads straight to the live screen, whose post
 * button only takes a non-blank question.
 */
package com.jalleto.mdrtacademy.ui.webcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.EditText;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourActivityTest;
import com.jalleto.mdrtacademy.ui.library.LearnFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebcastDetailActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private final Context app = RuntimeEnvironment.getApplication();

    private WebcastDetailActivity open(int id) {
        WebcastDetailActivity a = Robolectric.buildActivity(WebcastDetailActivity.class,
                WebcastDetailActivity.Companion.newIntent(app, id)).setup().get();
        AppDriver.settle();
        return a;
    }

    @Test
    public void registeringChangesTheButtonShowsTheDialogAndIsNotOfferedTwice() throws Exception {
        AppDriver.signIn("member", "password123");
        // Opened with the webcast itself, as Home's webcast card and the membership benefits open it.
        WebcastDetailActivity detail = Robolectric.buildActivity(WebcastDetailActivity.class, WebcastDetailActivity.Companion.newIntent(app,
                LearnFragmentTest.api().getWebcastDetail(301).blockingGet().getWebcast())).setup().get();
        AppDriver.settle();
        assertEquals("Referral habits that last", ((TextView) detail.findViewById(R.id.webcast_title_text_view)).getText().toString());
        AppDriver.standsInOrder(detail.findViewById(R.id.close_button), detail.findViewById(R.id.webcast_title_text_view), detail.findViewById(R.id.speaker_name_link));
        String time = ((TextView) detail.findViewById(R.id.webcast_time_text_view)).getText().toString();
        // For example, "09:30AM UTC" matches, and its first 7 characters are "09:30AM".
        assertTrue(time, time.matches("\\d\\d:\\d\\d[AP]M UTC")); // the cards keep its first 7 characters
        TextView register = detail.findViewById(R.id.webcast_register_action);
        assertEquals(app.getString(R.string.attend_this_webcast), register.getText().toString());
        assertFalse(detail.findViewById(R.id.progress_bar).isShown()); // nothing loads until the member registers
        // 4.5 is the WCAG minimum contrast ratio for normal-size text; it is checked both before
        // and after the button's text changes.
        assertTrue(GuidedTourActivityTest.drawnContrast(detail, register) >= 4.5);

        AppDriver.tap(register);
        assertEquals(app.getString(R.string.you_re_signed_up), register.getText().toString());
        assertTrue(GuidedTourActivityTest.drawnContrast(detail, register) >= 4.5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.webcast_registered), ((TextView) dialog.findViewById(R.id.text_headline)).getText().toString());
        assertEquals(app.getString(R.string.webcast_registered_message), ((TextView) dialog.findViewById(R.id.text_message)).getText().toString());
        AppDriver.tap(dialog.findViewById(R.id.action_add_to_calendar));
        Intent calendar = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, calendar.getAction());
        // 3,600,000 ms is 60 × 60 × 1000, so the event spans one hour.
        assertEquals(3600000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)
                - calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        // Tapping again shows no error message, and a freshly built screen for 301 still shows the
        // signed-up label, so the registration outlives the first screen.
        AppDriver.tap(register);
        assertEquals("", ((TextView) detail.findViewById(R.id.error_message_text_view)).getText().toString());
        assertEquals(app.getString(R.string.you_re_signed_up),
                ((TextView) open(301).findViewById(R.id.webcast_register_action)).getText().toString());
    }

    @Test
    public void aLiveWebcastOpensTheLiveScreenWhereOnlyRealQuestionsAreSent() throws Exception {
        AppDriver.signIn("member", "password123");
        // Opening 302 starts the live screen on its own, and follow picks that screen up.
        LiveWebcastActivity live = AppDriver.follow(open(302));
        EditText input = live.findViewById(R.id.input_ask_question);
        TextView post = live.findViewById(R.id.action_post);

        input.setText("   ");
        assertFalse(post.isEnabled());
        input.setText("How do you fund a buy-sell plan?");
        AppDriver.tap(post);
        // After posting, the field is cleared but stays usable, and the button is off again
        // because the field is now empty.
        assertEquals("", input.getText().toString());
        assertTrue(input.isEnabled());
        assertFalse(post.isEnabled());
    }
}
