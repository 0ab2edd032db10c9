/*
 * Holds the signed-in user's profile as Jackson reads it from JSON, with each constructor
 * parameter bound to a snake_case key through its JsonProperty name. Nested objects such as the
 * avatar, phone country, address, settings and topics arrive as their own model types. Being a
 * data class, it gets equals, hashCode and copy over all these parameters. It implements
 * Serializable, so an instance can go through Java serialization.
 */
package com.jalleto.mdrtacademy.networking.generalActions

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.model.Avatar
import com.jalleto.mdrtacademy.model.Taxonomy
import com.jalleto.mdrtacademy.ui.profile.settings.UserSetting
import java.io.Serializable

/**
 * Field visibility ANY lets Jackson detect the backing fields whatever their visibility. NON_EMPTY
 * drops null and empty values, such as a blank bio or an empty topics list, when the object is
 * written back out as JSON. The key "country" fills companyCountry, not a property named country.
 * mdrt_academy_is_active is the only parameter that is not nullable, and company is the only var,
 * so it is the only property that can be reassigned after parsing.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class CurrentUserProfile(@JsonProperty("id") val id: Int?,
                              @JsonProperty("created_at") val created_at: String?,
                              @JsonProperty("updated_at") val updated_at: String?,
                              @JsonProperty("bio") val bio: String?,
                              @JsonProperty("username") val username: String?,
                              @JsonProperty("email") val email: String?,
                              @JsonProperty("first_name") val first_name: String?,
                              @JsonProperty("last_name") val last_name: String?,
                              @JsonProperty("designation1") val designation1: String?,
                              @JsonProperty("designation2") val designation2: String?,
                              @JsonProperty("gender") val gender: String?,
                              @JsonProperty("birth_year") val birth_year: Int?,
                              @JsonProperty("phone_type") val phone_type: String?,
                              @JsonProperty("phone") val phone: String?,
                              @JsonProperty("phone_country") val phone_country: PhoneCountry?,
                              @JsonProperty("insurance_company_name") val insurance_company_name: String?,
                              @JsonProperty("broker_dealer_name") val broker_dealer_name: String?,
                              @JsonProperty("company") var company: String?,
                              @JsonProperty("avatar") val avatar: Avatar?,
                              @JsonProperty("insurance_company_id") val insurance_company_id: Int?,
                              @JsonProperty("insurance_company_affiliation") val insurance_company_affiliation: Boolean?,
                              @JsonProperty("broker_dealer_id") val broker_dealer_id: Int?,
                              @JsonProperty("broker_dealer_affiliation") val broker_dealer_affiliation: Boolean?,
                              @JsonProperty("user_setting") val user_setting: UserSetting?,
                              @JsonProperty("topics_of_interest") val topics_of_interest: ArrayList<Taxonomy>?,
                              @JsonProperty("address") val address: UserAddress?,
                              @JsonProperty("country") val companyCountry: Country?,
                              @JsonProperty("mdrt_academy_is_active") val mdrt_academy_is_active: Boolean,
                              @JsonProperty("years_of_practice") val years_of_practice: Int?,
                              @JsonProperty("years_of_practice_string") val years_of_practice_string: String?,
                              @JsonProperty("language") val language: Language?
) : Serializable
