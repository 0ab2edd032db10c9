/*
 * Single-field request body whose snake_case property name is itself the JSON key.
 */
package com.jalleto.mdrtacademy.model.request

import com.fasterxml.jackson.annotation.JsonProperty

data class AppInteractionRequest(
    @JsonProperty val app_interaction: String
)
