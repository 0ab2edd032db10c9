/*
 * Base screen that slides right on Back and opens links only after the user confirms a warning
 * dialog.
 */
package com.jalleto.mdrtacademy.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.util.DialogUtils

abstract class BackButtonActivity : BaseActivity() {

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the slide animation applies to the transition started by finishing.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    fun openWebsite(url: String, useBaseURL: Boolean = true) {
        // No separator is inserted, so a url of "/help" becomes the base host followed by "/help".
        val fullURL = if (useBaseURL) "https://app.portal.example" + url else url

        val dialog: AlertDialog = DialogUtils.getWarningDialog(this,
            object : DialogUtils.Listener {
                override fun onPositiveButtonClicked() {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fullURL))
                    startActivity(intent)
                }

                // Declining does nothing and the dialog simply closes.
                override fun onNegativeButtonClicked() {
                }
            })
            .create()

        // Tapping outside dismisses the dialog like declining, with no navigation.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
