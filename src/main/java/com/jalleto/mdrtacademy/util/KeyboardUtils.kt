package com.jalleto.mdrtacademy.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard. Null arguments make the calls do nothing.
 */
object KeyboardUtils {

    /**
     * Hides the keyboard from whichever view of the activity has focus, or from its window.
     */
    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: activity.window?.decorView
        hideKeyboard(activity, view)
    }

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses the view and opens the keyboard for it.
     */
    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
