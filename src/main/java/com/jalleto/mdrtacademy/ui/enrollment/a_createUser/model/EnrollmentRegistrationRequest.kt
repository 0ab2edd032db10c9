/*
 * Registration body holding an email and a password; when Jackson root wrapping is enabled, it is
 * serialized under a "registration" key.
 */
package com.jalleto.mdrtacademy.ui.enrollment.a_createUser.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("registration")
data class EnrollmentRegistrationRequest(
    @JsonProperty("email") val email: String,
    @JsonProperty("password") val password: String
)
