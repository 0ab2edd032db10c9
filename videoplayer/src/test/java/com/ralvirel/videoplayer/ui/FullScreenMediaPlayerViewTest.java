/*
 * Opens the full-screen player from the main screen's button and swaps the demo's two items for
 * two local ones. It then checks the title, the previous and playlist controls, stepping to the
 * second item, and the label under each control. It also checks that the playlist control is
 * hidden once a single item is loaded, and that Close finishes the screen. The word helper reads a
 * control's label as the second child of the control's parent.
 */
package com.ralvirel.videoplayer.ui;

import static com.ralvirel.videoplayer.VideoHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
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
    /** The word that a control carries on its shape, both shown. */
    private static String word(View control) {
        // Child index 1 of the parent is taken as the label. The assertion needs both the control
        // and the label shown, so a hidden control fails the test instead of yielding text.
        View word = ((ViewGroup) control.getParent()).getChildAt(1);
        assertTrue(control.isShown() && word.isShown());
        return ((TextView) word).getText().toString();
    }

    @Test
    public void playlistOfTwoShowsPreviousAndNextAndCloses() throws Exception {
        MediaPlayerService service = VideoHost.service();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoHost.tap(main.findViewById(R.id.fullScreenVideoButton));
        FullScreenMediaPlayerActivityTest screen = VideoHost.follow(main);
        FullScreenMediaPlayerView view = screen.findViewById(R.id.fullScreenMediaPlayerView);
        Player player = service.getCurrentPlayer();
        // Before the swap, the player holds the two items the demo set.
        assertEquals(2, player.getMediaItemCount());

        // The demo's addresses are outside this machine: the same service plays two local files instead.
        service.setMediaPlayerItems(Arrays.asList(VideoHost.wav("Video one", 1), VideoHost.wav("Video two", 1)),
                false, 0, 0);
        // The title and controls are checked only once the player is ready with the new items.
        assertTrue(until(() -> player.getPlaybackState() == Player.STATE_READY));
        TextView title = view.findViewById(R.id.exo_title);
        assertEquals("Video one", title.getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.exo_prev).getVisibility());
        assertNotNull(((ImageView) view.findViewById(R.id.playlistButton)).getDrawable());

        // Tapping next moves the index from 0 to 1, and the title follows it.
        VideoHost.tap(view.findViewById(R.id.exo_next));
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals("Video two", title.getText().toString());
        assertEquals("Close", word(view.getExoCloseButton()));
        assertEquals("Playlist", word(view.findViewById(R.id.playlistButton)));
        assertEquals("Picture in picture", word(view.getPipButton()));
        assertEquals("Full screen", word(view.getExoFullScreenButton()));

        // one item has no playlist: its control goes, word and all
        service.setMediaPlayerItems(Arrays.asList(VideoHost.wav("Video one", 1)), false, 0, 0);
        // Both conditions are required together, so the earlier two-item list in a ready state
        // cannot end the wait early.
        assertTrue(until(() -> player.getMediaItemCount() == 1 && player.getPlaybackState() == Player.STATE_READY));
        VideoHost.tap(view.findViewById(R.id.exo_play));
        // It is the parent holding both the icon and its label that is no longer shown.
        assertFalse(((View) view.findViewById(R.id.playlistButton).getParent()).isShown());

        VideoHost.tap(view.getExoCloseButton());
        // Close finishes the hosting activity.
        assertTrue(screen.isFinishing());
    }
}
