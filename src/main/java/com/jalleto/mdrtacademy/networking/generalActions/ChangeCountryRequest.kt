package com.jalleto.mdrtacademy.networking.generalActions

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

/**
 * With root wrapping the body becomes {"user": {"country_id": …}}.
 */
@JsonRootName("user")
data class ChangeCountryRequest(
    @JsonProperty("country_id")
    val countryId: Int?
)
