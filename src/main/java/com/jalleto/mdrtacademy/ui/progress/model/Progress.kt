/*
 * Holds one progress badge entry that Jackson builds from JSON, mapping snake_case keys to
 * properties; the label key fills badgeKey, and only the button text may be null.
 */
package com.jalleto.mdrtacademy.ui.progress.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Progress(
    @JsonProperty("id") val id: Int,
    @JsonProperty("badge_value") val badgeValue: Int,
    @JsonProperty("label") val badgeKey: String,
    @JsonProperty("new") val new: Boolean,
    @JsonProperty("status") val status: String,
    @JsonProperty("text") val text: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("image_url") val imageUrl: String,
    @JsonProperty("button_text") val textCallToAction: String?,
    @JsonProperty("description") val description: String
)
