package com.ralvirel.videoplayer.ui;

import static com.ralvirel.videoplayer.VideoHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.videoplayer.R;
import com.google.android.exoplayer2.Player;
import com.ralvirel.videoplayer.VideoHost;
import com.ralvirel.videoplayer.service.MediaPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FullScreenMediaPlayerViewTest {
    @Test
    public void playlistOfTwoShowsPreviousAndNextAndCloses() throws Exception {
        MediaPlayerService service = VideoHost.service();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoHost.tap(main.findViewById(R.id.fullScreenVideoButton));
        FullScreenMediaPlayerActivityTest screen = VideoHost.follow(main);
        FullScreenMediaPlayerView view = screen.findViewById(R.id.fullScreenMediaPlayerView);
        Player player = service.getCurrentPlayer();
        assertEquals(2, player.getMediaItemCount());

        // The demo's addresses are outside this machine: the same service plays two local files instead.
        service.setMediaPlayerItems(Arrays.asList(VideoHost.wav("Video one", 1), VideoHost.wav("Video two", 1)),
                false, 0, 0);
        assertTrue(until(() -> player.getPlaybackState() == Player.STATE_READY));
        TextView title = view.findViewById(R.id.exo_title);
        assertEquals("Video one", title.getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.exo_prev).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.playlistButton).getVisibility());
        assertNotNull(((ImageView) view.findViewById(R.id.playlistButton)).getDrawable());

        VideoHost.tap(view.findViewById(R.id.exo_next));
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals("Video two", title.getText().toString());

        VideoHost.tap(view.getExoCloseButton());
        assertTrue(screen.isFinishing());
    }
}
