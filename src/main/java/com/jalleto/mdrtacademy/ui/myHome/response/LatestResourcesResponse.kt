/*
 * Holds the latest articles from "data" and a success flag, with "meta" read as PagingMetaData
 * describing the page.
 */
package com.jalleto.mdrtacademy.ui.myHome.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.model.PagingMetaData
import com.jalleto.mdrtacademy.ui.library.model.Article

data class LatestResourcesResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val articles: List<Article>,
    @JsonProperty("meta") val metaData: PagingMetaData
)
