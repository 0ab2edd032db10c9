/*
 * A line background span that paints a thick underline under a character range. It is drawn line
 * by line, so a range that wraps over several lines is underlined in pieces.
 */
package com.jalleto.mdrtacademy.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class ColorUnderlineSpan (underlineColor: Int, private val underlineStart: Int, private val underlineEnd: Int) : LineBackgroundSpan {
    private val paint = Paint()

    init {
        paint.color = underlineColor
        paint.strokeWidth = 6f // <-- Custom dimension
        paint.style = Paint.Style.FILL_AND_STROKE // <-- Set appropriate style
    }

    override fun drawBackground(c: Canvas, p: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, lnum: Int) {
        if(underlineStart >= underlineEnd) throw Error("underlineEnd should be greater than underlineStart")
        // Lines outside the range are skipped. For a line covering chars 10 to 30 and a range of
        // 15 to 40, the underline starts at the width of chars 10 to 15 and is as long as chars 15
        // to 30.
        if(underlineStart > end || underlineEnd < start) return
        var widthBefore = 0
        if(underlineStart > start){
            widthBefore = p.measureText(text.subSequence(start, underlineStart).toString()).toInt()
        }
        val underlineWidth = p.measureText(text.subSequence(start.coerceAtLeast(underlineStart), end.coerceAtMost(underlineEnd)).toString()).toInt()
        val bottomUnderline = baseline + 3f
        c.drawLine(widthBefore.toFloat(), bottomUnderline, (underlineWidth + widthBefore).toFloat(), bottomUnderline, paint)
    }
}
