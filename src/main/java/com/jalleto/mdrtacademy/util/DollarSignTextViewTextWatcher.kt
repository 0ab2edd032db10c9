package com.jalleto.mdrtacademy.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.jalleto.mdrtacademy.R
import java.util.Locale

/**
 * Add a dollar label with a comma separator to the number being inputted by the user
 * @property textView The TextView we are modifying
 */
class DollarSignTextViewTextWatcher(private val textView: TextView) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // The listener is detached while the text is rewritten so the write does not call
        // afterTextChanged again. It is re-attached at the end.
        textView.removeTextChangedListener(this)
        if (editable.length > 1) {
            var newAmount: String? = null
            try {
                val parsed = StringUtils.getNumbersFromDollarString(editable.toString())
                // The digits are regrouped with the default locale's separator, for example
                // 1234567 becomes "1,234,567".
                newAmount = String.format(Locale.getDefault(), "%,d", parsed.toLong())
            } catch (nfe: NumberFormatException) {
                // Not a number: newAmount stays null
            }
            if (newAmount != null) {
                textView.text = textView.context.getString(R.string.dollar_sign_prefix, newAmount)
            }
        }
        else if (editable.isNotEmpty() && !editable.toString().startsWith("$")) {
            textView.text = textView.context.getString(R.string.dollar_sign_prefix, editable.toString())
        }
        textView.addTextChangedListener(this)
    }
}
