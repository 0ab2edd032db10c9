/*
 * Holds the success flag and the single ProductivityTip that Jackson reads from the reply's data
 * key.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model.response

import com.fasterxml.jackson.annotation.JsonProperty

class ProductivityTipResponse {
    @JsonProperty("success")
    var isSuccess: Boolean = false
        private set

    @JsonProperty("data")
    var myGoalsContent: ProductivityTip? = null
        private set
}
