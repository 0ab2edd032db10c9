/*
 * Groupie list row that inflates view_header_item and writes its fixed title into txtTitle on
 * every bind.
 */
package com.jalleto.mdrtacademy.binding

import android.view.View
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ViewHeaderItemBinding
import com.xwray.groupie.viewbinding.BindableItem

class HeaderItem(private val title: String) : BindableItem<ViewHeaderItemBinding>() {
    override fun bind(viewBinding: ViewHeaderItemBinding, position: Int) {
        viewBinding.txtTitle.text = title
    }

    /**
     * Groupie calls this to wrap the inflated view in its generated binding before bind runs.
     */
    override fun initializeViewBinding(view: View) = ViewHeaderItemBinding.bind(view)

    override fun getLayout(): Int {
        return R.layout.view_header_item
    }
}
