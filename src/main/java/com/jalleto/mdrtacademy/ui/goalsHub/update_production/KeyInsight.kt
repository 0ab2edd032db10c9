/*
 * Jackson-mapped key insight holding its text and an optional creation time; new insights are
 * built with created_at null.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.update_production

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("key_insight")
data class KeyInsight(
        @JsonProperty("created_at")
        var created_at: String?,

        @JsonProperty("text")
        var text: String)
