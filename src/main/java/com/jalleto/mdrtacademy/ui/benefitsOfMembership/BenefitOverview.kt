/*
 * JSON-mapped benefit text; MemberBenefitComponent hides its button when cta is null or blank.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class BenefitOverview(
    @JsonProperty("title") val title: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("cta") var cta: String?,
)
