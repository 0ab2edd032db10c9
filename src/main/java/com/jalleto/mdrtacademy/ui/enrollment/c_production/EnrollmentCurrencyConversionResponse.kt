/*
 * Server reply to a USD conversion, with the converted amount read from the data key.
 */
package com.jalleto.mdrtacademy.ui.enrollment.c_production

import com.fasterxml.jackson.annotation.JsonProperty

data class EnrollmentCurrencyConversionResponse(
    @JsonProperty("success")
    val success: Boolean,

    @JsonProperty("data")
    val currencyToUsd: EnrollmentCurrencyUsd
)
