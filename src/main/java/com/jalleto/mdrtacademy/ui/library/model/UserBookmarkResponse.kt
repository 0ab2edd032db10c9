/*
 * Wraps one page of bookmarked articles; Jackson fills userBookmarks from the JSON "data" array
 * and paging from "meta".
 */
package com.jalleto.mdrtacademy.ui.library.model

import com.fasterxml.jackson.annotation.JsonProperty

data class UserBookmarkResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val userBookmarks: List<Article>,
    @JsonProperty("meta") val meta: UserBookmarkMeta,
)
