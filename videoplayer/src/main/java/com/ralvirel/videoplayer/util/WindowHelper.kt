/*
 * Toggles the window's fullscreen flag: hide = true sets FLAG_FULLSCREEN, false clears it.
 */
package com.ralvirel.videoplayer.util

import android.view.Window
import android.view.WindowManager

class WindowHelper {
    companion object {
        fun hideSystemUI(window: Window, hide: Boolean) {
            if (hide) {
                // Using FLAG_FULLSCREEN as both value and mask changes only that bit, leaving
                // other window flags intact.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }
}
