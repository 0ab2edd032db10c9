/*
 * Jackson request body carrying a production amount, annotated with a production_amount root name,
 * plus an optional end-of-year goal.
 */
package com.jalleto.mdrtacademy.ui.goalAndProduction.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("production_amount")
class UpdateCurrentProductionRequest {

    @JsonProperty("value")
    private var value: Long = 0

    /**
     * Stays null when the one-argument constructor is used.
     */
    @JsonProperty("end_of_year_goal")
    private var endOfYearGoal: Long? = null


    constructor(value: Long) {
        this.value = value
    }

    constructor(value: Long, endOfYearGoal: Long?) {
        this.value = value
        this.endOfYearGoal = endOfYearGoal
    }
}
