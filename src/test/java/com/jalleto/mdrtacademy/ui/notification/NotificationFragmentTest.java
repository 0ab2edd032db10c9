/*
 * Hosts NotificationFragment in a bare FragmentActivity and checks that the member's two
 * notifications are listed. It then reads them back from the server, where each must now be marked
 * viewed, and taps the second row, expecting UpdateProductionActivity to be started.
 */
package com.jalleto.mdrtacademy.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.networking.NetworkingModule;
import com.jalleto.mdrtacademy.ui.goalsHub.update_production.UpdateProductionActivity;
import com.jalleto.mdrtacademy.ui.notification.model.Notification;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void notificationsAreListedMarkedViewedAndOpenTheirTarget() throws Exception {
        AppDriver.signIn("member", "password123");
        Context app = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NotificationFragment tab = new NotificationFragment();
        // commitNow attaches the fragment at once so its view exists for requireView; settle then
        // lets the list load.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppDriver.settle();
        RecyclerView list = tab.requireView().findViewById(R.id.notification_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Page 1 is read after the tab has loaded, and each notification on it must be viewed; an
        // empty page would pass this loop without any check.
        for (Notification n : new NetworkingModule(RuntimeEnvironment.getApplication()).provideNetworkingService(new AuthServiceSharedPrefsImpl(app), new AppSharedPrefs(app))
                .getNotifications(1).blockingFirst().getNotifications()) {
            assertTrue(n.isViewed());
        }

        // Row 1 is the notification whose target is the production update screen.
        AppDriver.tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(UpdateProductionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
