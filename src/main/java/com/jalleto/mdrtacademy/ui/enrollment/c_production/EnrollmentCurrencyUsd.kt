/*
 * Payload under data in a conversion reply, holding the USD amount as an Int.
 */
package com.jalleto.mdrtacademy.ui.enrollment.c_production

import com.fasterxml.jackson.annotation.JsonProperty

data class EnrollmentCurrencyUsd(
    @JsonProperty("usd")
    val usd: Int
)
