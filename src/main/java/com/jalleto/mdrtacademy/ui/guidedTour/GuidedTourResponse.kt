/*
 * Top-level envelope of a guided tour reply, with a success flag and its data payload.
 */
package com.jalleto.mdrtacademy.ui.guidedTour

import com.fasterxml.jackson.annotation.JsonProperty

data class GuidedTourResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val guidedTourCompletedResposne: GuidedTourCompletedResposne
)
