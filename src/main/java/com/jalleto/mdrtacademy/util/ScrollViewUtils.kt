package com.jalleto.mdrtacademy.util

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.widget.NestedScrollView

/*
The purpose for scrollToView() is to find out where the view actually is relative to the NestedScrollView and to compute the x, y scroll
coordinates. Having this computed, you can use smoothScrollTo to perform the actual scroll.
*/
fun NestedScrollView.scrollToView(view: View) {
    // get deep child offset
    val p = Point()
    getDeepChildOffset(this, view.parent, view, p)

    // Scroll to child.
    smoothScrollTo(0, p.y)
}

/**
 * This is a way to find out where we want to scroll to relative to the NestedScrollView. Two steps needed, the parent and the current child
 * */

private fun getDeepChildOffset(
    mainParent: ViewGroup,
    parent: ViewParent,
    child: View,
    accumulatedOffset: Point
) {
    // Every ancestor up to the scroll view must be a ViewGroup; the walk stops once the parent is
    // the scroll view itself.
    val parentGroup = parent as ViewGroup
    // left and top are relative to the immediate parent, so summing them up the chain gives the
    // position in the scroll content: top 40 inside a card at top 200 gives y = 240.
    accumulatedOffset.x += child.left
    accumulatedOffset.y += child.top
    if (parentGroup == mainParent) {
        return
    }
    getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
}
