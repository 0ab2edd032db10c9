/*
 * Payment submit result, in which the follow-up action and the "result_code" string may each be
 * null.
 */
package com.jalleto.mdrtacademy.ui.enrollment.i_payment

import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentResponseData(
    @JsonProperty("action") val action: PaymentAction?,
    @JsonProperty("result_code") val resultCode: String?
)
