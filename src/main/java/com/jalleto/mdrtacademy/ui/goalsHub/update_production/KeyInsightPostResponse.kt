/*
 * Jackson-mapped reply to creating a key insight: a success flag plus the insight the server
 * returns.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.update_production

import com.fasterxml.jackson.annotation.JsonProperty

data class KeyInsightPostResponse(
        @JsonProperty("success")
        var success: Boolean,
        @JsonProperty("data")
        var data: KeyInsight
)
