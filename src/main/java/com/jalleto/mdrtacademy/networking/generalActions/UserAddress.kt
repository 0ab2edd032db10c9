/*
 * Models a postal address with snake_case JSON keys. Jackson reads its fields directly whatever
 * their visibility and, when writing, leaves out any property that is null or empty, such as a
 * blank street2. Most fields are mutable vars, but stateProvince and country are fixed vals.
 */
package com.jalleto.mdrtacademy.networking.generalActions

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class UserAddress(
        @JsonProperty("street1")
        var street1:String?,

        @JsonProperty("street2")
        var street2:String?,

        @JsonProperty("city")
        var city:String?,

        @JsonProperty("state_province")
        val stateProvince:String?,

        @JsonProperty("zip_postal_code")
        var zipPostalCode:String?,

        @JsonProperty("residential")
        var isResidential:Boolean?,

        @JsonProperty("country")
        val country:Country?
): Serializable
