/*
 * Shortens strings with a trailing ellipsis and parses HTML markup into styled text.
 */
package com.jalleto.mdrtacademy.util

import android.os.Build
import android.text.Html
import android.text.Spanned

object AppStringUtils {

    @JvmStatic
    fun truncateString(string: String, maxChar: Int): String {
        return if (string.length >= maxChar) {
            // maxChar 10 on a 12-char string keeps 7 chars plus the ellipsis, 8 in all; a maxChar
            // below 3 throws.
            string.subSequence(0, maxChar - 3).toString() + "\u2026"
        } else {
            string
        }
    }

    @JvmStatic
    fun fromHtml(text: String): Spanned {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        } else {
            Html.fromHtml(text, 0)
        }
    }

}
