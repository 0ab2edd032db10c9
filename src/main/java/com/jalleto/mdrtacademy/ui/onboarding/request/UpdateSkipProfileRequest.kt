/*
 * Request body that sends whether the user skipped the profile step, with root name "user".
 */
package com.jalleto.mdrtacademy.ui.onboarding.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("user")
data class UpdateSkipProfileRequest(
    @param:JsonProperty("skipped_profile") val skipProfile: Boolean
)
