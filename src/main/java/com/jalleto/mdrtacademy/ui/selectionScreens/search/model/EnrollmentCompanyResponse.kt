/*
 * Wraps a company list response: a success flag plus the companies under data.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EnrollmentCompanyResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val companies: List<EnrollmentCompany>
)
