/*
 * Request body that sends the user's nullable bio, with root name "user".
 */
package com.jalleto.mdrtacademy.ui.onboarding.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("user")
class UpdateBioRequest(
    @param:JsonProperty("bio") var bio: String?
)
