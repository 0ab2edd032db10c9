/*
 * Wraps the explore content and success flag from a reply. Missing keys leave the content null and
 * success false.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalsExploreContent

class GoalsExploreResponse() {
    @JsonProperty("data")
    var goalsExploreContent: GoalsExploreContent? = null
        private set

    @JsonProperty("success")
    var isSuccess = false
        private set
}
