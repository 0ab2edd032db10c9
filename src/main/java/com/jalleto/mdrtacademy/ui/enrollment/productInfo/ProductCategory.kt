/*
 * Product categories with their JSON names; ProductInfoFragment shows only the products whose
 * category matches its argument.
 */
package com.jalleto.mdrtacademy.ui.enrollment.productInfo

import com.fasterxml.jackson.annotation.JsonProperty

enum class ProductCategory(val value: String) {
    @JsonProperty("commissions")
    COMMISSIONS("commissions"),
    @JsonProperty("premiums")
    PREMIUMS("premiums")
}
