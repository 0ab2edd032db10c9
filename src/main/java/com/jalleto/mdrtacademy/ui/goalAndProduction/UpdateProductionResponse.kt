/*
 * Envelope with a success flag, and the updated user and success texts.
 */
package com.jalleto.mdrtacademy.ui.goalAndProduction

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateProductionResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val data: UpdateProductionData
)
