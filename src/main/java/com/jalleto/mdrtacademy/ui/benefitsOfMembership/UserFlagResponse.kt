/*
 * Pairs the response's success flag with the UserFlag that Jackson reads from the data key.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class UserFlagResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val userFlag: UserFlag
)
