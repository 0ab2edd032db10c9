/*
 * Request body that sends the user's terms agreement as "agreed_to_terms", with root name "user".
 */
package com.jalleto.mdrtacademy.ui.onboarding.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("user")
class UpdateAgreeToTermsRequest(
    @field:JsonProperty("agreed_to_terms") private val agreed_to_terms: Boolean
)
