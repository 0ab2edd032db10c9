/*
 * Holds weekly goal detail read by Jackson: a Double progress value, an id, the user's Goal, and
 * Article entries taken from library_contents.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.library.model.Article

data class AssessmentWeeklyGoalDetailResponse(
    @JsonProperty("progress") val progress: Double,
    @JsonProperty("id") val id: Int,
    @JsonProperty("library_contents") val libraryContent: ArrayList<Article>,
    @JsonProperty("user_goal") val userGoal: Goal
)
