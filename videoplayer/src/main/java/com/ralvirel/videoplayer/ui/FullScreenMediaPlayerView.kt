/*
 * Wraps an ExoPlayer PlayerView in a full-screen layout that adds cast, picture-in-picture,
 * playlist, close and replay controls, and passes their clicks to listeners the host sets. When
 * setPlayer attaches a player, the view registers itself as that player's Player.Listener. From
 * then on the playback callbacks decide which controls are visible, what title is shown and
 * whether the built-in controller can be used. Controller use combines the host flag from
 * setShowController with the end-of-playback state, so a controller the host has disabled stays
 * off. Cast players get a controller that does not auto-hide, while local players use a
 * five-second timeout.
 */
package com.ralvirel.videoplayer.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.mediarouter.app.MediaRouteButton

import com.example.videoplayer.R
import com.example.videoplayer.databinding.LayoutFullscreenMediaPlayerViewBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext

class FullScreenMediaPlayerView(context: Context,
                                attrs: AttributeSet) : FrameLayout(context, attrs), MediaPlayerView, Player.Listener {

    /**
     * The binding is inflated and attached before the findViewById fields below because property
     * initializers run in declaration order; if it were declared later, those lookups would run
     * before the layout exists.
     */
    private val binding: LayoutFullscreenMediaPlayerViewBinding =
        LayoutFullscreenMediaPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)

    interface PipButtonListener {
        fun onPipButtonClicked()
    }

    interface PlaylistListener {
        fun onPlaylistButtonClicked()
    }

    interface CloseListener {
        fun onCloseButtonClicked()
    }

    /**
     * These views are looked up by id inside the inflated layout and are nullable, so every later
     * use goes through a safe call or a null check.
     */
    private val mediaControls: LinearLayout? = findViewById(R.id.mediaControls)
    private val playlistButton: ImageView? = findViewById(R.id.playlistButton)
    private val exoTitle: TextView? = findViewById(R.id.exo_title)
    val exoCloseButton: ImageView? = findViewById(R.id.exoCloseButton)
    val pipButton: ImageView? = findViewById(R.id.pipButton)

    val castMediaButton: MediaRouteButton? = findViewById((R.id.castMediaButton))

    val exoFullScreenButton: ImageButton? = findViewById(R.id.exoFullScreenButton)

    private var playlistListener: PlaylistListener? = null
    private var closeListener: CloseListener? = null
    private var playCallback: PlayCallback? = null

    /**
     * Host-level switch set by setShowController; when it is false, applyShowController forces the
     * PlayerView controller off whatever the playback state is.
     */
    private var controllerEnabled = true

    /**
     * This block runs after all the properties above are initialized, so the click handlers it
     * installs can reach the looked-up views.
     */
    init {
        initPlayerView(binding.exoPlayerView)
    }

    fun setDefaultArtwork(defaultArtwork: Drawable?) {
        binding.exoPlayerView.defaultArtwork = defaultArtwork
    }

    fun setShowController(show: Boolean) {
        controllerEnabled = show
        applyShowController(show)
    }

    fun getShowController(): Boolean {
        return controllerEnabled
    }

    /**
     * The click handlers are wired once at construction and read playlistListener and
     * closeListener only when clicked, so listeners set later still take effect. The full-screen
     * button reports through the same close listener as the close button.
     */
    private fun initPlayerView(playerView: PlayerView) {
        if (castMediaButton != null) {
            CastButtonFactory.setUpMediaRouteButton(context, castMediaButton)
        }
        playlistButton?.setOnClickListener {
            playlistListener?.onPlaylistButtonClicked()
        }
        exoCloseButton?.setOnClickListener {
            closeListener?.onCloseButtonClicked()
        }
        exoFullScreenButton?.setOnClickListener {
            closeListener?.onCloseButtonClicked()
        }
        // Replay hides its own button, asks for the controller again (still subject to
        // controllerEnabled), seeks to position 0 of the first item and resumes playback.
        binding.replayButton.setOnClickListener {
            binding.replayButton.visibility = View.INVISIBLE
            applyShowController(true)
            binding.exoPlayerView.player?.seekTo(0,0)
            binding.exoPlayerView.player?.playWhenReady = true
        }

        // Picture-in-picture is only available from API 26
        if (Build.VERSION.SDK_INT < 26) {
            (pipButton?.parent as? View)?.visibility = View.GONE
        }
    }

    fun setPlaylistListener(playlistListener: PlaylistListener) {
        this.playlistListener = playlistListener
    }

    fun setPlayCallback(playCb: PlayCallback) {
        this.playCallback = playCb
    }

    /**
     * Unlike the other listeners, this one is bound directly to the button, so each call replaces
     * the previous handler; below API 26 the click is ignored.
     */
    fun setPipButtonListener(listener: PipButtonListener) {
        pipButton?.setOnClickListener {
            if (Build.VERSION.SDK_INT > 25) {
                listener.onPipButtonClicked()
            }
        }
    }

    /**
     * Example: with controllerEnabled false, the replay click's applyShowController(true) still
     * leaves useController false. With it true, the argument passes through, so playback end turns
     * the controller off and replay turns it back on.
     */
    private fun applyShowController(show: Boolean) {
        if (controllerEnabled) {
            binding.exoPlayerView.useController = show
        }
        else {
            binding.exoPlayerView.useController = false
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        checkVisibleControls(binding.exoPlayerView.player)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        refreshTitle()
    }

    /**
     * Starting playback clears the replay state left by STATE_ENDED; pausing leaves visibility to
     * checkVisibleControls.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        checkVisibleControls(binding.exoPlayerView.player)
        if (isPlaying) {
            binding.replayButton.visibility = View.INVISIBLE
            mediaControls?.visibility = View.VISIBLE
        }
        playCallback?.onPlayingChanged(isPlaying)
    }

    /**
     * When playback ends, the replay button appears and the controller is turned off until replay
     * is pressed.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        refreshTitle()
        if (playbackState == Player.STATE_ENDED) {
            binding.replayButton.visibility = View.VISIBLE
            applyShowController(false)
        }
    }

    fun setCloseListener(closeListener: CloseListener) {
        this.closeListener = closeListener
    }

    /**
     * The view detaches from the old player before replacing it; otherwise the old player would
     * keep sending callbacks here. It then syncs controller timing, control visibility and title
     * to the new player, and passing null only detaches.
     */
    override fun setPlayer(player: Player?) {
        binding.exoPlayerView.player?.removeListener(this)
        binding.exoPlayerView.player = player
        player?.addListener(this)
        checkCastPlayer(player)
        checkVisibleControls(player)
        refreshTitle()
    }

    /**
     * A null player leaves the previous timeout and hide-on-touch settings unchanged. In
     * PlayerView a timeout of 0 means the controller never hides by itself.
     */
    private fun checkCastPlayer(player: Player?) {
        if (player != null) {
            if (player is CastPlayer) {
                binding.exoPlayerView.controllerShowTimeoutMs = 0
                binding.exoPlayerView.controllerHideOnTouch = false
            } else {
                binding.exoPlayerView.controllerShowTimeoutMs = 5000
                binding.exoPlayerView.controllerHideOnTouch = true
            }
        }
    }

    /**
     * Previous, next and the playlist row depend on item count: with zero or one item they are
     * hidden, with two or more they are shown. Replay and mediaControls are swapped only for ended
     * versus ready or buffering, so idle leaves them as they were.
     */
    private fun checkVisibleControls(player: Player?) {
        if (player != null) {
            binding.exoPlayerView.setShowPreviousButton(player.mediaItemCount > 1)
            binding.exoPlayerView.setShowNextButton(player.mediaItemCount > 1)
            if (player.mediaItemCount > 1) {
                (playlistButton?.parent as? View)?.visibility = View.VISIBLE
            } else {
                (playlistButton?.parent as? View)?.visibility = View.GONE
            }
            if (player.playbackState == Player.STATE_ENDED) {
                binding.replayButton.visibility = View.VISIBLE
                mediaControls?.visibility = View.INVISIBLE
            } else if (player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_BUFFERING) {
                binding.replayButton.visibility = View.INVISIBLE
                mediaControls?.visibility = View.VISIBLE

            }
        }
    }

    /**
     * For a cast player, the title comes from the current cast session's remote item metadata, and
     * a missing or empty title keeps the previous text. For a local player, the current item's
     * metadata title is used even when it is null.
     */
    private fun refreshTitle() {
        binding.exoPlayerView.player?.let {
            if (it is CastPlayer) {
                val castSession = CastContext.getSharedInstance(context).sessionManager.currentCastSession
                val title = castSession?.remoteMediaClient?.currentItem?.media?.metadata?.getString("com.google.android.gms.cast.metadata.TITLE") ?: ""
                if (title.isNotEmpty()) {
                    exoTitle?.text = title
                }
            }
            else {
                exoTitle?.text = this.binding.exoPlayerView.player?.currentMediaItem?.mediaMetadata?.title
            }
        }
    }
}
