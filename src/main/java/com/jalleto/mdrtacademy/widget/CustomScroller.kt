package com.jalleto.mdrtacademy.widget

import android.content.Context
import android.widget.Scroller

/**
 * A Scroller whose every scroll takes the given time, whatever duration the caller asks for. Set
 * into a ViewPager to slow its page changes.
 */
class CustomScroller(context: Context, private val fixedDuration: Int) : Scroller(context) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, fixedDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, fixedDuration)
    }
}
