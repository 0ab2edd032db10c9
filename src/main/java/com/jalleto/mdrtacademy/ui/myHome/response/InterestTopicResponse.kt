/*
 * Carries a success flag and the interest topics, read from "data" as a Taxonomy list.
 */
package com.jalleto.mdrtacademy.ui.myHome.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.model.Taxonomy

data class InterestTopicResponse(
    @JsonProperty("success") val isSuccess: Boolean,
    @JsonProperty("data") val interestTopics: List<Taxonomy>
)
