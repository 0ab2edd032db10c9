/*
 * Wraps a success flag and the "data" object holding curated articles and user goals.
 */
package com.jalleto.mdrtacademy.ui.myHome.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CuratedContentResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val content: ContentAndGoalResponse
)
