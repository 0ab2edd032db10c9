/*
 * Adapts one ProductData to a Groupie list row. Groupie inflates view_product_data through
 * getLayout and wraps it with initializeViewBinding. It then calls bind, which copies the name and
 * description into the row's two text views.
 */
package com.jalleto.mdrtacademy.ui.enrollment.productInfo

import android.view.View
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ViewProductDataBinding
import com.xwray.groupie.viewbinding.BindableItem

class ProductDataItem(
    private val productData: ProductData
) : BindableItem<ViewProductDataBinding>() {

    override fun bind(viewBinding: ViewProductDataBinding, position: Int) {
        viewBinding.txtName.text = productData.name
        viewBinding.txtDescription.text = productData.description
    }

    override fun initializeViewBinding(view: View): ViewProductDataBinding =
        ViewProductDataBinding.bind(view)

    override fun getLayout(): Int = R.layout.view_product_data
}
