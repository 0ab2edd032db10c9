/*
 * Wraps a designation list response: a success flag and the designations under data.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EnrollmentDesignationResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val data: List<EnrollmentDesignation>
)
