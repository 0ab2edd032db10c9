/*
 * Carries the two broker-dealer fields as a partial enrollment update, sent under the "enrollment"
 * root name when Jackson's root wrapping is on.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonRootName("enrollment") data class CurrentEnrollmentBroker(
        @get:JsonProperty("broker_dealer_affiliation") var brokerDealerAffiliation: Boolean?,
        @get:JsonProperty("broker_dealer_id") var brokerDealerId: Int?
) : UpdateCurrentEnrollment
