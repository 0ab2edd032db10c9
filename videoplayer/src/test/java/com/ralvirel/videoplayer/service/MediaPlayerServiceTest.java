/*
 * Exercises the media-player service under Robolectric in three tests. The first covers binding
 * from the inline screen, a notification titled with the current item, and the service stopping
 * itself when that notification is dismissed or its task is removed. The second covers a cast
 * session taking over playback at the same item and position, then handing it back. The third
 * covers a Java-serialization round trip of an item. Each test gets the service from
 * VideoHost.service() and idles the main looper, so that posted work has run before anything is
 * asserted.
 */
package com.ralvirel.videoplayer.service;

import static com.ralvirel.videoplayer.VideoHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.videoplayer.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.ralvirel.videoplayer.MediaPlayerItem;
import com.ralvirel.videoplayer.VideoHost;
import com.ralvirel.videoplayer.ui.FullScreenMediaPlayerActivityTest;
import com.ralvirel.videoplayer.ui.InlineMediaPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerServiceTest {
    @Test
    public void screensBindItItShowsItsNotificationAndStopsWhenItIsDismissedOrTheTaskRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MediaPlayerService service = VideoHost.service();
        ActivityController<InlineMediaPlayerActivity> screen =
                Robolectric.buildActivity(InlineMediaPlayerActivity.class).setup();
        // Idling the main looper lets the screen's bind go through, so the shadow application
        // records exactly one bound connection.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        service.setMediaPlayerItem(VideoHost.wav("Local video", 3), false, 0);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 is polled until its title equals the item just set, so a notification
        // left from an earlier item cannot satisfy the check.
        assertTrue(until(() -> shadowOf(notifications).getNotification(1) != null && "Local video".equals(
                shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TITLE))));
        Notification shown = shadowOf(notifications).getNotification(1);
        // Sending the notification's delete intent is what a dismissal does. Idling the looper
        // then lets the service handle it and stop itself.
        shown.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());

        // Destroying the screen unbinds it, which the shadow counts as one unbound connection.
        screen.destroy();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        // A separately created service is used for task removal, because the first one has already
        // stopped itself above.
        MediaPlayerService other = Robolectric.buildService(MediaPlayerService.class).create().get();
        other.onTaskRemoved(new Intent());
        assertTrue(shadowOf(other).isStoppedBySelf());
    }

    @Test
    public void aCastSessionTakesPlaybackOverAtItsPositionAndGivesItBack() throws Exception {
        MediaPlayerService service = VideoHost.service();
        FullScreenMediaPlayerActivityTest screen =
                Robolectric.buildActivity(FullScreenMediaPlayerActivityTest.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PlayerView playerView = screen.findViewById(R.id.exoPlayerView);
        Player local = service.getCurrentPlayer();
        service.setMediaPlayerItems(Arrays.asList(VideoHost.wav("Video one", 3), VideoHost.wav("Video two", 3)),
                false, 1, 1500);
        assertTrue(until(() -> local.getPlaybackState() == Player.STATE_READY));
        // The position is read only after the local player is ready, and it is the value the cast
        // player must take over.
        long position = local.getCurrentPosition();

        SessionManager sessions = CastContext.getSharedInstance(screen).getSessionManager();
        // Starting a session switches the service's current player. The checks below require the
        // cast player to keep the same item index and a position within 50 ms, the local player to
        // go idle, and the screen's PlayerView and title to follow the cast player.
        sessions.startSession(new Intent());
        Player cast = service.getCurrentPlayer();
        assertTrue(cast instanceof CastPlayer);
        assertEquals(1, cast.getCurrentMediaItemIndex());
        assertEquals(position, cast.getCurrentPosition(), 50);
        assertEquals(Player.STATE_IDLE, local.getPlaybackState());
        assertSame(cast, playerView.getPlayer());
        assertEquals("Video two", ((TextView) screen.findViewById(R.id.exo_title)).getText().toString());

        // Advancing the looper clock by one second lets the cast position move on. So if 1500 was
        // read before, the local player is expected back at 2500 ± 50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Ending the session must restore the very same local player object, at the same index and
        // in the same PlayerView.
        sessions.endCurrentSession(true);
        assertSame(local, service.getCurrentPlayer());
        assertEquals(1, local.getCurrentMediaItemIndex());
        assertEquals(position + 1000, local.getCurrentPosition(), 50);
        assertSame(local, playerView.getPlayer());
    }

    @Test
    public void anItemCanBeSerializedAndReadBack() throws Exception {
        MediaPlayerItem item = VideoHost.wav("Local video", 1);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Only the URI and the title are compared after the round trip through Java serialization.
        new ObjectOutputStream(bytes).writeObject(item);
        MediaPlayerItem read = (MediaPlayerItem) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(item.getMediaUri(), read.getMediaUri());
        assertEquals("Local video", read.getTitle());
    }
}
