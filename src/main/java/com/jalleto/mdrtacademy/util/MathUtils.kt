package com.jalleto.mdrtacademy.util

import android.content.Context
import kotlin.math.roundToInt

object MathUtils {

    /**
     * Converts density-independent pixels to pixels for the context's screen, rounded.
     */
    @JvmStatic
    fun convertDip2Pixels(context: Context, dip: Int): Int =
        (dip * context.resources.displayMetrics.density).roundToInt()
}
