/*
 * Holds one event's title, location and display date read from JSON; any of these may be null.
 */
package com.jalleto.mdrtacademy.ui.events

import com.fasterxml.jackson.annotation.JsonProperty

data class MemberEvent(
    @param:JsonProperty("title") val title: String?,
    @param:JsonProperty("location") val location: String?,
    @param:JsonProperty("display_date") val displayDate: String?
)
