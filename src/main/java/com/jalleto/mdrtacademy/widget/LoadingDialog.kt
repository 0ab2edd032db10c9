package com.jalleto.mdrtacademy.widget

import android.app.ProgressDialog
import android.content.Context

/**
 * Extension of ProgressDialog, exposing all of the methods and behaviours,
 * i.e. show, dismiss
 *
 * The dialog cannot be cancelled by the user.
 */
class LoadingDialog : ProgressDialog {
    /**
     * Initialise Loading Screen
     *
     * @param context
     */
    constructor(context: Context?) : super(context) {
        // The back key cannot dismiss it; it closes only when dismissed from code.
        setCancelable(false)
    }

    /**
     * Same rule for the themed variant.
     */
    constructor(context: Context?, theme: Int) : super(context, theme) {
        setCancelable(false)
    }
}
