/*
 * Checks the membership benefits screen against server data. The page title and the card texts
 * come from the server, and each card's call to action leads to its dialog or screen. tapCard taps
 * a card's call-to-action and returns the latest dialog Robolectric recorded, which is how the
 * webcast and network dialogs are reached. The first test walks the cards in turn on one screen
 * instance. The second changes the server's webcast schedule before sign-in and checks how the
 * featured start time is written.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.ui.events.EventAccessActivity;
import com.jalleto.mdrtacademy.ui.webcast.LiveWebcastActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BenefitsOfMembershipActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static Dialog tapCard(BenefitsOfMembershipActivity screen, int card) {
        // Every card uses the same call-to-action id, so the lookup is scoped to the given card.
        AppDriver.tap(screen.findViewById(card).findViewById(R.id.action_benefit_item_cta));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theCardsShowTheServerStringsAndLeadToWebcastConnectAndEvents() throws Exception {
        AppDriver.signIn("member", "password123");
        Context app = RuntimeEnvironment.getApplication();
        // Builds the screen directly with an explicit intent after sign-in rather than going
        // through the launch.
        BenefitsOfMembershipActivity screen = Robolectric.buildActivity(BenefitsOfMembershipActivity.class,
                new Intent(app, BenefitsOfMembershipActivity.class)).setup().get();
        AppDriver.settle();
        assertEquals("Your membership benefits", ((TextView) screen.findViewById(R.id.txt_page_title)).getText().toString());

        Dialog webcasts = tapCard(screen, R.id.benefit_bimonthly_webcasts);
        assertEquals("Live: planning for business owners", ((TextView) webcasts.findViewById(R.id.txt_cast_title)).getText().toString());
        AppDriver.tap(webcasts.findViewById(R.id.action_benefit_button_layout));
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // activity started after this one.
        assertEquals(LiveWebcastActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        AppDriver.tap(tapCard(screen, R.id.benefit_network_with_mdrt).findViewById(R.id.action_benefit_button_layout));
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The network card opens the main screen on the Connect tab through the ARG_START_TAB
        // extra.
        assertEquals(MainActivity.TabType.CONNECT, main.getSerializableExtra("ARG_START_TAB"));

        // This card opens a screen rather than a dialog, so it is tapped directly instead of
        // through tapCard.
        AppDriver.tap(screen.findViewById(R.id.benefit_event_access).findViewById(R.id.action_benefit_item_cta));
        // A scroll position above zero shows the tap scrolled the scroll view down to reach the
        // card.
        assertTrue(screen.findViewById(R.id.benefits_scroll_view).getScrollY() > 0); // the last card lies below the first screen
        EventAccessActivity events = AppDriver.follow(screen);
        RecyclerView list = events.findViewById(R.id.event_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        AppDriver.tap(events.findViewById(R.id.action_benefit_button_layout));
        // The positive button of the dialog that follows starts the browser intent checked next.
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("https://www.association.example/attend/", shadowOf(events).getNextStartedActivity().getDataString());

        AppDriver.tap(screen.findViewById(R.id.close_button)); // at the top, above the page title
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUpcomingWebcastShowsItsWholeStartTime() throws Exception {
        server.server().webcastStartsIn(302, 600); // no webcast is live: the next upcoming one is featured
        AppDriver.signIn("member", "password123");
        Context app = RuntimeEnvironment.getApplication();
        BenefitsOfMembershipActivity screen = Robolectric.buildActivity(BenefitsOfMembershipActivity.class,
                new Intent(app, BenefitsOfMembershipActivity.class)).setup().get();
        AppDriver.settle();

        Dialog webcasts = tapCard(screen, R.id.benefit_bimonthly_webcasts);
        String when = ((TextView) webcasts.findViewById(R.id.txt_cast_date)).getText().toString();
        // Passing the shown text as the message puts the actual string in the failure report.
        assertTrue(when, when.matches(".+ \\d\\d:\\d\\d[AP]M .+")); // the date, the time (e.g. 04:00PM) and the zone
    }
}
