/*
 * Jackson-read error entry, with a type and a message, held in a registration response's errors
 * list.
 */
package com.jalleto.mdrtacademy.ui.enrollment.a_createUser.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EnrollmentErrorResponse(
    @JsonProperty("type") val type: String,
    @JsonProperty("message") val message: String
)
