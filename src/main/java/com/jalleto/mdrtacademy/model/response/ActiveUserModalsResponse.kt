/*
 * Envelope with a success flag and the active user modals list under "data".
 */
package com.jalleto.mdrtacademy.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.model.ActiveUserModal

data class ActiveUserModalsResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val userModals: List<ActiveUserModal>
)
