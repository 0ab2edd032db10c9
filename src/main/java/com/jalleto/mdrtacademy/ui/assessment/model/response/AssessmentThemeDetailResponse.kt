/*
 * Wraps the theme detail sent under the JSON data key together with a success flag.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class AssessmentThemeDetailResponse (

  @JsonProperty("success")
  val success : Boolean,

  @JsonProperty("data")
  val themeDetailInfo : AssessmentThemeDetailInfoResponse
)
