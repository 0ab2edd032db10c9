/*
 * Request body that names the library content to bookmark by its id.
 */
package com.jalleto.mdrtacademy.ui.library.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

/**
 * The bookmark root key is used only when the mapper has root wrapping enabled.
 */
@JsonRootName(value = "bookmark")
data class BookmarkRequest (
        @JsonProperty("library_content_id") val library_content_id : Int
        )
