/*
 * Server reply listing the available currencies, with the list read from the data key.
 */
package com.jalleto.mdrtacademy.ui.enrollment.c_production

import com.fasterxml.jackson.annotation.JsonProperty

data class EnrollmentCurrencyResponse(
    @JsonProperty("success")
    val success: Boolean,

    @JsonProperty("data")
    val currencyList: List<EnrollmentCurrency>
)
