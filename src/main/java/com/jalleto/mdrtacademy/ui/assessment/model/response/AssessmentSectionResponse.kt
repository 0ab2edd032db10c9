/*
 * An envelope that pairs a success flag with one score found under the JSON key "data".
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class AssessmentSectionResponse(
    @JsonProperty("success")
    val success: Boolean,
    @JsonProperty("data")
    val scoreResponse: AssessmentScoreResponse
)
