package com.jalleto.mdrtacademy.ui.goalAndProduction

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Texts of the success screen; theme is "light" or "dark".
 */
data class ProductionUpdateSuccessContent(
    @JsonProperty("theme") val theme: String,
    @JsonProperty("title") val title: String?,
    @JsonProperty("body") val body: String?,
    @JsonProperty("cta") val cta: String?
) : Serializable
