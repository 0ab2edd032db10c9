/*
 * Jackson maps the snake_case keys id, user_id and show_benefits_homepage_promo onto these
 * non-null fields.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class BenefitsPromoStatus(
    @JsonProperty("id") val id: Int,
    @JsonProperty("user_id") val userId: Int,
    @JsonProperty("show_benefits_homepage_promo") val showBenefitsHomepagePromo: Boolean,
)
