/*
 * Wraps LeaderboardData with a success flag, as read from JSON by Jackson.
 */
package com.jalleto.mdrtacademy.ui.competition

import com.fasterxml.jackson.annotation.JsonProperty

data class LeaderboardResponse(
        @JsonProperty("success") var success: Boolean,
        @JsonProperty("data") var data: LeaderboardData
)
