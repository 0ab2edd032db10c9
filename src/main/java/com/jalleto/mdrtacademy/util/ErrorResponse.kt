/*
 * Holds an error reply's type and message, filled from JSON by Jackson.
 */
package com.jalleto.mdrtacademy.util

import com.fasterxml.jackson.annotation.JsonProperty

data class ErrorResponse(
  @param:JsonProperty("type") val type: String,
  @param:JsonProperty("message") val message: String
)
