/*
 * Wraps a success flag, exposed as isSuccess, around the DeepenKnowledge payload under "data".
 */
package com.jalleto.mdrtacademy.ui.myHome.response

import com.fasterxml.jackson.annotation.JsonProperty

data class DeepenKnowledgeResponse(
    @JsonProperty("success") val isSuccess: Boolean,
    @JsonProperty("data") val deepenKnowledge: DeepenKnowledge
)
