/*
 * Wraps the enrollment-period reply: a success flag plus a period that may be null.
 */
package com.jalleto.mdrtacademy.ui.get_started

import com.fasterxml.jackson.annotation.JsonProperty

data class CurrentEnrollmentPeriodResponse(
    @JsonProperty("success")
    val success: Boolean,
    @JsonProperty("data")
    val currentEnrollmentPeriod: CurrentEnrollmentPeriod?,
)
