/*
 * Wraps a reply. Jackson binds the constructor parameters from its success and data keys.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import com.fasterxml.jackson.annotation.JsonProperty

data class CurrentEnrollmentResponse(
        @param:JsonProperty("success")
        val success: Boolean,
        @param:JsonProperty("data")
        val enrollmentBody: CurrentEnrollmentBody
)
