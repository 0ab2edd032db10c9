package com.ralvirel.videoplayer.ui

import com.google.android.exoplayer2.Player

/**
 * A view that shows whichever player MediaPlayerService hands it; null detaches the current one.
 */
interface MediaPlayerView {
    fun setPlayer(player: Player?)
}
