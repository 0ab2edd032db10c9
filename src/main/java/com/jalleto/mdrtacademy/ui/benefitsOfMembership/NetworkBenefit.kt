/*
 * Holds network benefit text: a non-null title and body, plus two nullable bullet points and a
 * nullable button label read from "button_text".
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class NetworkBenefit(
    @JsonProperty("title") val title: String,
    @JsonProperty("body") val body: String,
    @JsonProperty("point1") val point1: String?,
    @JsonProperty("point2") val point2: String?,
    @JsonProperty("button_text") val buttonText: String?
)
