package com.jalleto.mdrtacademy.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the text of its line instead of sitting on the baseline.
 */
class CenteredImageSpan(context: Context, drawableRes: Int) :
    ImageSpan(context, drawableRes) {

    // ImageSpan builds a new drawable on every getDrawable() for a resource id, so keep one.
    private val icon: Drawable by lazy { drawable }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = icon.bounds
        if (fm != null) {
            // Grow the line only when the image is taller than the text.
            val textFm = paint.fontMetricsInt
            val textCenter = (textFm.descent + textFm.ascent) / 2
            val half = bounds.height() / 2
            fm.ascent = minOf(textFm.ascent, textCenter - half)
            fm.descent = maxOf(textFm.descent, textCenter + half)
            fm.top = minOf(textFm.top, fm.ascent)
            fm.bottom = maxOf(textFm.bottom, fm.descent)
        }
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = icon
        val fm = paint.fontMetricsInt
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
