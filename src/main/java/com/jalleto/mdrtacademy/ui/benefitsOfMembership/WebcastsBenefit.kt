/*
 * Describes a benefit with a required title and body, plus optional upcoming and previous variants
 * for its timeframe and its button text.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class WebcastsBenefit(
    @JsonProperty("title") val title: String,
    @JsonProperty("body") val body: String,
    @JsonProperty("timeframe") val timeFrame: WebcastsAction?,
    @JsonProperty("button_text") val buttonText: WebcastsAction?
)
