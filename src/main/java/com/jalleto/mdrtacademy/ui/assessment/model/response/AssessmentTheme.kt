/*
 * Holds one theme's result as Jackson reads it from JSON: its id, name, description, current and
 * previous scores, and a score group.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.assessment.model.SuccessAreaScoreGroup
import java.io.Serializable

/**
 * Implements Serializable, so Java serialization also writes scoreGroup, and its type must support
 * that.
 */
data class AssessmentTheme (

  @JsonProperty("id")
  val id : Int,

  @JsonProperty("name")
  val name : String,

  @JsonProperty("description")
  val description : String,

  @JsonProperty("score")
  val score : Int,

  @JsonProperty("previous_score")
  val previousScore : Int,

  @JsonProperty("score_group")
  val scoreGroup : SuccessAreaScoreGroup

) : Serializable
