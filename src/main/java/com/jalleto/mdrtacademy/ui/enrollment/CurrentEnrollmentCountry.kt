/*
 * Sends only a country id as a partial enrollment update, whereas CurrentEnrollmentBody receives
 * the country as a full Country object.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonRootName("enrollment") data class CurrentEnrollmentCountry(
        @get:JsonProperty("country_id") var countryId: Int?
) : UpdateCurrentEnrollment
