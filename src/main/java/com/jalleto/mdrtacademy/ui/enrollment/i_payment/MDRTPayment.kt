package com.jalleto.mdrtacademy.ui.enrollment.i_payment

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

/**
 * a subset of the full payment model.
 */
@JsonRootName(value = "payment")
data class MDRTPayment(
    /**
     * Credit Card Information
     */
    @JsonProperty("encrypted_card_number") val encrypted_card_number: String?,
    @JsonProperty("encrypted_exp_month") val encrypted_exp_month: String?,
    @JsonProperty("encrypted_exp_year") val encrypted_exp_year: String?,
    @JsonProperty("encrypted_cvv") val encrypted_cvv: String?,

    /**
     * Payment type
     */
    @JsonProperty("method_type") val method_type: String?
)
