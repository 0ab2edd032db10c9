/*
 * One assessment result, with creation and update times kept as raw strings and its success areas.
 * All properties are var.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class AssessmentSuccessAreaResults(
    @JsonProperty("id")
    var id: Int,
    @JsonProperty("created_at")
    var createdAt: String,
    @JsonProperty("updated_at")
    var updatedAt: String,
    @JsonProperty("success_areas")
    var successAreas: List<AssessmentSuccessAreaDetail>
)
