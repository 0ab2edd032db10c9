/*
 * Body for submitting an enrollment payment: the payment, a force flag and a nullable redirect
 * target.
 */
package com.jalleto.mdrtacademy.ui.enrollment.i_payment

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

/**
 * The "enrollment" root name applies only when the mapper wraps root values.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonRootName(value = "enrollment")
data class PaymentSubmitRequest(
    @JsonProperty("payment")
    val payment: MDRTPayment,
    @JsonProperty("force") val force: Boolean,
    @JsonProperty("redirect_to") val redirect_to: String?
)
