/*
 * Renders an Option as a Groupie list row. The first case-insensitive match of the search text is
 * underlined in yellow, a marker shows whether the row is selected, and clicks go to an optional
 * Listener. The view is bound through view binding, and bind reapplies text, marker and click
 * handler each time the row is shown.
 */
package com.jalleto.mdrtacademy.ui.enrollment.searchable

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ViewOptionItemBinding
import com.jalleto.mdrtacademy.util.ColorUnderlineSpan
import com.xwray.groupie.viewbinding.BindableItem

class OptionItem(
    val option: Option,
    val search: String,
    val selected: Boolean,
    val listener: OptionItem.Listener? = null
) : BindableItem<ViewOptionItemBinding>() {

    override fun getLayout(): Int = R.layout.view_option_item

    override fun initializeViewBinding(view: View): ViewOptionItemBinding {
        return ViewOptionItemBinding.bind(view)
    }

    @Suppress("DEPRECATION")
    override fun bind(viewBinding: ViewOptionItemBinding, position: Int) {
        // Highlight search
        val start = option.value.indexOf(string = search, ignoreCase = true)
        // indexOf gives -1 when the search text does not occur. For example, value "Acme Corp"
        // with search "corp" gives start 5 and end 9.
        if (start > -1) {
            val end = start + search.length
            val spanned = SpannableStringBuilder(option.value).also {
                it.setSpan(
                    ColorUnderlineSpan(
                        underlineColor = viewBinding.root.resources.getColor(R.color.search_underline_yellow),
                        underlineStart = start,
                        underlineEnd = end
                    ),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            viewBinding.txtName.text = spanned
        } else {
            viewBinding.txtName.text = option.value
        }

        // INVISIBLE keeps the icon's space reserved, so toggling the selection does not change the
        // row's layout.
        viewBinding.imgSelected.visibility = if (selected) {
            View.VISIBLE
        } else View.INVISIBLE

        // With no listener the click does nothing. The Option itself is passed back, not the row
        // position.
        viewBinding.root.setOnClickListener { listener?.onClickOptionItem(option) }
    }

    interface Listener {
        fun onClickOptionItem(option: Option)
    }
}
