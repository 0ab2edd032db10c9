/*
 * An activity result contract that opens SearchableOptionsActivity for one OptionType. It passes
 * the optional title, country code and currently chosen option id as extras, and returns the
 * Option the activity sends back.
 */
package com.jalleto.mdrtacademy.ui.enrollment.searchable

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.jalleto.mdrtacademy.ui.enrollment.SearchableOptionsActivity

class SearchableOptionsContract(
    private val optionType: OptionType,
    private val title: String? = null,
    private val countryCode: String? = null
) : ActivityResultContract<Long?, Option?>() {
    override fun createIntent(context: Context, optionId: Long?): Intent {
        return Intent(context, SearchableOptionsActivity::class.java).apply {
            putExtra("option_type", optionType)
            putExtra("title", title)
            putExtra("country_code", countryCode)
            putExtra("option_id", optionId)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Option? {
        // The extra is read first, but any result code other than RESULT_OK, such as a cancel,
        // yields null even if an option was attached.
        val option =
            intent?.getSerializableExtra("selected_option") as Option?

        return if (resultCode == Activity.RESULT_OK) {
            option
        } else null
    }
}
