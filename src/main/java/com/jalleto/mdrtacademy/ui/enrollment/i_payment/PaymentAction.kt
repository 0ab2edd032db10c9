package com.jalleto.mdrtacademy.ui.enrollment.i_payment

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Returned by submitPayment when the result code is not Authorised. url and method apply to
 * redirect actions, sdkData to 3DS2.
 */
data class PaymentAction(
    /**
     * payment.data value you pass to additionalData in the /payments/details call.
     */
    @JsonProperty("paymentData") val paymentData: String,

    /**
     * For 3DS2, the type of payment method used.
     */
    @JsonProperty("paymentMethodType") var paymentMethodType: String,

    /**
     * For 3DS2, an object containing information passed from the payments call that you pass to the 3D Secure 2 Component.
     */
    @JsonProperty("sdkData") val sdkData: SdkData?,

    /**
     * Type of action [qrCode, redirect, sdk]
     */
    @JsonProperty("type") val type: String,

    /**
     * URL to where you must redirect the shopper to complete the 3DS payment.
     */
    @JsonProperty("url") val url: String?,

    /**
     * Method to use when redirecting the shopper. POST | GET | null
     */
    @JsonProperty("method") val method: String?
)
