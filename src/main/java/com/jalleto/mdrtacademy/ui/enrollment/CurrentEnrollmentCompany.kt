/*
 * Sends the insurance company affiliation flag and company id as a partial enrollment update,
 * wrapped under "enrollment" when Jackson root wrapping is enabled.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonRootName("enrollment") data class CurrentEnrollmentCompany(
        @get:JsonProperty("insurance_company_affiliation") var insuranceCompanyAffiliation: Boolean?,
        @get:JsonProperty("insurance_company_id") var insuranceCompanyId: Int?
) : UpdateCurrentEnrollment
