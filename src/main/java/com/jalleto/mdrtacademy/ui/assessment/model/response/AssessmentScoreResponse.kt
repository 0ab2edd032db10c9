/*
 * One score as Jackson maps it: an id, an integer score and the score group read from
 * "score_group". It is Serializable like its group.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.assessment.model.SuccessAreaScoreGroup

import java.io.Serializable

data class AssessmentScoreResponse(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("score")
    val score: Int,
    @JsonProperty("score_group")
    val scoreGroup: SuccessAreaScoreGroup
): Serializable
