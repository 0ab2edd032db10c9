/*
 * How often a goal repeats, mapped from JSON by the annotations or by exact value match in
 * fromString.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.R

import java.io.Serializable

enum class RecurringType(val value: String): Serializable {
    @JsonProperty("one_off")
    ONE_OFF("one_off"),
    @JsonProperty("daily")
    DAILY("daily"),
    @JsonProperty("weekly")
    WEEKLY("weekly"),
    @JsonProperty("monthly")
    MONTHLY("monthly");

    /**
     * ONE_OFF has no label of its own, so it gets the monthly label, as MONTHLY does.
     */
    val displayStringId: Int
        get() = when (this) {
            DAILY -> R.string.custom_goal_recurring_frequency_daily
            WEEKLY -> R.string.custom_goal_recurring_frequency_weekly
            else -> R.string.custom_goal_recurring_frequency_monthly
        }

    companion object {
        /**
         * Returns null for any string that matches no value, including one that differs only in
         * case.
         */
        fun fromString(str: String) : RecurringType? {
            for (type in values()) {
                if (type.value == str) return type
            }
            return null
        }
    }
}
