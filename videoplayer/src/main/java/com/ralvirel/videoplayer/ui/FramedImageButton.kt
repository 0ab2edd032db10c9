package com.ralvirel.videoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton

/**
 * A player button whose word stands on it in their frame (exo_player_control_view_fullscreen_enter). Showing or
 * hiding the button, as the app hides picture in picture, does the same to its frame, so the word goes with it.
 */
class FramedImageButton(context: Context, attrs: AttributeSet?) : ImageButton(context, attrs) {
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        (parent as? View)?.visibility = visibility
    }
}
