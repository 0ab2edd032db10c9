/*
 * Jackson body for one survey interaction, with snake_case keys and root name
 * csat_survey_interaction when root wrapping is on.
 */
package com.jalleto.mdrtacademy.ui.csat.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("csat_survey_interaction")
data class CsatSurveyInteractionRequest(
    @get:JsonProperty("csat_survey_id") val surveyId: Int,
    @get:JsonProperty("interaction_type") val interaction: String
)
