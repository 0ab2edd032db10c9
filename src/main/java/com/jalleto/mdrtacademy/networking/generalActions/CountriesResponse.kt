/*
 * Envelope with a success flag and the country list under "data".
 */
package com.jalleto.mdrtacademy.networking.generalActions

import com.fasterxml.jackson.annotation.JsonProperty

data class CountriesResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val countries: List<Country>
)
