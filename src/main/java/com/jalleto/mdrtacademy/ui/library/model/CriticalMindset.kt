/*
 * Summary of one critical mindset as the server lists it: its id, its name and its primary
 * article.
 */
package com.jalleto.mdrtacademy.ui.library.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike CriticalMindsetDetail, every property here is non-null, including the primary library
 * content.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class CriticalMindset(
        @JsonProperty("id") val id: Int,
        @JsonProperty("name") val name: String,
        @JsonProperty("primary_library_content") val primaryLibraryContent: Article
)
