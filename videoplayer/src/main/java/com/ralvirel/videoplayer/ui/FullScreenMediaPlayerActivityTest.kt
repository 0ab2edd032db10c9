/*
 * Runs the same full-screen host, but also obtains the shared Cast context and loads a fixed
 * sample playlist once the service connects. Closing goes through a CloseListener callback on the
 * view, not through button fields. On connection it does three things in order: it queues the
 * items, sets a PendingIntent that reopens this activity, and re-attaches the player view.
 */
package com.ralvirel.videoplayer.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvirel.videoplayer.MediaPlayerItem
import com.ralvirel.videoplayer.service.MediaPlayerServiceManager
import com.ralvirel.videoplayer.util.WindowHelper
import com.example.videoplayer.databinding.ActivityFullScreenMediaPlayerBinding
import com.google.android.gms.cast.framework.CastContext

class FullScreenMediaPlayerActivityTest : AppCompatActivity(),
    MediaPlayerServiceManager.MediaPlayerServiceManagerListener,
    FullScreenMediaPlayerView.PlaylistListener {

    private lateinit var binding: ActivityFullScreenMediaPlayerBinding
    private lateinit var mediaPlayerServiceManager: MediaPlayerServiceManager
    private lateinit var castContext: CastContext

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, FullScreenMediaPlayerActivityTest::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenMediaPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Obtained in onCreate, before the manager is constructed.
        castContext = CastContext.getSharedInstance(this)

        setupExitFullScreenButton()

        mediaPlayerServiceManager = MediaPlayerServiceManager(
            this,
            this@FullScreenMediaPlayerActivityTest,
            binding.fullScreenMediaPlayerView,
            this
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            WindowHelper.hideSystemUI(window, true)
        }
    }

    private fun setupExitFullScreenButton() {
        // The view reports close clicks through its own callback interface. Here that callback
        // finishes the activity.
        binding.fullScreenMediaPlayerView.setCloseListener(object : FullScreenMediaPlayerView.CloseListener {
            override fun onCloseButtonClicked() {
                finish()
            }
        })
    }

    private fun createPendingIntent(): PendingIntent {
        return PendingIntent.getActivity(
            this@FullScreenMediaPlayerActivityTest,
            0,
            FullScreenMediaPlayerActivityTest.newIntent(this@FullScreenMediaPlayerActivityTest),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun onPlayerManagerReady() {
        // Each item wraps a URI and carries title, artist and description fields as metadata.
        val media1 = MediaPlayerItem(Uri.parse("https://content.jwplatform.com/videos/ypF8rWIw-RkOLPv7E.mp4"))
        media1.title = "This is video #1"
        media1.artist = "Author #1"
        media1.description = "This is description for video #1"

        val media2 = MediaPlayerItem(Uri.parse("https://media.example/api/media/Speaker,%20Sample%20Out-of-the-box%20marketing%20ideas%20CZ%20EN.mp4?asset=ASSET_TOKEN"))
        media2.title = "This is video #2"
        media2.artist = "Author #2"
        media2.description = "This is description for video #2"

        val media3 = MediaPlayerItem(Uri.parse("https://broken.media.example%20Out-of-the-box%20marketing%20ideas%20CZ%20EN.mp4?asset=ASSET_TOKEN"))
        media3.title = "This is video #3"
        media3.description = "This is description for video #2"

        // Uses the defaults windowIndex 0 and position 0L, so playback starts at the beginning of
        // the first queued item. playWhenReady is true.
        mediaPlayerServiceManager.setMediaPlayerItems(listOf(media1, media2), true)
        mediaPlayerServiceManager.setPendingIntent(createPendingIntent())
        // The manager already attached this view on connect. Calling it again also stores the view
        // for later resumes.
        mediaPlayerServiceManager.setMediaPlayerView(binding.fullScreenMediaPlayerView)
    }

    override fun onPlaylistButtonClicked() {
    }
}
