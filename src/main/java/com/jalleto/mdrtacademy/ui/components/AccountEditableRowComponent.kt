/*
 * Shows one labelled account field as either an editable EditText or a read-only text view, chosen
 * once from XML attributes when the row is built. The init block inflates the binding and passes
 * the styled attributes to setupAttributes. That method writes the title, text and hint into both
 * the real and the fake input, so either one can be shown, and then hides one pair of views.
 * Callers then drive the row through setFieldText, setFieldBlank, getTextFromInput and the two
 * error-colour methods, all of which work through the binding.
 */
package com.jalleto.mdrtacademy.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ComponentAccountEditableRowBinding

class AccountEditableRowComponent(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Ordinal order must match the values of the XML type attribute: an index of 3 selects
     * Password and 5 selects Zip.
     */
    enum class UserInputType {
        All,
        Numbers,
        Email,
        Password,
        Phone,
        Zip
    }

    private var _binding: ComponentAccountEditableRowBinding? = null
    /**
     * Throws if read while _binding is null; init assigns it before anything else runs, so it is
     * non-null once the row is constructed.
     */
    val binding get() = _binding!!

    /**
     * Reads only the editable field; in read-only mode that field is hidden but still holds the
     * text set through setFieldText or the inputText attribute.
     */
    fun getTextFromInput() = binding.editTextInput.text.toString()

    fun enabled(enabled: Boolean) = run { binding.editTextInput.isEnabled = enabled }

    /**
     * Writes the same text to both the editable and the read-only view, so the row shows it
     * whichever one is visible.
     */
    fun setFieldText(text: String) {
        binding.editTextInput.setText(text)
        binding.fakeEditTxtInput.text = text
        setTextFromInput(text)
    }

    fun setFieldBlank() {
        binding.editTextInput.text = null
        binding.fakeEditTxtInput.text = null
        setTextFromInput("")
    }

    /**
     * Colours only the title; highlightError colours the typed text instead, and both switch
     * between the same two colours.
     */
    fun setErrorState(isError: Boolean) {
        val errorColor =
            ContextCompat.getColor(context, if (isError) R.color.lipstick else R.color.dark_two)
        binding.txtTitle.setTextColor(errorColor)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching and added explicitly on the next line, so the binding's root
        // becomes this FrameLayout's child.
        _binding = ComponentAccountEditableRowBinding.inflate(inflater, this, false)
        addView(binding.root)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.AccountEditableRowComponent)
        // Must run after inflation because setupAttributes writes into the bound views, and before
        // recycle because it reads from the TypedArray.
        setupAttributes(styledAttributes)
        styledAttributes.recycle()
    }

    private fun setupAttributes(styledAttributes: TypedArray) {
        val title = styledAttributes.getText(R.styleable.AccountEditableRowComponent_title)
        val input = styledAttributes.getText(R.styleable.AccountEditableRowComponent_inputText)
        val isEditable =
            styledAttributes.getBoolean(R.styleable.AccountEditableRowComponent_editable, false)
        val typeIndex = styledAttributes.getInt(R.styleable.AccountEditableRowComponent_type, -1)
        // A missing type attribute yields -1 and falls back to All; other values index
        // UserInputType by position.
        val type = if (typeIndex >= 0) UserInputType.values()[typeIndex] else UserInputType.All
        val hint = styledAttributes.getString(R.styleable.AccountEditableRowComponent_hint)
        val showCaret = styledAttributes.getBoolean(
            R.styleable.AccountEditableRowComponent_showCaret, false
        )
        // The rotated arrow goes at the end of the read-only view only, so it is seen only when
        // the row is not editable.
        if (showCaret) {
            val drawable = rotate(90f)
            binding.fakeEditTxtInput.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        }

        binding.txtTitle.text = title
        binding.editTextInput.setText(input)
        binding.fakeEditTxtInput.setText(input)
        binding.editTextInput.hint = hint
        input?.let {
            setTextFromInput(it.toString())
        }
        // Captured before inputType is changed below so the same typeface can be put back
        // afterwards.
        val editTextTypeface = binding.editTextInput.typeface
        binding.fakeEditTxtInput.hint = hint

        // Exactly one input view and its companion stay visible: the real input with its layout
        // when editable, the fake text with its line otherwise.
        if (isEditable) {
            binding.fakeEditTxtInput.visibility = View.GONE
            binding.fakeEditTextLine.visibility = View.GONE
            binding.editTextInput.visibility = View.VISIBLE
            binding.editTextInputLayout.visibility = View.VISIBLE
            binding.editTextInput.inputType = when (type) {
                // Zip uses the plain text class here; its character rule comes from the filter
                // added by setInputFieldForZip.
                UserInputType.All, UserInputType.Zip -> EditorInfo.TYPE_CLASS_TEXT
                UserInputType.Numbers -> InputType.TYPE_CLASS_NUMBER
                UserInputType.Email -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or EditorInfo.TYPE_CLASS_TEXT
                UserInputType.Password -> InputType.TYPE_TEXT_VARIATION_PASSWORD or EditorInfo.TYPE_CLASS_TEXT
                UserInputType.Phone -> EditorInfo.TYPE_CLASS_PHONE
            }
            if (type == UserInputType.Zip) {
                setInputFieldForZip()
            }
            binding.editTextInput.typeface = editTextTypeface
        } else {
            binding.editTextInput.inputType = InputType.TYPE_NULL
            binding.fakeEditTxtInput.visibility = View.VISIBLE
            binding.fakeEditTextLine.visibility = View.VISIBLE
            binding.editTextInput.visibility = View.GONE
            binding.editTextInputLayout.visibility = View.GONE
        }
    }

    fun highlightError(showAsError: Boolean) {
        val textColor = if (showAsError) ContextCompat.getColor(
            context,
            R.color.lipstick
        ) else ContextCompat.getColor(context, R.color.dark_two)
        binding.editTextInput.setTextColor(textColor)
    }

    fun setTextFromInput(value: String) {
    }

    /**
     * Loads the arrow drawable, turns it into a bitmap and redraws it through a Matrix rotated by
     * degree with filtering on; with 90f the arrow turns a quarter turn and comes back as a new
     * BitmapDrawable.
     */
    private fun rotate(degree: Float): Drawable {
        val arrowIcon = ContextCompat.getDrawable(context, R.drawable.enrollment_arrow)
        val bitmap = arrowIcon?.toBitmap()
        val matrix = Matrix()
        matrix.postRotate(degree)
        val rotatedBitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)
        return BitmapDrawable(resources, rotatedBitmap)
    }

    private fun setInputFieldForZip() {
        // Reject any input containing characters other than letters, digits or spaces
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            for (index in start until end) {
                // The whole inserted chunk is dropped if any one character fails: pasting "AB1-2"
                // inserts nothing because of the hyphen, while "AB1 2" is kept.
                if (!Character.isLetterOrDigit(source[index]) && !Character.isSpaceChar(source[index])) {
                    return@InputFilter ""
                }
            }
            // Returning null accepts the source unchanged.
            null
        }
        // Appends to the existing filters array instead of replacing it, so filters set earlier
        // keep working.
        binding.editTextInput.filters += filter
    }

}
