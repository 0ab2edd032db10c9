/*
 * Jackson mapping of a registration reply: a success flag, the created user's info, and an errors
 * list that is null when absent.
 */
package com.jalleto.mdrtacademy.ui.enrollment.a_createUser.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse

import java.util.ArrayList

data class EnrollmentRegistrationResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val data: UserInfoResponse,
    @JsonProperty("errors") val errors: ArrayList<EnrollmentErrorResponse>?
)
