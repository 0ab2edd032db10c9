/*
 * Jackson-bound envelope for the public-goals call, exposing a success flag and a nullable goals
 * collection through two getters.
 */
package com.jalleto.mdrtacademy.ui.profile.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.profile.model.PublicGoalsCollection

class PublicGoalsResponse {
    /**
     * Stays null when the JSON lacks a data key, whatever success says.
     */
    @JsonProperty("data")
    private var data: PublicGoalsCollection? = null

    @JsonProperty("success")
    private var success: Boolean = false

    fun isSuccess(): Boolean = success
    fun getPublicGoalsCollection(): PublicGoalsCollection? = data
}
