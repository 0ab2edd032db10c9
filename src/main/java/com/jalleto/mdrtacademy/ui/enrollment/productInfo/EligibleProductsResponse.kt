/*
 * Wraps the eligible products reply: a success flag plus data, which may be null.
 */
package com.jalleto.mdrtacademy.ui.enrollment.productInfo

import com.fasterxml.jackson.annotation.JsonProperty

data class EligibleProductsResponse(
    @JsonProperty("success")
    val success: Boolean,
    @JsonProperty("data")
    val data: EligibleProductData?
)
