/*
 * Wraps a PlayerView in a FrameLayout, adding cast, picture-in-picture, full-screen and replay
 * buttons. setPlayer moves this view's listener from the old player to the new one. It also sets
 * the controller's timeout according to whether the player is a CastPlayer. As a Player.Listener,
 * the view shows the replay button and disables the controller when playback ends, and reverses
 * both when playback starts. Play-state changes are forwarded to an optional PlayCallback.
 * showController acts as a master switch: while it is false, no playback event can turn the
 * controller on.
 */
package com.ralvirel.videoplayer.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.mediarouter.app.MediaRouteButton
import com.example.videoplayer.R
import com.example.videoplayer.databinding.LayoutInlineMediaPlayerViewBinding
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.framework.CastButtonFactory

class InlineMediaPlayerView constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs),
    MediaPlayerView,
    Player.Listener {

    interface FullScreenButtonListener {
        fun onFullScreenButtonClicked()
    }

    interface PipButtonListener {
        fun onPipButtonClicked()
    }

    /**
     * Inflating with attachToParent true adds the layout as a child of this view, so the
     * findViewById fields below can resolve; they must stay declared after binding.
     */
    private val binding = LayoutInlineMediaPlayerViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Nullable lookups, so every use goes through a safe call and tolerates a layout without these
     * views.
     */
    private val mediaControls: LinearLayout? = findViewById(R.id.mediaControls)
    val castMediaButton: MediaRouteButton? = findViewById(R.id.castMediaButton)
    val pipButton: ImageView? = findViewById(R.id.pipButton)
    val exoFullScreenButton = findViewById<ImageButton>(R.id.exoFullScreenButton)

    /**
     * Master switch behind showController; applyShowController reads it on every call.
     */
    private var controllerEnabled = true
    private var playCallback: PlayCallback? = null

    init {
        // Runs after the property initializers, so exoFullScreenButton is already resolved;
        // installs the default full-screen launch.
        setFullScreenButtonListener(null)
        initPlayerView(binding.exoPlayerView)
    }

    /**
     * Setting the switch applies it at once; after showController = false, a later
     * onIsPlayingChanged(true) still leaves useController false.
     */
    var showController: Boolean
        get() = controllerEnabled
        set(value) {
            controllerEnabled = value
            applyShowController(value)
        }

    fun setDefaultArtwork(defaultArtwork: Drawable?) {
        binding.exoPlayerView.apply {
            defaultArtwork.also { this.defaultArtwork = it }
        }
    }

    /** If listener is null, use default click listener that opens FullScreenMediaPlayerActivity **/
    fun setFullScreenButtonListener(listener: FullScreenButtonListener?) {
        // A non-null listener replaces the default; passing null restores the launch of
        // FullScreenMediaPlayerActivity.
        if (listener != null) {
            exoFullScreenButton?.setOnClickListener {
                listener.onFullScreenButtonClicked()
            }
        } else {
            exoFullScreenButton?.setOnClickListener {
                openFullScreenMediaPlayerActivity()
            }
        }
    }

    fun setPipButtonListener(listener: PipButtonListener?) {
        pipButton?.setOnClickListener {
            // N_MR1 is API 25, so clicks act only on API 26 and later; a null listener makes the
            // click do nothing.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) listener?.onPipButtonClicked()
        }
    }

    fun setPlayCallback(playCb: PlayCallback) {
        playCallback = playCb
    }

    val player: Player?
        get() = binding.exoPlayerView.player

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        checkVisibleControls(player)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            binding.replayButton.visibility = View.GONE
            applyShowController(true)
        }
        // Called for both true and false, after the replay button and controller are updated.
        playCallback?.onPlayingChanged(isPlaying)
    }

    override fun onPlaybackStateChanged(state: Int) {
        // Only STATE_ENDED is handled here; other states leave visibility unchanged.
        if (state == Player.STATE_ENDED) {
            binding.replayButton.visibility = View.VISIBLE
            applyShowController(false)
        }
    }

    override fun setPlayer(player: Player?) {
        // Unregister from the outgoing player first, so events from a player no longer shown never
        // reach this view.
        binding.exoPlayerView.player?.removeListener(this)
        binding.exoPlayerView.player = player
        player?.addListener(this)
        // Both checks do nothing for a null player, so detaching leaves the last controller
        // settings in place.
        checkVisibleControls(player)
        checkCastPlayer(player)
    }

    private fun initPlayerView(playerView: PlayerView) {
        castMediaButton?.let { CastButtonFactory.setUpMediaRouteButton(context, it) }
        // Hides the button's parent container rather than the button alone, on API levels below
        // 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) (pipButton?.parent as? View)?.visibility = GONE
        binding.replayButton.setOnClickListener {
            binding.replayButton.visibility = INVISIBLE
            applyShowController(true)
            // Seeks to position 0 of the first media item and resumes; does nothing without a
            // player.
            player?.seekTo(0, 0L)
            player?.playWhenReady = true
        }
    }

    private fun applyShowController(show: Boolean) {
        // Controller is used only when it is both enabled and requested.
        if (controllerEnabled) binding.exoPlayerView.useController = show
        else binding.exoPlayerView.useController = false
    }

    private fun openFullScreenMediaPlayerActivity() {
        context.startActivity(Intent(context, FullScreenMediaPlayerActivity::class.java))
    }

    private fun checkCastPlayer(player: Player?) {
        if (player != null) {
            if (player is CastPlayer) {
                // For cast playback, a timeout of 0 keeps the controller from auto-hiding and
                // touches don't hide it; local players get 5000 ms and hide on touch.
                binding.exoPlayerView.controllerShowTimeoutMs = 0
                binding.exoPlayerView.controllerHideOnTouch = false
            } else {
                binding.exoPlayerView.controllerShowTimeoutMs = 5000
                binding.exoPlayerView.controllerHideOnTouch = true
            }
        }
    }

    private fun checkVisibleControls(player: Player?) {
        if (player != null) {
            // Previous/next buttons appear only with more than one item: 1 item hides them, 3 show
            // them.
            val multipleMediaItems = player.mediaItemCount > 1
            binding.exoPlayerView.setShowPreviousButton(multipleMediaItems)
            binding.exoPlayerView.setShowNextButton(multipleMediaItems)
            // STATE_IDLE matches neither branch, so the replay button and controls keep their
            // current visibility.
            if (player.playbackState == Player.STATE_ENDED) {
                binding.replayButton.visibility = VISIBLE
                mediaControls?.visibility = INVISIBLE
            } else if (player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_BUFFERING) {
                binding.replayButton.visibility = INVISIBLE
                mediaControls?.visibility = VISIBLE
            }
        }
    }
}
