/*
 * Request body for the user's insurance company affiliation flag and nullable company id, wrapped
 * under "user" only when Jackson root wrapping is on.
 */
package com.jalleto.mdrtacademy.ui.profile

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("user")
data class CompanyAffiliationRequest(
    @JsonProperty("insurance_company_affiliation")
    val insurance_company_affiliation: Boolean,
    @JsonProperty("insurance_company_id")
    val insurance_company_id: Int?
)
