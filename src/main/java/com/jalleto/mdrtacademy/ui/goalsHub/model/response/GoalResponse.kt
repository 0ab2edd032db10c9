/*
 * Holds the single Goal and success flag parsed from a reply's data and success keys.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal

class GoalResponse() {
    @JsonProperty("data")
    var goal: Goal? = null
        private set

    @JsonProperty("success")
    var isSuccess = false
        private set
    }
