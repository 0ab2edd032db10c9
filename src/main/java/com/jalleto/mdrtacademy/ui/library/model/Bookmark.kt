/*
 * Holds one bookmark record read from JSON, with snake_case keys mapped one-to-one onto properties
 * and timestamps kept as plain strings.
 */
package com.jalleto.mdrtacademy.ui.library.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Bookmark (
        @JsonProperty("id") val id : Int,
        @JsonProperty("name") val name : String,
        @JsonProperty("bookmarked") val bookmarked : Boolean,
        @JsonProperty("created_at") val created_at : String,
        @JsonProperty("updated_at") val updated_at : String
)
