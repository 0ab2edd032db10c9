package com.jalleto.mdrtacademy.ui.webcast

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

/**
 * A question asked during a live webcast: {"webcast_question": {"question": …}}.
 */
@JsonRootName("webcast_question")
data class WebcastQuestion(
    @JsonProperty("question")
    val question: String
)
