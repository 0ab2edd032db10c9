/*
 * Per-filter goal counts read from JSON with Jackson and read-only outside the class; the update
 * and decrement methods change them in place, with no lower bound.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

class FilterCounts: Serializable {

    @JsonProperty("completed")
    var completedCount: Int = 0
        private set

    @JsonProperty("in_progress")
    var inProgressCount: Int = 0
        private set

    @JsonProperty("past_due")
    var pastDueCount: Int = 0
        private set

    /**
     * Past-due goals are not part of the total: 3 in progress, 2 completed and 4 past due gives 5.
     */
    val totalCount: Int get() = inProgressCount + completedCount

    /**
     * Moves one goal between in-progress and completed, so totalCount stays the same: true turns 3
     * in progress and 2 completed into 2 and 3.
     */
    fun updateCompletedCount(isIncrement: Boolean) {
        if (isIncrement) {
            completedCount++
            inProgressCount--
        } else {
            completedCount--
            inProgressCount++
        }
    }

    fun decrementCompletedCount() {
        completedCount--
    }

    fun decrementInProgressCount() {
        inProgressCount--
    }

    fun decrementPastDueCount() {
        pastDueCount--
    }

}
