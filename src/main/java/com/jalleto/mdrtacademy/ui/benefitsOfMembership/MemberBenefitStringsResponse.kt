/*
 * Maps a JSON reply of a success flag and a MemberBenefitStrings payload read from the "data" key.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class MemberBenefitStringsResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val data: MemberBenefitStrings
)
