/*
 * Response envelope that wraps one critical mindset detail under data, returned with a success
 * flag.
 */
package com.jalleto.mdrtacademy.ui.library.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Here data is declared non-null, unlike in the other response envelopes in this package.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class CriticalMindsetDetailResponse(
        @JsonProperty("success") val success: Boolean,
        @JsonProperty("data") val criticalMindsetDetail: CriticalMindsetDetail
)
