/*
 * Result of a bookmark call: a success flag plus the bookmark under data, which may be null.
 */
package com.jalleto.mdrtacademy.ui.library.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_EMPTY means a null bookmark is left out when this is serialized.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class BookmarkResponse (
        @JsonProperty("success") val success: Boolean,
        @JsonProperty("data") val bookmark : Bookmark?
)
