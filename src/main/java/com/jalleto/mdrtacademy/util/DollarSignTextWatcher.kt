package com.jalleto.mdrtacademy.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.jalleto.mdrtacademy.R
import java.util.Locale

/**
 * Add a dollar label with a comma separator to the number being inputted by the user
 * @property editText The EditText we are modifying
 * @property button The button that may need to be enabled
 */
class DollarSignTextWatcher(private val editText: EditText, private val button: TextView?) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // The listener is detached while the text is rewritten so setText does not recurse into
        // afterTextChanged.
        editText.removeTextChangedListener(this)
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
                editText.setText(editText.context.getString(R.string.dollar_sign_prefix, newAmount))
                // setText moves the cursor to the start, so it is put back at the end to let typing
                // continue.
                editText.setSelection(editText.length())
            }
        }
        else if (editable.isNotEmpty() && !editable.toString().startsWith("$")) {
            editText.setText(editText.context.getString(R.string.dollar_sign_prefix, editable.toString()))
            editText.setSelection(editText.length())
        }
        editText.addTextChangedListener(this)
        // The button is enabled only when the edited text has more than one character, so a lone
        // "$" or digit leaves it disabled.
        button?.isEnabled = editable.length > 1
    }
}
