/*
 * Jackson-mapped list reply for key insights: a success flag, the insights in data, and paging
 * details in meta.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.update_production

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.model.PagingMetaData

data class KeyInsightsResponse(
        @JsonProperty("success")
        var success: Boolean,
        @JsonProperty("data")
        var data: List<KeyInsight>,
        @JsonProperty("meta")
        var meta: PagingMetaData)
