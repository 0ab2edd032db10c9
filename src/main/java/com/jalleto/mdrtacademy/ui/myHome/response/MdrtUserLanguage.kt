/*
 * Describes a user language with a nullable string id and name, plus a non-nullable integer
 * aptify_id.
 */
package com.jalleto.mdrtacademy.ui.myHome.response

import com.fasterxml.jackson.annotation.JsonProperty

data class MdrtUserLanguage(
    @JsonProperty("id") val id: String?,
    @JsonProperty("name") val name: String?,
    @JsonProperty("aptify_id") val aptify_id: Int
)
