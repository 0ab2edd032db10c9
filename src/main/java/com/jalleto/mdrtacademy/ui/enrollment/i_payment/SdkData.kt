/*
 * Parameters a payment SDK call needs, named as in the JSON: app and partner ids, prepay id,
 * nonce, package value and signature.
 */
package com.jalleto.mdrtacademy.ui.enrollment.i_payment

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The timestamp is kept as a String, not a number.
 */
data class SdkData (
    @JsonProperty("appid")val appid : String,
    @JsonProperty("noncestr")val noncestr : String,
    @JsonProperty("packageValue")val packageValue : String,
    @JsonProperty("partnerid")val partnerid : String,
    @JsonProperty("prepayid") val prepayid : String,
    @JsonProperty("sign") val sign : String,
    @JsonProperty("timestamp")val timestamp : String
    )
