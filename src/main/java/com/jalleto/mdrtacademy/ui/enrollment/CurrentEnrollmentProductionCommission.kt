/*
 * Sends the two commission amounts as a partial enrollment update. They are Strings here, while
 * CurrentEnrollmentBody reads the same keys as Int, so the values need converting in each
 * direction.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonRootName("enrollment") data class CurrentEnrollmentProductionCommission(
        @get:JsonProperty("commission_risk_protection_amount") var commissionRiskProtectionAmount: String?,
        @get:JsonProperty("commission_other_amount") var commissionOtherAmount: String?
) : UpdateCurrentEnrollment
