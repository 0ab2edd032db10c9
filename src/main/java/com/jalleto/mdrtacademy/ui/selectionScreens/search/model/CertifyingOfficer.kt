/*
 * Jackson-mapped certifying officer, Serializable because the Serializable EnrollmentCompany holds
 * a list of them.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class CertifyingOfficer(
    @JsonProperty("id") val id: Int,
    @JsonProperty("full_name") val fullName: String,
    @JsonProperty("email") val email: String
) : Serializable
