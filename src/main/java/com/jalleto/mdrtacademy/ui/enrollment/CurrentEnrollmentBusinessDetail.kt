/*
 * Sends the personal company name and an address as a partial enrollment update. The address goes
 * under "address_attributes", a different key from the "address" that CurrentEnrollmentBody reads.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName
import com.jalleto.mdrtacademy.networking.generalActions.AddressAttributes

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonRootName("enrollment") data class CurrentEnrollmentBusinessDetail(
        @get:JsonProperty("personal_company_name") var personalCompanyName: String?,
        @get:JsonProperty("address_attributes") var address: AddressAttributes?
) : UpdateCurrentEnrollment
