/*
 * Carries the basic profile fields that updateUserProfile sends, mapped to snake_case JSON keys
 * with "user" as root name; only the two names are non-nullable.
 */
package com.jalleto.mdrtacademy.networking.generalActions

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("user")
data class UpdateUserProfileRequest(
        @JsonProperty("bio")
        val bio:String?,

        @JsonProperty("first_name")
        val first_name:String,

        @JsonProperty("last_name")
        val last_name:String,

        @JsonProperty("birth_year")
        val birth_year:Int?,

        @JsonProperty("phone")
        val phone:String?
)
