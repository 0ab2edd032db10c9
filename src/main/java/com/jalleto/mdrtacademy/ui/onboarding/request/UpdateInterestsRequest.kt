/*
 * Request body that sends the chosen topic ids as "topics_of_interest_ids", with root name "user".
 */
package com.jalleto.mdrtacademy.ui.onboarding.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("user")
class UpdateInterestsRequest(
    @param:JsonProperty("topics_of_interest_ids") var topics_of_interest_ids: IntArray
)
