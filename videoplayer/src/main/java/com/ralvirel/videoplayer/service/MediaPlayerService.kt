/*
 * Runs video playback as a media browser service that uses a local ExoPlayer, or a CastPlayer
 * while a cast session is available, and exposes whichever is active as currentPlayer. Assigning
 * currentPlayer stops the outgoing player, reloads the remembered items into the incoming one at
 * the same window and position, and moves the player view, media session connector and, if shown,
 * the notification onto it. mediaPlayerItems is the shared record of what was last loaded, written
 * by the two set methods and read back on every player switch. onCreate builds the players and
 * media session before the first currentPlayer assignment, then sets up the notification. Bound
 * clients use AudioBinder to reach the service and load items, attach a view or set the
 * notification's tap intent.
 */
package com.ralvirel.videoplayer.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.MediaBrowserServiceCompat

import com.ralvirel.videoplayer.MediaPlayerItem
import com.ralvirel.videoplayer.ui.MediaPlayerView
import com.example.videoplayer.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.framework.CastContext

class MediaPlayerService : MediaBrowserServiceCompat() {

    private val binder = AudioBinder()

    private lateinit var player: ExoPlayer
    private lateinit var castPlayer: CastPlayer

    /**
     * Null only until initPlayers assigns it; every later assignment goes through the setter
     * below.
     */
    var currentPlayer: Player? = null
        private set(newPlayer) {
            // Assigning the player that is already current does nothing, so the outgoing player is
            // not stopped and reloaded.
            if (field == newPlayer) return

            var windowIndex: Int = C.INDEX_UNSET
            var timeDifference: Long = C.TIME_UNSET

            // Remember the playback position of the outgoing player so the new one can resume there
            field?.apply {
                // A position is taken only when the outgoing player has not ended; after
                // STATE_ENDED windowIndex stays INDEX_UNSET and the new player gets nothing
                // loaded.
                if (playbackState != Player.STATE_ENDED) {
                    timeDifference = currentPosition
                    windowIndex = currentWindowIndex
                    if (currentWindowIndex != windowIndex) {
                        timeDifference = C.TIME_UNSET
                        windowIndex = currentWindowIndex
                    }
                }
                // The outgoing player is stopped whether or not its position was kept, so only one
                // player is active at a time.
                stop()
            }

            field = newPlayer

            // Example: the outgoing player was at window 2, 5000 ms into a list of three items, so
            // the new player gets all three, starts at window 2 from 5000 ms and plays when ready.
            if (windowIndex > C.INDEX_UNSET && mediaPlayerItems.isNotEmpty()) {
                if (mediaPlayerItems.size == 1) {
                    // setMediaPlayerItem clears and refills mediaPlayerItems with this same item,
                    // so the list stays at one entry.
                    setMediaPlayerItem(mediaPlayerItems.first(), true, timeDifference)
                } else {
                    // toList() passes a copy because setMediaPlayerItems clears mediaPlayerItems
                    // before it reads its argument; passing the live list would reload nothing.
                    setMediaPlayerItems(mediaPlayerItems.toList(), true, windowIndex, timeDifference)
                }
            }

            mediaPlayerView?.setPlayer(currentPlayer)
            mediaSessionConnector.setPlayer(currentPlayer)
            // A shown notification follows the new player; a hidden one stays hidden.
            if (notificationShown) playerNotificationManager?.setPlayer(currentPlayer)
        }

    private var mediaSession: MediaSessionCompat? = null
    private lateinit var mediaSessionConnector: MediaSessionConnector
    private lateinit var stateBuilder: PlaybackStateCompat.Builder
    private var playerNotificationManager: PlayerNotificationManager? = null
    /**
     * Read by the currentPlayer setter to decide whether the notification follows a new player.
     */
    private var notificationShown = false

    /**
     * Mirrors the items last given to the current player, in order, so a player switch can rebuild
     * the same queue.
     */
    private val mediaPlayerItems = mutableListOf<MediaPlayerItem>()

    private var mediaPlayerView: MediaPlayerView? = null
    private var pendingIntent: PendingIntent? = null

    override fun onCreate() {
        super.onCreate()
        initPlayers()
        setupPlayerNotificationManager()
    }

