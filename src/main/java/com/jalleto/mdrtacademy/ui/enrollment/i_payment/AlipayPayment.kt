package com.jalleto.mdrtacademy.ui.enrollment.i_payment

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName
import org.json.JSONObject

/**
 * a subset of the full payment model.
 */
@JsonRootName(value = "payment")
data class AlipayPayment(
    /**
     * Adyen raw result
     */
    @JsonProperty("payment_data") val payment_data: String?,

    /**
     * A set of attributes describing the returned payment result from a payment provider.
     */
    @JsonProperty("details") val details: JSONObject?
)
