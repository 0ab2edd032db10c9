/*
 * One success area as Jackson maps it: id, name, description, the rating from "current_rating" and
 * its themes.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class AssessmentSuccessAreaDetail(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("description")
    val description: String,
    @JsonProperty("current_rating")
    val currentRating: Int,
    @JsonProperty("themes")
    val themes: List<AssessmentTheme>
)
