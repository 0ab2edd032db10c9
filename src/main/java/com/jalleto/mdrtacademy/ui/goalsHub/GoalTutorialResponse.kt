/*
 * Jackson-mapped wrapper for the goal tutorial response: a success flag plus tutorial data.
 */
package com.jalleto.mdrtacademy.ui.goalsHub

import com.fasterxml.jackson.annotation.JsonProperty

data class GoalTutorialResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val data: ProductionGoalTutorial
)
