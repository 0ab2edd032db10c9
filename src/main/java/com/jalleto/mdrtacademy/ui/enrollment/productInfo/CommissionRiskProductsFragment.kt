/*
 * Inflates the commission risk products layout and, after the activity is created, obtains a
 * ProductsViewModel. onCreateView runs before onActivityCreated, so the model is not yet set while
 * the view is being built.
 */
package com.jalleto.mdrtacademy.ui.enrollment.productInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.jalleto.mdrtacademy.R

class CommissionRiskProductsFragment : Fragment() {


    private lateinit var viewModel: ProductsViewModel

    companion object {
        fun newInstance() : CommissionRiskProductsFragment = CommissionRiskProductsFragment()
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_commission_risk_products, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProviders.of(this) scopes the model to this fragment, so it is a different
        // instance from the activity-scoped ProductsViewModel that ProductInfoFragment observes.
        viewModel = ViewModelProviders.of(this).get(ProductsViewModel::class.java)
    }
}
