/*
 * Request body for converting an amount in one currency to USD; factor holds the lowercase string
 * commissions or premiums.
 */
package com.jalleto.mdrtacademy.ui.enrollment.c_production

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("currency_conversion")
data class CurrencyConversionRequest (
    @JsonProperty("currency_id")
    val currency_id: Int,

    @JsonProperty("factor")
    val factor: String,

    @JsonProperty("amount")
    val amount: Int
)
