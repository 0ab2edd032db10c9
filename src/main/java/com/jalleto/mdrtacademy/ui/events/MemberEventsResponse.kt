/*
 * Top-level reply for member events: a success flag and the event list stored under "data".
 */
package com.jalleto.mdrtacademy.ui.events

import com.fasterxml.jackson.annotation.JsonProperty

data class MemberEventsResponse(
    @param:JsonProperty("success") val success: Boolean,
    @param:JsonProperty("data") val events: List<MemberEvent>?
)
