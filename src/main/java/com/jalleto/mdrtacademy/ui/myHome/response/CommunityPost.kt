/*
 * Maps a community post's JSON id and question, both nullable.
 */
package com.jalleto.mdrtacademy.ui.myHome.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CommunityPost(
    @JsonProperty("id") var id: Int?,
    @JsonProperty("question") val question: String?
)
