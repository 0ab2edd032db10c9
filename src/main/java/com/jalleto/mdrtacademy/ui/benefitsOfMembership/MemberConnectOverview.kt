/*
 * Groups a title with network, mentoring and event access overviews, all nullable; eventAccess
 * reads the snake_case key "event_access".
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class MemberConnectOverview(
    @JsonProperty("title") val title: String?,
    @JsonProperty("network") val network: BenefitOverview?,
    @JsonProperty("mentoring") val mentoring: BenefitOverview?,
    @JsonProperty("event_access") val eventAccess: BenefitOverview?
)
