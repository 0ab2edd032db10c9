/*
 * An AppCompatTextView whose one-argument constructor passes null attributes and whose onDraw only
 * calls the superclass drawing.
 */
package com.jalleto.mdrtacademy.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MdrtTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
