/*
 * Holds paging details for a bookmark list, read by Jackson from snake_case JSON keys.
 */
package com.jalleto.mdrtacademy.ui.library.model

import com.fasterxml.jackson.annotation.JsonProperty

data class UserBookmarkMeta(
    @JsonProperty("total_pages") val totalPages: Int,
    @JsonProperty("total_count") val totalCount: Int,
    @JsonProperty("per_page") val perPage: Int,
    @JsonProperty("current_page") val currentPage: Int,
    @JsonProperty("next_page") val nextPage: String? = null,
    @JsonProperty("prev_page") val prev_page: String? = null
)
