/*
 * Holds a leaderboard payload read from JSON by Jackson. topTen and user are var so
 * CompetitionActions can replace the list and set ids, and the class is Serializable.
 */
package com.jalleto.mdrtacademy.ui.competition

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.authentication.model.User

import java.io.Serializable

data class LeaderboardData(
    @JsonProperty("top_ten") var topTen: List<User>?,
    @JsonProperty("user") var user: User?,
    @JsonProperty("current_state") val currentState: String?,
    @JsonProperty("start_on") val startOn: String?,
    @JsonProperty("end_on") val endOn: String?,
    @JsonProperty("participant_count") val participantCount: Int
) : Serializable
