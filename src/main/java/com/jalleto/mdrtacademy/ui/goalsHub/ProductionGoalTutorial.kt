/*
 * Tutorial data from the server: whether the user must still view it, plus an optional production
 * goal and an optional milestone, each null when absent.
 */
package com.jalleto.mdrtacademy.ui.goalsHub

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals.ProductionMilestone

data class ProductionGoalTutorial(
    @JsonProperty("needs_to_view_tutorial") val needsToViewTutorial: Boolean,
    @JsonProperty("production_goal") val productionGoal: Goal?,
    @JsonProperty("production_milestone") val productionMilestone: ProductionMilestone?
)
