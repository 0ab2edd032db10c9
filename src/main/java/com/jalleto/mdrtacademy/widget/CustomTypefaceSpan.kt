/*
 * Applies a given Typeface to text in both drawing and measuring, so measured widths match what is
 * drawn, and fakes italic with a skew when the old paint style asked for italic that the new
 * typeface lacks.
 */
package com.jalleto.mdrtacademy.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val newType: Typeface) : TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle = paint.typeface?.style ?: 0
            // Style bits the old paint asked for but tf lacks: old BOLD_ITALIC with tf NORMAL
            // leaves the italic bit set, so the text is skewed.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
