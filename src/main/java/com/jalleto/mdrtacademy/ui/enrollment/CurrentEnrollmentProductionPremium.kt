/*
 * Holds the two premium amounts as nullable strings for an enrollment update. The getters map them
 * to snake_case JSON keys under the root name "enrollment".
 */
package com.jalleto.mdrtacademy.ui.enrollment

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonRootName("enrollment")
data class CurrentEnrollmentProductionPremium(
        @get:JsonProperty("premium_risk_protection_amount")
        var premiumRiskProtectionAmount: String?,
        @get:JsonProperty("premium_other_amount")
        var premiumOtherAmount: String?
) : UpdateCurrentEnrollment
