/*
 * Reminder settings for a goal, mapped from JSON by the annotations or by exact value match in
 * fromString; NONE is the no-reminders choice.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

enum class ReminderType(val value: String): Serializable {
    @JsonProperty(value = "no_reminders")
    NONE("no_reminders"),
    @JsonProperty(value = "twice_a_day_reminders")
    TWICE_A_DAY("twice_a_day_reminders"),
    @JsonProperty(value = "daily_reminders")
    DAILY("daily_reminders"),
    @JsonProperty(value = "weekly_reminders")
    WEEKLY("weekly_reminders"),
    @JsonProperty(value = "monthly_reminders")
    MONTHLY("monthly_reminders"),
    @JsonProperty(value = "day_of")
    DAY_OF("day_of"),
    @JsonProperty(value = "one_day_before")
    ONE_DAY_BEFORE("one_day_before"),
    @JsonProperty(value = "three_days_before")
    THREE_DAYS_BEFORE("three_days_before");

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose value equals str
         * exactly, or null if none does.
         */
        fun fromString(str: String) : ReminderType? {
            for (type in values()) {
                if (type.value == str) return type
            }
            return null
        }
    }
}
