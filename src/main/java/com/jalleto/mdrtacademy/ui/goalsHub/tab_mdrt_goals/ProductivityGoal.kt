/*
 * Carries one productivity goal's progress, read by Jackson from snake_case JSON keys; counts and
 * percentage are stored as received, and Serializable lets Java serialization pass it.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class ProductivityGoal(
        @JsonProperty("productivity_goal") val productivityGoal: String,
        @JsonProperty("total_count") val totalCount: Int,
        @JsonProperty("completed_count") val completedCount: Int,
        @JsonProperty("completion_percentage") val completionPercentage: Int,
        @JsonProperty("start_on") val startOn: String
) : Serializable
