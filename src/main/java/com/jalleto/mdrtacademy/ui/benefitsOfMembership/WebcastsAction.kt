/*
 * Holds two nullable strings read from the upcoming and previous JSON keys.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class WebcastsAction(
    @JsonProperty("upcoming") val upcoming: String?,
    @JsonProperty("previous") val previous: String?
)
