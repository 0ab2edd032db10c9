/*
 * Receives play-state changes; InlineMediaPlayerView calls it with true and false.
 */
package com.ralvirel.videoplayer.ui

interface PlayCallback {
    fun onPlayingChanged(playing: Boolean)
}