    private fun initPlayers() {
        player = ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(10000L)
            .setSeekForwardIncrementMs(10000L)
            .build()
        // The availability listener below switches players whenever a cast session starts or ends
        // after this point.
        castPlayer = CastPlayer(CastContext.getSharedInstance(this))
        castPlayer.setSessionAvailabilityListener(object : SessionAvailabilityListener {
            override fun onCastSessionAvailable() {
                currentPlayer = castPlayer
            }

            override fun onCastSessionUnavailable() {
                currentPlayer = player
            }
        })
        // Must come before the first currentPlayer assignment, because the setter uses the
        // lateinit mediaSessionConnector, which would throw if it were still uninitialized.
        setupMediaSession()
        if (castPlayer.isCastSessionAvailable) {
            currentPlayer = castPlayer
        } else {
            currentPlayer = player
        }
    }

    /**
     * Media browser clients get the session interface from the base class; every other bind gets
     * AudioBinder for direct calls into this service.
     */
    override fun onBind(intent: Intent?): IBinder? =
        if (intent?.action == MediaBrowserServiceCompat.SERVICE_INTERFACE) super.onBind(intent) else binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // If we get killed, after returning from here, restart
        return Service.START_STICKY
    }

    /**
     * Stops the service when the app's task is removed, which runs onDestroy and releases both
     * players.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?,
    ): BrowserRoot {
        // Every client is accepted with the same root.
        return BrowserRoot("empty_root_id", null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>,
    ) {
        // Answers every request at once without a list, so the browser tree has no items.
        result.sendResult(null)
    }

    /**
     * The session and notification are detached before the players they point to are released.
     */
    override fun onDestroy() {
        mediaSession?.isActive = false
        mediaSession?.release()
        showForegroundNotification(false)
        playerNotificationManager?.setPlayer(null)
        playerNotificationManager = null
        player.release()
        castPlayer.release()
        super.onDestroy()
    }

    /**
     * playbackPosition is in milliseconds into the item; any earlier queue is replaced by this one
     * item.
     */
    fun setMediaPlayerItem(
        mediaPlayerItem: MediaPlayerItem,
        playWhenReady: Boolean,
        playbackPosition: Long = 0L,
    ) {
        val mediaItem = buildMediaItem(mediaPlayerItem)
        // If currentPlayer is null these player calls do nothing, but mediaPlayerItems is still
        // updated.
        currentPlayer?.setMediaItem(mediaItem, playbackPosition)
        mediaPlayerItems.clear()
        mediaPlayerItems.add(mediaPlayerItem)
        // playWhenReady is set before prepare so playback starts as soon as the player is ready.
        currentPlayer?.playWhenReady = playWhenReady
        currentPlayer?.prepare()
    }

    /**
     * windowIndex selects which of mediaItems starts playing, at playbackPosition milliseconds.
     */
    fun setMediaPlayerItems(
        mediaItems: List<MediaPlayerItem>,
        playWhenReady: Boolean,
        windowIndex: Int = 0,
        playbackPosition: Long = 0L,
    ) {
        mediaPlayerItems.clear()
        val itemsList = mutableListOf<MediaItem>()
        mediaItems.forEach {
            itemsList.add(buildMediaItem(it))
            mediaPlayerItems.add(it)
        }
        currentPlayer?.setMediaItems(itemsList, windowIndex, playbackPosition)
        currentPlayer?.playWhenReady = playWhenReady
        currentPlayer?.prepare()
    }

    /**
     * The MediaPlayerItem is stored as the tag so the metadata provider and notification adapter
     * can read artist and description back from the current media item; the MIME type is always
     * MP4 whatever the URI.
     */
    private fun buildMediaItem(mediaPlayerItem: MediaPlayerItem): MediaItem =
        MediaItem.Builder()
            .setUri(mediaPlayerItem.mediaUri)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(mediaPlayerItem.title)
                    .build()
            )
            .setTag(mediaPlayerItem)
            .setMimeType(MimeTypes.VIDEO_MP4)
            .build()

    private fun setupMediaSession() {
        // Create a MediaSessionCompat.
        mediaSession = MediaSessionCompat(baseContext, "MediaPlayerService").apply {

            // Enable callbacks from MediaButtons and TransportControls.
            setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)

            // Set an initial PlaybackState with ACTION_PLAY, so media buttons can start the player.
            stateBuilder = PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY
                            or PlaybackStateCompat.ACTION_PLAY_PAUSE
                            or PlaybackStateCompat.ACTION_REWIND
                            or PlaybackStateCompat.ACTION_FAST_FORWARD
                            or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                            or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                )
            // Advertises these actions until the connector attached below takes over the session's
            // playback state.
            setPlaybackState(stateBuilder.build())

            // The callback handles play, pause and stop requests from a media controller.
            setCallback(object : MediaSessionCompat.Callback() {
                override fun onPlay() {
                    super.onPlay()

                    currentPlayer?.play()
                }

                override fun onPause() {
                    super.onPause()

                    currentPlayer?.pause()
                }

                override fun onStop() {
                    super.onStop()

                    currentPlayer?.stop()
                }
            })

            setSessionToken(sessionToken)
        }

        // Attach the session and the exoPlayer.
        mediaSessionConnector = MediaSessionConnector(mediaSession!!)
        // currentPlayer is still null here during initPlayers; the setter attaches the real player
        // right after.
        mediaSessionConnector.setPlayer(currentPlayer)
        // With no current item, Kotlin's toString on a null title yields the text "null"; the
        // artist is null when the tag is not a MediaPlayerItem.
        mediaSessionConnector.setMediaMetadataProvider { player ->
            MediaMetadataCompat.Builder()
                .putString(
                    MediaMetadataCompat.METADATA_KEY_TITLE,
                    player.currentMediaItem?.mediaMetadata?.title.toString()
                )
                .putString(
                    MediaMetadataCompat.METADATA_KEY_ARTIST,
                    (player.currentMediaItem?.playbackProperties?.tag as? MediaPlayerItem)?.artist
                )
                .build()
        }
        mediaSession?.isActive = true
    }

    private fun setupPlayerNotificationManager() {
        // Notification id 1; the third argument is the notification channel id.
        playerNotificationManager = PlayerNotificationManager.Builder(
            baseContext,
            1,
            "com.ralvirel.videoplayer.service.MediaPlayerService"
        )
            .setChannelNameResourceId(R.string.channel_name)
            .setChannelDescriptionResourceId(R.string.channel_name_description)
            .setMediaDescriptionAdapter(object : PlayerNotificationManager.MediaDescriptionAdapter {
                // Reads from currentPlayer, not the player argument, as does the content text
                // below.
                override fun getCurrentContentTitle(player: Player): CharSequence =
                    currentPlayer?.currentMediaItem?.mediaMetadata?.title.toString()

                // Null until setPendingIntent is called, so the notification has no tap action
                // before then.
                override fun createCurrentContentIntent(player: Player): PendingIntent? =
                    pendingIntent

                override fun getCurrentContentText(player: Player): CharSequence? =
                    (currentPlayer?.currentMediaItem?.playbackProperties?.tag as? MediaPlayerItem)?.description

                override fun getCurrentLargeIcon(
                    player: Player,
                    callback: PlayerNotificationManager.BitmapCallback,
                ): Bitmap? =
                    null
            })
            .setNotificationListener(object : PlayerNotificationManager.NotificationListener {
                // Dismissing the notification stops the service.
                override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                    stopSelf()
                }

                override fun onNotificationPosted(
                    notificationId: Int,
                    notification: Notification,
                    ongoing: Boolean,
                ) {
                }
            })
            .build()

        // Links the notification to the session so system media controls use the same session.
        mediaSession?.sessionToken?.let { playerNotificationManager?.setMediaSessionToken(it) }
        showForegroundNotification(true)
    }

    /**
     * The flag keeps the currentPlayer setter from re-attaching a notification that was hidden
     * here.
     */
    fun showForegroundNotification(show: Boolean) {
        notificationShown = show
        if (show) {
            playerNotificationManager?.setPlayer(currentPlayer)
        } else {
            playerNotificationManager?.setPlayer(null)
        }
    }

    fun setPendingIntent(pendingIntent: PendingIntent) {
        this.pendingIntent = pendingIntent
    }

    fun setPlayerView(playerView: MediaPlayerView?) {
        if (playerView != null) {
            // Requires currentPlayer to be set; the cast throws if it is null.
            switchTargetView(currentPlayer as Player, mediaPlayerView, playerView)
            mediaPlayerView = playerView
        } else {
            this.mediaPlayerView?.setPlayer(null)
            mediaPlayerView = null
        }
    }

    private fun switchTargetView(
        player: Player,
        oldPlayerView: MediaPlayerView?,
        newPlayerView: MediaPlayerView?,
    ) {
        // Re-attaching the same view just rebinds it to the player without detaching it.
        if (oldPlayerView == newPlayerView) {
            newPlayerView?.setPlayer(player)
            return
        }
        // The new view is attached before the old one is let go.
        newPlayerView?.setPlayer(player)
        oldPlayerView?.setPlayer(null)
    }

    /**
     * Gives clients bound in the same process a direct reference to this service.
     */
    inner class AudioBinder : Binder() {
        /**
         * Returns service reference.
         * @return MediaPlayerService
         */
        val service: MediaPlayerService
            get() = this@MediaPlayerService
    }
}
