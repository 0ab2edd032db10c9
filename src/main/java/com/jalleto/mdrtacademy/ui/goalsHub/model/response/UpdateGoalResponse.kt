/*
 * Parses the reply to a goal update into the Goal under data and a success flag, both read-only.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal

class UpdateGoalResponse {
    @JsonProperty("data")
    var goal: Goal? = null
        private set

    @JsonProperty("success")
    var isSuccess = false
        private set
}
