package com.jalleto.mdrtacademy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class CustomSlidingUpPanelLayout : SlidingUpPanelLayout {

    /**
     * Off by default, so a click on the drag view only opens the panel.
     */
    private var clickToCollapse = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Allows a click on the drag view to collapse the panel while it is expanded or anchored.
     * @param enabled true to have tapping on the drag view collapse an open panel
     */
    fun setClickToCollapseEnabled(enabled: Boolean) {
        this.clickToCollapse = enabled
    }

    override fun setDragView(dragView: View) {
        super.setDragView(dragView)
        dragView.isClickable = true
        // Not focusable, so in touch mode a tap fires the click straight away instead of first
        // taking focus.
        dragView.isFocusable = false
        dragView.isFocusableInTouchMode = false
        dragView.setOnClickListener OnClickListener@{
            // Clicks do nothing while the layout or its touch handling is disabled.
            if (isEnabled && isTouchEnabled) {
                // Open a closed panel; collapse an open one only when enabled
                if (panelState == PanelState.EXPANDED || panelState == PanelState.ANCHORED) {
                    if (clickToCollapse) {
                        panelState = PanelState.COLLAPSED
                    }
                } else {
                    // Opens to the anchor point when one is set below full height; an anchor of
                    // 1.0 means full expansion.
                    panelState = if (anchorPoint < 1.0f) PanelState.ANCHORED else PanelState.EXPANDED
                }
            }
        }
    }
}
