/*
 * Jackson model under root "user_modal", mapping snake_case JSON keys to properties; ctaText is
 * the only property that may be null.
 */
package com.jalleto.mdrtacademy.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("user_modal")
class ActiveUserModal (

    @JsonProperty("id")
    var id: Int,

    @JsonProperty("key")
    var key: String,

    @JsonProperty("user_id")
    var userId: String,

    @JsonProperty("viewed")
    var viewed: Boolean,

    @JsonProperty("meta_data")
    var metaData: ActiveUserModalMetaData,

    @JsonProperty("cta_text")
    var ctaText: String?
)
