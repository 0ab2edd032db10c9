/*
 * Serializable phone-country record mapped from snake_case JSON keys; every property is nullable,
 * so any key may be null without the constructor rejecting it.
 */
package com.jalleto.mdrtacademy.networking.generalActions

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class PhoneCountry(
    @JsonProperty("id")
    val id: Int?,
    @JsonProperty("created_at")
    val created_at: String?,
    @JsonProperty("updated_at")
    val updated_at: String?,
    @JsonProperty("abbreviation")
    val abbreviation: String?,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("phone_code")
    val phone_code: String?
) : Serializable
