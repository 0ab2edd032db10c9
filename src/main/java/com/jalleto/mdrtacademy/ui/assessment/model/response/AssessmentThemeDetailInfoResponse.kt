/*
 * Describes one theme in detail, with two lists of question-and-answer entries that Jackson reads
 * from the development_areas and personal_strengths keys.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class AssessmentThemeDetailInfoResponse (

  @JsonProperty("id")
  val id : Int,

  @JsonProperty("name")
  val name : String,

  @JsonProperty("description")
  val description : String,

  @JsonProperty("development_areas")
  val developmentAreas : List<AssessmentThemeQuestionResponse>,

  @JsonProperty("personal_strengths")
  val personalStrength : List<AssessmentThemeQuestionResponse>
)
