/*
 * Holds one enrollment period that Jackson reads from snake_case JSON keys; the dates stay raw
 * strings and both limits are whole numbers.
 */
package com.jalleto.mdrtacademy.ui.get_started

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class CurrentEnrollmentPeriod(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("start_date")
    val startDate: String,
    @JsonProperty("end_date")
    val endDate: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("commission_limit")
    val commissionLimit: Int,
    @JsonProperty("premium_limit")
    val premiumLimit: Int,
) : Serializable
