package com.jalleto.mdrtacademy.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.model.ActiveUserModal

/**
 * The modal as the server stored it after an update.
 */
data class ActiveUserModalResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val activeUserModal: ActiveUserModal
)
