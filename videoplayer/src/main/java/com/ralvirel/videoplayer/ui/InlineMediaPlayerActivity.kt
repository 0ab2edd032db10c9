/*
 * Shows an inline player screen: it inflates its layout and hands the embedded media player view
 * to a MediaPlayerServiceManager, passing itself as the other arguments. It then waits for the
 * manager's ready callback before supplying one titled item and a PendingIntent that reopens this
 * screen.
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
import com.example.videoplayer.databinding.ActivityInlineMediaPlayerBinding

class InlineMediaPlayerActivity : AppCompatActivity(), MediaPlayerServiceManager.MediaPlayerServiceManagerListener {
    private lateinit var mediaPlayerServiceManager: MediaPlayerServiceManager
    private lateinit var binding: ActivityInlineMediaPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInlineMediaPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initPlayerManager()
    }

    private fun initPlayerManager() {
        mediaPlayerServiceManager =
            MediaPlayerServiceManager(this, this, binding.mediaPlayerView, this)
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one matching
     * PendingIntent and refresh its extras instead of creating another.
     */
    private fun createPendingIntent(): PendingIntent {
        val notificationIntent = Intent(this, InlineMediaPlayerActivity::class.java)
        return PendingIntent.getActivity(this, 0, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Loading happens in this callback rather than in onCreate, so the manager reports ready
     * before it receives the item and then the pending intent.
     */
    override fun onPlayerManagerReady() {
        mediaPlayerServiceManager.setMediaPlayerItem(MediaPlayerItem(Uri.parse("https://content.jwplatform.com/videos/ypF8rWIw-RkOLPv7E.mp4")).apply {
            title = "This is video #1"
            description = "This is description for video #1"
        }, true)
        mediaPlayerServiceManager.setPendingIntent(createPendingIntent())
    }

    companion object {
        /**
         * Returns a plain intent with no extras for starting this activity.
         */
        fun newIntent(context: Context) : Intent {
            return Intent(context, InlineMediaPlayerActivity::class.java)
        }
    }
}
