/*
 * Jackson model of a payment submit reply: a success flag plus PaymentResponseData.
 */
package com.jalleto.mdrtacademy.ui.enrollment.i_payment

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Visibility ANY lets Jackson use the fields directly.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class PaymentResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val data: PaymentResponseData
)
