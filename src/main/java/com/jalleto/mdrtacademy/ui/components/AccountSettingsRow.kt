/*
 * Builds one account settings row from XML attributes. The row has a single-line title or a title
 * with a detail line, an optional leading icon, a grey or blue title, and a switch and/or a caret
 * on the right. All of these choices are made once in setupAttributes during init; after that,
 * only updateTitle changes the row.
 */
package com.jalleto.mdrtacademy.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import carbon.widget.LinearLayout
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ComponentAccountSettingRowBinding

class AccountSettingsRow(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var isExpanded: Boolean = false

    private var _binding: ComponentAccountSettingRowBinding? = null
    val binding get() = _binding!!

    init {
        val inflater = LayoutInflater.from(context)
        // Attributes are applied to the bound views before the root is attached at the end of
        // init, and both steps need the binding to exist first.
        _binding = ComponentAccountSettingRowBinding.inflate(inflater, this, false)
        val style =
            context.obtainStyledAttributes(attrs, R.styleable.AccountSettingsRow)

        setupAttributes(style)
        style.recycle()

        addView(binding.root)
    }

    /**
     * Changes only the single-line title, which is hidden when the row was built with detail text.
     */
    fun updateTitle(newText: String) {
        binding.txtTitleSingle.text = newText
    }

    private fun setupAttributes(styledAttributes: TypedArray) {
        val detail = styledAttributes.getText(R.styleable.AccountSettingsRow_detail)
        // Any non-null detail switches the row to the two-line layout with a separate title and
        // detail.
        val isExpanded = detail != null
        val showSwitch =
            styledAttributes.getBoolean(R.styleable.AccountSettingsRow_showSwitch, false)
        val showCaret =
            styledAttributes.getBoolean(R.styleable.AccountSettingsRow_showCaret, true)
        val title = styledAttributes.getText(R.styleable.AccountSettingsRow_title)
        val titleColorIndex = styledAttributes.getInt(R.styleable.AccountSettingsRow_titleColor, -1)
        // Both enum attributes are read by position, and -1 means the attribute is absent:
        // titleColor 1 gives Blue and icon 1 gives Language, while a missing attribute gives Grey
        // or None.
        val titleColor = if (titleColorIndex >= 0) TitleColor.values()[titleColorIndex] else TitleColor.Grey
        val iconIndex = styledAttributes.getInt(R.styleable.AccountSettingsRow_icon, -1)
        val icon = if (iconIndex >= 0) RowIcon.values()[iconIndex] else RowIcon.None

        val txtTitleSingle = binding.txtTitleSingle
        val txtTitleExpanded = binding.txtTitleExpanded
        val txtDetail = binding.txtDetail
        val toggleSwitch = binding.toggleSwitch
        val imgDetailCaret = binding.imgDetailCaret
        val rowIcon = binding.rowIcon

        if (icon == RowIcon.None) {
            rowIcon.visibility = View.GONE
        } else {
            val drawableResource = when (icon) {
                // None cannot reach this branch, but the when must cover every constant; a null
                // resource leaves the icon view untouched.
                RowIcon.None -> null
                RowIcon.Language -> R.drawable.ic_language
            }
            if (drawableResource != null) {
                rowIcon.setImageDrawable(
                    resources.getDrawable(
                        drawableResource
                    )
                )
                rowIcon.visibility = View.VISIBLE
            }
        }

        // text color
        if (titleColor == TitleColor.Blue) {
            // The colour is applied only to the single-line title; the expanded title keeps the
            // colour from its layout.
            txtTitleSingle.setTextColor(resources.getColor(R.color.water_blue))

        } else {
            txtTitleSingle.setTextColor(resources.getColor(R.color.cool_grey))
        }

        // title and detail
        if (isExpanded) {
            txtTitleSingle.visibility = View.GONE
            txtTitleExpanded.visibility = View.VISIBLE
            txtDetail.visibility = View.VISIBLE


            // Reads the title attribute again instead of using title, which yields the same text.
            txtTitleExpanded.text = styledAttributes.getText(R.styleable.AccountSettingsRow_title)
            txtDetail.text = detail
        } else {
            txtTitleSingle.visibility = View.VISIBLE
            txtTitleExpanded.visibility = View.GONE
            txtDetail.visibility = View.GONE

            txtTitleSingle.text = title
        }

        //toggle vs caret
        if (showSwitch) {
            toggleSwitch.visibility = View.VISIBLE
            imgDetailCaret.visibility = View.GONE
        } else {
            toggleSwitch.visibility = View.GONE
            imgDetailCaret.visibility = View.VISIBLE
        }
        // Caret visibility ends up following showCaret alone, after the branch above: with
        // showSwitch true and showCaret left at its default of true, both the switch and the caret
        // are shown.
        imgDetailCaret.visibility = if (showCaret) View.VISIBLE else View.GONE
    }

    enum class TitleColor {
        Grey, Blue
    }

    enum class RowIcon {
        None, Language
    }


}
