/*
 * Jackson body submitting a survey's answers, each CsatQuestionResponse under
 * csat_responses_attributes, rooted at csat_survey_response when wrapping is on.
 */
package com.jalleto.mdrtacademy.ui.csat.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("csat_survey_response")
data class CsatSurveyResponseRequest(
    @get:JsonProperty("csat_survey_id") val surveyId: Int,
    @get:JsonProperty("csat_responses_attributes") val responses: List<CsatQuestionResponse>
)
