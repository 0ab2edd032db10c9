/*
 * Request body for the user's broker-dealer affiliation flag and nullable dealer id; Jackson
 * applies the "user" root only with root wrapping enabled.
 */
package com.jalleto.mdrtacademy.ui.profile

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("user")
data class BrokerDealerAffiliationRequest(
    @JsonProperty("broker_dealer_affiliation")
    val broker_dealer_affiliation: Boolean,
    @JsonProperty("broker_dealer_id")
    val broker_dealer_id: Int?
)
