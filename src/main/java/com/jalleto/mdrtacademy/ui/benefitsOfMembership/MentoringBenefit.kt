/*
 * Holds mentoring benefit text; buttonText is the only nullable field, so readers must handle a
 * missing button label.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class MentoringBenefit(
    @JsonProperty("title") val title: String,
    @JsonProperty("body") val body: String,
    @JsonProperty("button_text") val buttonText: String?
)
