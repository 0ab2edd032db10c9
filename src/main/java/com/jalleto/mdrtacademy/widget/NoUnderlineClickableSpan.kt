/*
 * Clickable span base whose text gets no underline and, with super skipped, no link colour.
 */
package com.jalleto.mdrtacademy.widget

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderlineClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
