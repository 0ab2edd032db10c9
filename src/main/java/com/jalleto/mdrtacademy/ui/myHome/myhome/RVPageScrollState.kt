package com.jalleto.mdrtacademy.ui.myHome.myhome

/**
 * Scroll state of a paged RecyclerView, one object per RecyclerView.SCROLL_STATE_* value.
 */
sealed class RVPageScrollState {
    object Idle : RVPageScrollState()
    object Dragging : RVPageScrollState()
    object Settling : RVPageScrollState()
}
