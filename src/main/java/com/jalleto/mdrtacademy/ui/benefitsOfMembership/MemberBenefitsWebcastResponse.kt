/*
 * Maps a JSON reply of a success flag and a single Webcast, from the home screen model package,
 * read from "data".
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast

data class MemberBenefitsWebcastResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val data: Webcast
)
