/*
 * Wraps the payment methods reply: a success flag and its "data" payload.
 */
package com.jalleto.mdrtacademy.ui.enrollment.i_payment

import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentMethodResponse (
    @JsonProperty("success") val success : Boolean,
    @JsonProperty("data") val paymentData: PaymentData)
