/*
 * Binds to MediaPlayerService for as long as a lifecycle owner lives, and passes playback commands
 * to that service once it is connected. The init block registers the manager as a lifecycle
 * observer. ON_CREATE binds with BIND_AUTO_CREATE and ON_DESTROY unbinds. When the connection
 * arrives, the binder is unwrapped, the current view is attached, and the listener is told it is
 * ready. Until then the service reference is null, so every forwarding call is silently dropped.
 * Callers should wait for onPlayerManagerReady before sending media.
 */
package com.ralvirel.videoplayer.service

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ralvirel.videoplayer.MediaPlayerItem
import com.ralvirel.videoplayer.ui.MediaPlayerView
import com.google.android.exoplayer2.Player

class MediaPlayerServiceManager(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private var mediaPlayerView: MediaPlayerView?,
    private val listener: MediaPlayerServiceManagerListener
) : LifecycleObserver {

    /**
     * Null before the connection arrives and after a disconnect. All forwarding methods use ?. on
     * it, so they do nothing in those windows.
     */
    private var mediaPlayerService: MediaPlayerService? = null
    interface MediaPlayerServiceManagerListener {
        fun onPlayerManagerReady()
    }

    /**
     * Returns null until the service is connected.
     */
    val player: Player?
        get() = mediaPlayerService?.currentPlayer

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Assumes the service returns an AudioBinder. Any other binder type makes this cast
            // throw ClassCastException.
            val audioBinder = service as MediaPlayerService.AudioBinder
            mediaPlayerService = audioBinder.service
            // The view stored at connect time is attached before the listener fires, so listener
            // code already has a view in place.
            mediaPlayerService?.setPlayerView(mediaPlayerView)
            listener.onPlayerManagerReady()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Clearing the reference turns later commands into no-ops until the service connects
            // again.
            mediaPlayerService = null
        }
    }

    init {
        // Events are delivered through the owner's lifecycle, so binding happens on ON_CREATE
        // rather than at construction.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        context.bindService(
            Intent(context, MediaPlayerService::class.java),
            connection,
            Context.BIND_AUTO_CREATE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Re-applies the stored view each time the owner resumes.
        mediaPlayerService?.setPlayerView(mediaPlayerView)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        release()
    }

    /**
     * Also called automatically on ON_DESTROY.
     */
    fun release() {
        context.unbindService(connection)
    }

    fun setMediaPlayerItem(mediaPlayerItem: MediaPlayerItem, playWhenReady: Boolean, playbackPosition: Long = 0L) {
        mediaPlayerService?.setMediaPlayerItem(mediaPlayerItem, playWhenReady, playbackPosition)
    }

    fun setMediaPlayerItems(mediaPlayerItems: List<MediaPlayerItem>,
                            playWhenReady: Boolean,
                            windowIndex: Int = 0,
                            playbackPosition: Long = 0L) {
        mediaPlayerService?.setMediaPlayerItems(mediaPlayerItems, playWhenReady, windowIndex, playbackPosition)
    }

    fun showForegroundNotification(show: Boolean) {
        mediaPlayerService?.showForegroundNotification(show)
    }

    fun setPendingIntent(pendingIntent: PendingIntent) {
        mediaPlayerService?.setPendingIntent(pendingIntent)
    }

    fun setMediaPlayerView(mediaPlayerView: MediaPlayerView?) {
        // The field is updated even when no service is connected yet, so the connection callback
        // and onResume pick up the new view later.
        this.mediaPlayerView = mediaPlayerView
        mediaPlayerService?.setPlayerView(mediaPlayerView)
    }
}
