/*
 * Lists the eligible products for one category as headed Groupie sections in a RecyclerView, with
 * at most one section per product group, optionally narrowed to one product type. onCreate reads
 * the arguments set by newInstance, and onCreateView inflates the binding. onViewCreated wires a
 * fresh adapter and observes the activity-scoped ProductsViewModel, and onDestroyView drops the
 * binding. Each product group gets a section only when its type is allowed and at least one of its
 * products matches the category.
 */
package com.jalleto.mdrtacademy.ui.enrollment.productInfo

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.binding.HeaderItem
import com.jalleto.mdrtacademy.databinding.FragmentProductInfoBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class ProductInfoFragment : Fragment() {


    /**
     * Scoped to the activity, so every fragment in it shares one instance and sees the data passed
     * to setEligibleProducts. The lookup is deferred until onViewCreated first reads it.
     */
    private val viewModel: ProductsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProductsViewModel::class.java)
    }

    /**
     * Set in onCreate from the required category argument; reading it earlier throws.
     */
    private lateinit var productCategory: ProductCategory

    /**
     * Null means both product groups may be shown.
     */
    private var productType: ProductType? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentProductInfoBinding? = null

    companion object {

        const val ARG_PRODUCT_CATEGORY = "product_category"
        const val ARG_PRODUCT_TYPE = "product_type"

        @JvmStatic
        fun newInstance(category: ProductCategory): ProductInfoFragment {
            val fragment = ProductInfoFragment()
            val args = Bundle()
            args.putSerializable(ARG_PRODUCT_CATEGORY, category)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(
            productCategory: ProductCategory,
            productType: ProductType
        ): ProductInfoFragment {
            val fragment = ProductInfoFragment()
            val args = Bundle()
            args.putSerializable(ARG_PRODUCT_CATEGORY, productCategory)
            args.putSerializable(ARG_PRODUCT_TYPE, productType)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the category argument is missing, this casts null to a non-null type and throws, so
        // the fragment must be created through newInstance.
        productCategory = arguments?.getSerializable(ARG_PRODUCT_CATEGORY) as ProductCategory

        // A nullable cast: after the one-argument newInstance the key is absent, so productType
        // stays null.
        productType = arguments?.getSerializable(ARG_PRODUCT_TYPE) as ProductType?

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        Log.d(javaClass.simpleName, "onCreateView")

        binding = FragmentProductInfoBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view hierarchy, because the fragment can outlive its view.
        binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        val adapter = GroupAdapter<GroupieViewHolder>()

        binding?.apply {
            rvProductData.hasFixedSize()
            rvProductData.layoutManager = LinearLayoutManager(context)
            rvProductData.adapter = adapter
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and a null
        // value adds nothing. Example: category COMMISSIONS and type null, with three risk
        // products (two of them commissions) and no commission health products. This yields one
        // risk section with a header and two rows.
        viewModel.eligibleProducts.observe(viewLifecycleOwner) { eligibleProductData ->

            eligibleProductData?.let { productData ->

                if ((productType == null || productType == ProductType.RISK_PROTECTION)
                    && productData.riskProtection.any { it.category == productCategory }
                ) {

                    // The check looks only at products of this category, so the section is
                    // skipped when none of them belong here.
                    val section = Section()
                    section.setHeader(HeaderItem(getString(R.string.risk_protection_title)))
                    section.addAll(
                        productData.riskProtection
                            .filter {
                                it.category == this.productCategory
                            }
                            .map {
                                ProductDataItem(
                                    productData = it
                                )
                            }
                    )

                    adapter.add(section)
                }

                // With productType RISK_PROTECTION this condition is false, so only the risk
                // section can appear.
                if ((productType == null || productType == ProductType.HEALTH_FINANCIAL)
                    && productData.healthFinancial.any { it.category == productCategory }
                ) {

                    val section = Section()
                    section.setHeader(HeaderItem(getString(R.string.health_and_financial_title)))
                    section.addAll(
                        productData.healthFinancial
                            .filter {
                                it.category == this.productCategory
                            }
                            .map {
                                ProductDataItem(
                                    productData = it
                                )
                            }
                    )

                    adapter.add(section)
                }

            }

        }


    }



}
