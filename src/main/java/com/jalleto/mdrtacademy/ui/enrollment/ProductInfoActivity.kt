/*
 * Shows product information for a category and type passed in the launching intent, hosting a
 * ProductInfoFragment and feeding a ProductsViewModel. onCreate reads the extras, falling back to
 * defaults, and adds the fragment only on first creation. onResume fetches eligible products off
 * the main thread and passes successful results to the view model. onPause disposes that request,
 * so each resume starts a fresh one.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityProductInfoBinding
import com.jalleto.mdrtacademy.ui.enrollment.productInfo.ProductCategory
import com.jalleto.mdrtacademy.ui.enrollment.productInfo.ProductInfoFragment
import com.jalleto.mdrtacademy.ui.enrollment.productInfo.ProductType
import com.jalleto.mdrtacademy.ui.enrollment.productInfo.ProductsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProductInfoActivity : BaseActivity() {

    /**
     * Scoped to this activity and created lazily, on first use when a successful response arrives.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ProductsViewModel::class.java)
    }

    private lateinit var binding: ActivityProductInfoBinding
    private var disposable: Disposable? = null
    private lateinit var productCategory: ProductCategory
    private lateinit var productType: ProductType
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras fall back to COMMISSIONS and RISK_PROTECTION, so onResume always has a
        // category value to query.
        productCategory = (intent.getSerializableExtra(ARG_PRODUCT_CATEGORY) as ProductCategory?) ?: ProductCategory.COMMISSIONS
        productType = (intent.getSerializableExtra(ARG_PRODUCT_TYPE) as ProductType?) ?: ProductType.RISK_PROTECTION
        title = intent.getStringExtra(ARG_TITLE)

        // Skipped on recreation, because the fragment manager restores the existing fragment
        // itself; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, ProductInfoFragment.newInstance(productCategory, productType))
                    .commitNow()
        }

        binding.btnClose.setOnClickListener {
            onBackPressed()
        }

        // The title view is hidden when the intent carries no ARG_TITLE extra.
        if (title == null) binding.txtTitle.visibility = View.GONE else {
            binding.txtTitle.text = title
            binding.txtTitle.visibility = View.VISIBLE
        }
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseActivity)
    }

    override fun onResume() {
        super.onResume()

        // A response with success false is ignored, and errors are only printed, so the view model
        // keeps its previous products.
        disposable = networkingService.getEligibleProducts(productCategory.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.success) {
                        viewModel.setEligibleProducts(response.data)
                    }
                }, { e ->
                    e.printStackTrace()
                })
    }

    override fun onPause() {
        // Stops the callback from reaching the view model while paused.
        disposable?.dispose()
        super.onPause()
    }

    companion object {
        const val ARG_PRODUCT_CATEGORY = "product_category"
        const val ARG_PRODUCT_TYPE = "product_type"
        const val ARG_TITLE = "title"
    }
}
