/*
 * Callers can only read the goal detail and success flag that Jackson fills in from the reply.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalDetail

class GoalDetailResponse {
    @JsonProperty("data")
    var goalDetail: GoalDetail? = null
        private set

    @JsonProperty("success")
    var isSuccess = false
        private set
}
