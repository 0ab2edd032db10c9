/*
 * Jackson maps the JSON id, user_id and show_benefits_homepage_promo keys onto this immutable
 * record.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class UserFlag(
    @JsonProperty("id") val id: Int,
    @JsonProperty("user_id") val userId: Int,
    @JsonProperty("show_benefits_homepage_promo") val showBenefitsHomepagePromo: Boolean
)
