/*
 * Jackson-decoded reply pairing a success flag with the Progress entries under its data key.
 */
package com.jalleto.mdrtacademy.ui.progress.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ProgressResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val progressList: List<Progress>
)
