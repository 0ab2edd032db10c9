package com.jalleto.mdrtacademy.networking.generalActions

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * A data class, so a country equals its copy after an Intent round trip.
 */
data class Country(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("created_at")
    val createdAt: String?,
    @JsonProperty("abbreviation")
    val abbreviation: String?,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("phone_code")
    val phoneCode: String?
) : Serializable
