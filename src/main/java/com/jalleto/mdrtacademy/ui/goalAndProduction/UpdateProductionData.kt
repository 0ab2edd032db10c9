package com.jalleto.mdrtacademy.ui.goalAndProduction

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.authentication.model.User

/**
 * The user with the new production amount, and what the success screen shows.
 */
data class UpdateProductionData(
    @JsonProperty("user") val user: User,
    @JsonProperty("success_content") val successContent: ProductionUpdateSuccessContent
)
