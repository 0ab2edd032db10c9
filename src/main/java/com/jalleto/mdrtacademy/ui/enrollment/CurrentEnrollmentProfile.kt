/*
 * Holds the enrollment profile fields used for an enrollment update: name, two designations,
 * gender, birth year, country and phone details. All of them are nullable.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonRootName("enrollment")
data class CurrentEnrollmentProfile(
        @get:JsonProperty("first_name")
        var firstName: String?,
        @get:JsonProperty("last_name")
        var lastName: String?,
        @get:JsonProperty("designation1")
        var designationOne: String?,
        @get:JsonProperty("designation2")
        var designationTwo: String?,
        @get:JsonProperty("gender")
        var gender: String?,
        @get:JsonProperty("birth_year")
        var birthYear: Int?,
        @get:JsonProperty("country_id")
        var countryId: Int?,
        @get:JsonProperty("phone_country_id")
        var phoneCountryId: Int?,
        @get:JsonProperty("phone_type")
        var phoneType: String?,
        @get:JsonProperty("phone_number")
        var phoneNumber: String?
) : UpdateCurrentEnrollment
