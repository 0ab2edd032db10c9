/*
 * Groups a title with four BenefitOverview entries, all nullable, whose camelCase property names
 * map to snake_case JSON keys such as "bimonthly_webcasts" and "academy_center".
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class MemberExclusivesOverview(
    @JsonProperty("title") val title: String?,
    @JsonProperty("on_the_go") val onTheGo: BenefitOverview?,
    @JsonProperty("bimonthly_webcasts") val bimonthlyWebcasts: BenefitOverview?,
    @JsonProperty("email_newsletter") val emailNewsletter: BenefitOverview?,
    @JsonProperty("academy_center") val academyCenter: BenefitOverview?
)
