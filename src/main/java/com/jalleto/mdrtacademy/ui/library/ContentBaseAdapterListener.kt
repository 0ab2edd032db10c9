/*
 * Callback interface for reporting bookmark taps from items in a library content list.
 */
package com.jalleto.mdrtacademy.ui.library

interface ContentBaseAdapterListener {
    fun bookmarkItemHasBeenClicked(articleID: Int, didBookmark: Boolean, index: Int)
}
