/*
 * Jackson model of the "data" payload in the payment methods reply, holding the Adyen checkout
 * groups and payment methods.
 */
package com.jalleto.mdrtacademy.ui.enrollment.i_payment

import com.adyen.checkout.base.model.paymentmethods.Group
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod
import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentData(
    @JsonProperty("groups") val groups: List<Group>,
    @JsonProperty("paymentMethods") val paymentMethods: List<PaymentMethod>
)
