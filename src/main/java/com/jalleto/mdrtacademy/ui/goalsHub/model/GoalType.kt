/*
 * Goal categories keyed by their JSON string, which Jackson maps through the annotations and
 * fromString maps through the value field.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

enum class GoalType(val value: String): Serializable {
    @JsonProperty("trending_goal")
    TRENDING_GOAL("trending_goal"),
    @JsonProperty("system_goal")
    SYSTEM_GOAL("system_goal"),

    @JsonProperty("expert_goal")
    EXPERT_GOAL("expert_goal"),

    @JsonProperty("user_created_goal")
    USER_GOAL("user_created_goal"),

    @JsonProperty("production_goal")
    MY_PRODUCTION_GOAL("production_goal"),

    @JsonProperty("productivity_goal")
    PRODUCTIVITY_GOAL("productivity_goal");

    private val USER_GOAL_ANALYTICS_EVENT_VALUE = "peer_goal"

    /**
     * Analytics use the JSON value for every type except USER_GOAL, which is reported as
     * peer_goal.
     */
    val analyticsValue: String
        get() = if (this == USER_GOAL) USER_GOAL_ANALYTICS_EVENT_VALUE else value

    companion object {
        /**
         * Scans all entries comparing value exactly and case-sensitively; an unknown string
         * returns null rather than throwing.
         */
        fun fromString(str: String) : GoalType? {
            for (type in values()) {
                if (type.value == str) return type
            }
            return null
        }
    }
}
