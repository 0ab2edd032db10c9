/*
 * An envelope that pairs a success flag with the list of assessment results found under "data".
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class AssessmentSuccessAreaResponse(
    @JsonProperty("success")
    val success: Boolean,
    @JsonProperty("data")
    val assessmentResults: List<AssessmentSuccessAreaResults>
)
