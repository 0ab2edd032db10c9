/*
 * Holds one question and its answer from JSON, with the question_number and question_total
 * integers sent alongside it.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class AssessmentThemeQuestionResponse (

  @JsonProperty("question")
  val question : String,

  @JsonProperty("question_number")
  val questionNumber : Int,

  @JsonProperty("question_total")
  val questionTotal : Int,

  @JsonProperty("answer")
  val answer : String
)
