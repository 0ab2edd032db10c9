/*
 * JSON-mapped events section, nested in MemberBenefitStrings under events_overview; button_text
 * may be null.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class EventsOverview(
    @JsonProperty("title") val title: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("button_text") val buttonText: String?
)
