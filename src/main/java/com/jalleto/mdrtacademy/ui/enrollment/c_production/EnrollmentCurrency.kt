/*
 * One currency as the server lists it, with its id, abbreviation and country; Serializable so
 * instances can go wherever Java serialization is needed.
 */
package com.jalleto.mdrtacademy.ui.enrollment.c_production

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.networking.generalActions.Country
import java.io.Serializable

data class EnrollmentCurrency(
    @JsonProperty("id")
    val id: Int,

    @JsonProperty("abbreviation")
    val abbreviation: String,

    @JsonProperty("country")
    val country: Country
): Serializable
