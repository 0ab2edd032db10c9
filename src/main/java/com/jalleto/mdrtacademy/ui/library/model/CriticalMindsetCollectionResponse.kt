/*
 * Response envelope for a list of critical mindsets, returned with a success flag.
 */
package com.jalleto.mdrtacademy.ui.library.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The list under data is nullable, so callers must handle it being missing; NON_EMPTY also drops a
 * null or empty list when serializing.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class CriticalMindsetCollectionResponse(
        @JsonProperty("success") val success: Boolean,
        @JsonProperty("data") val criticalMindsets: List<CriticalMindset>?
)
