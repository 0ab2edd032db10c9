/*
 * Holds a non-null title and body, each read from the JSON key of the same name.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class MemberBenefitTitleAndBody(
    @JsonProperty("title") val title: String,
    @JsonProperty("body") val body: String
)
