/*
 * Maps a JSON reply of a success flag and a BenefitsPromoStatus payload read from "data".
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class TurnOffBenefitsPromoResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val data: BenefitsPromoStatus
)
