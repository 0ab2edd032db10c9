/*
 * Holds one assessment result as Jackson binds it from JSON, mapping snake_case keys such as
 * created_at to properties; themes is the only var, so it can be reassigned after parsing.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CurrentAssessmentResults (

    @JsonProperty("id")
    val id: Int,

    @JsonProperty("created_at")
    val createdAt: String,

    @JsonProperty("updated_at")
    val updatedAt: String,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("description")
    val description: String,

    @JsonProperty("current_rating")
    val currentRating: Int,

    @JsonProperty("themes")
    var themes: List<AssessmentTheme>

)
