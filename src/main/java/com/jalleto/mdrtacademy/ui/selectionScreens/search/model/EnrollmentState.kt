/*
 * Maps one state, with JSON value read into stateValue and display into name.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EnrollmentState(
    @JsonProperty("value") val stateValue: String,
    @JsonProperty("display") val name: String
)
