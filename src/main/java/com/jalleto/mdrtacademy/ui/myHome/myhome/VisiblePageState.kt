package com.jalleto.mdrtacademy.ui.myHome.myhome

/**
 * A page that is at least partly on screen. distanceToSettled is 1 when the page is centred and
 * falls to 0 as it moves a full page width away.
 */
data class VisiblePageState(
    val index: Int,
    val distanceToSettled: Float
)
