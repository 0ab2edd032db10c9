/*
 * Hosts the full-screen player view in an activity that keeps the system bars hidden. It creates a
 * MediaPlayerServiceManager tied to its own lifecycle. When the service connects, it gives the
 * service a PendingIntent that reopens this activity. Both the close button and the full-screen
 * button finish the activity.
 */
package com.ralvirel.videoplayer.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvirel.videoplayer.service.MediaPlayerServiceManager
import com.ralvirel.videoplayer.util.WindowHelper
import com.example.videoplayer.databinding.ActivityFullScreenMediaPlayerBinding

class FullScreenMediaPlayerActivity : AppCompatActivity(),
    MediaPlayerServiceManager.MediaPlayerServiceManagerListener,
    FullScreenMediaPlayerView.PlaylistListener {

    private lateinit var binding: ActivityFullScreenMediaPlayerBinding
    private lateinit var mediaPlayerServiceManager: MediaPlayerServiceManager

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, FullScreenMediaPlayerActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenMediaPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupExitFullScreenButton()

        // Created after setContentView so the view from the binding already exists. The manager
        // then binds on the ON_CREATE event it observes.
        mediaPlayerServiceManager = MediaPlayerServiceManager(
            this,
            this,
            binding.fullScreenMediaPlayerView,
            this
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Re-hides the system bars every time the window regains focus.
            WindowHelper.hideSystemUI(window, true)
        }
    }

    private fun setupExitFullScreenButton() {
        // The buttons are nullable. A missing button simply gets no listener.
        binding.fullScreenMediaPlayerView.exoFullScreenButton?.setOnClickListener {
            finish()
        }

        binding.fullScreenMediaPlayerView.exoCloseButton?.setOnClickListener {
            finish()
        }
    }

    private fun createPendingIntent(): PendingIntent {
        // Uses request code 0 with FLAG_UPDATE_CURRENT, so a matching existing PendingIntent is
        // reused with its extras replaced.
        return PendingIntent.getActivity(
            this,
            0,
            newIntent(this),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun onPlayerManagerReady() {
        // Only the PendingIntent is set here. No media is queued by this activity.
        mediaPlayerServiceManager.setPendingIntent(createPendingIntent())
    }

    override fun onPlaylistButtonClicked() {
    }
}
