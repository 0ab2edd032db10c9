/*
 * Callbacks that a player control sends to its host for playback, seeking, skipping and expansion.
 */
package com.jalleto.mdrtacademy.listener

interface PlayerComponentListener{
    fun onPlayClicked(play : Boolean)
    fun onSeeking()
    fun onProgressChanged(progress : Int)
    fun onFastForward()
    fun onRewind()
    fun onExpandClicked(expand : Boolean)
}
