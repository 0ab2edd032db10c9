/*
 * Explore payload with four goal lists, one per section key in the JSON; a missing key leaves its
 * list null.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model

import com.fasterxml.jackson.annotation.JsonProperty

class GoalsExploreContent {
    @JsonProperty("expert_goals")
    var expert: List<Goal>? = null

    @JsonProperty("suggested_for_you")
    var suggested: List<Goal>? = null

    @JsonProperty("trending_goals")
    var trending: List<Goal>? = null

    @JsonProperty("from_the_community")
    var community: List<Goal>? = null
}
