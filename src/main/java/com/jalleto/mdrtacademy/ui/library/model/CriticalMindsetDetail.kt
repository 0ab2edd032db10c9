/*
 * Full record of one critical mindset, which adds timestamps and all of its library contents to
 * the primary article.
 */
package com.jalleto.mdrtacademy.ui.library.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable, so readers must check each one before use; when serialized, nulls
 * and empty strings or lists are left out.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class CriticalMindsetDetail (
        @JsonProperty("id") val id : Int?,
        @JsonProperty("name") val name : String?,
        @JsonProperty("created_at") val createdAt : String?,
        @JsonProperty("updated_at") val updatedAt : String?,
        @JsonProperty("primary_library_content") val primaryLibraryContent : Article?,
        @JsonProperty("library_contents") val libraryContents : List<Article>?
)
