/*
 * Jackson-mapped response holding a success flag and the milestone list.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals

import com.fasterxml.jackson.annotation.JsonProperty

data class ProductionMilestoneResponse(
    @JsonProperty("success") val isSuccess: Boolean,
    @JsonProperty("data") val milestones: List<ProductionMilestone>
)
