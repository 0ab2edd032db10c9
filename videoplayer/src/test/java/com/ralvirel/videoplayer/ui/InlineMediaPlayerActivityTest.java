package com.ralvirel.videoplayer.ui;

import static com.ralvirel.videoplayer.VideoHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.videoplayer.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralvirel.videoplayer.VideoHost;
import com.ralvirel.videoplayer.service.MediaPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InlineMediaPlayerActivityTest {
    @Test
    public void playsItsItemReplaysAtTheEndAndContinuesFullScreen() throws Exception {
        MediaPlayerService service = VideoHost.service();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoHost.tap(main.findViewById(R.id.inlineVideoButton));
        InlineMediaPlayerActivity screen = VideoHost.follow(main);
        InlineMediaPlayerView view = screen.findViewById(R.id.mediaPlayerView);
        PlayerView playerView = view.findViewById(R.id.exoPlayerView);
        Player player = service.getCurrentPlayer();
        assertSame(player, view.getPlayer());
        assertEquals("This is video #1", player.getCurrentMediaItem().mediaMetadata.title);

        // The demo's address is outside this machine: the same service plays a local file instead.
        service.setMediaPlayerItem(VideoHost.wav("Local video", 3), true, 0);
        assertTrue(until(() -> player.getPlaybackState() == Player.STATE_ENDED));
        assertEquals(View.GONE, view.findViewById(R.id.exo_next).getVisibility());
        View replay = view.findViewById(R.id.replayButton);
        assertEquals(View.VISIBLE, replay.getVisibility());
        assertFalse(playerView.getUseController());

        VideoHost.tap(replay);
        assertTrue(player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED);
        assertTrue(playerView.getUseController());
        // The controls show once the video is touched, as a user does to reach them.
        if (!playerView.isControllerVisible()) VideoHost.tap(playerView);
        VideoHost.tap(view.findViewById(R.id.exo_pause));
        assertFalse(player.getPlayWhenReady());
        player.seekTo(1500);
        assertTrue(until(() -> player.getPlaybackState() == Player.STATE_READY));

        // Clicked: the local file plays to its end at once here, so the seek above comes after the end,
        // where the view keeps Replay over the video and its controller off until it plays again.
        view.getExoFullScreenButton().performClick();
        FullScreenMediaPlayerActivity fullScreen = VideoHost.follow(screen);
        View fullView = fullScreen.findViewById(R.id.fullScreenMediaPlayerView);
        assertSame(player, ((PlayerView) fullView.findViewById(R.id.exoPlayerView)).getPlayer());
        assertNull(playerView.getPlayer());
        assertEquals("Local video", ((TextView) fullView.findViewById(R.id.exo_title)).getText().toString());
        assertEquals(1500, player.getCurrentPosition());
    }
}
