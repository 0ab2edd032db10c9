/*
 * Maps one company from JSON through Jackson; mdrt_id and certifying_officers may be null, so both
 * are nullable.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class EnrollmentCompany(
    @JsonProperty("id") val id: Int,
    @JsonProperty("name") val name: String,
    @JsonProperty("country") val country: String,
    @JsonProperty("mdrt_id") val mdrtID: String?,
    @JsonProperty("company_type") val companyType: String,
    @JsonProperty("certifying_officers") val certifyingOfficers: List<CertifyingOfficer>?
) : Serializable {
    /**
     * Declared in the body, so this selection flag is left out of equals, hashCode and copy.
     */
    var isChecked: Boolean = false
}
