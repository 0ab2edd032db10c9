/*
 * Holds the latest eligible products. setEligibleProducts assigns value, which must be done on the
 * main thread, and observers receive each change through the read-only eligibleProducts.
 */
package com.jalleto.mdrtacademy.ui.enrollment.productInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProductsViewModel: ViewModel() {

    private val _eligibleProductData: MutableLiveData<EligibleProductData> by lazy {
        MutableLiveData<EligibleProductData>()
    }

    val eligibleProducts: LiveData<EligibleProductData>
        get() = _eligibleProductData

    fun setEligibleProducts(eligibleProductData: EligibleProductData?) {
        _eligibleProductData.value = eligibleProductData
    }

}
