/*
 * My-goals payload split into productivity, one-off, recurring and newly added lists, each null
 * when its key is absent and read-only outside the class.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

class MyGoalsContent : Serializable {
    @JsonProperty("productivity")
    var productivityGoals: List<Goal>? = null
        private set

    @JsonProperty("one_off")
    var oneTimeGoals: List<Goal>? = null
        private set

    @JsonProperty("recurring")
    var recurringGoals: List<Goal>? = null
        private set

    @JsonProperty("newly_added")
    var newlyAddedGoals: List<Goal>? = null
        private set
}
