/*
 * Wraps a state list response: a success flag and the states under data.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EnrollmentStateResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val states: List<EnrollmentState>,
)
