/*
 * Holds a success flag and the profile object read from the JSON "data" key.
 */
package com.jalleto.mdrtacademy.networking.generalActions

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson detects fields of any visibility and leaves out null or empty values when writing this
 * object.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class CurrentUserProfileResponse(
    @JsonProperty("success")
    val success: Boolean,

    @JsonProperty("data")
    val currentUserProfile: CurrentUserProfile
)
