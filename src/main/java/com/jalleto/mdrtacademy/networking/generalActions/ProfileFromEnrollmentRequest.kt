/*
 * Request body of profile fields: names, two designations, gender, birth year, phone type and
 * number, country, insurance and broker-dealer affiliations with their ids, and an address. Every
 * property is nullable, so a caller can fill in only some of them.
 */
package com.jalleto.mdrtacademy.networking.generalActions

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

/**
 * When the mapper has root wrapping turned on, these fields are nested inside a "user" object;
 * otherwise the annotation has no effect.
 */
@JsonRootName("user")
data class ProfileFromEnrollmentRequest(
    // -------------------------------------
    //            JSON variables
    // -------------------------------------
    @JsonProperty("first_name")
    val first_name: String?,
    @JsonProperty("last_name")
    val last_name: String?,
    @JsonProperty("designation1")
    val designation1: String?,
    @JsonProperty("designation2")
    val designation2: String?,

    @JsonProperty("gender")
    val gender: String?,
    @JsonProperty("birth_year")
    val birth_year: Int?,
    @JsonProperty("phone_type")
    val phone_type: String?,
    @JsonProperty("phone")
    val phone: String?,

    @JsonProperty("country")
    val country: Country?,
    @JsonProperty("insurance_company_affiliation")
    val insurance_company_affiliation: Boolean?,
    @JsonProperty("insurance_company_id")
    val insurance_company_id: Int?,
    @JsonProperty("broker_dealer_affiliation")
    val broker_dealer_affiliation: Boolean?,
    @JsonProperty("broker_dealer_id")
    val broker_dealer_id: Int?,
    @JsonProperty("address")
    val address: AddressAttributes?
)
