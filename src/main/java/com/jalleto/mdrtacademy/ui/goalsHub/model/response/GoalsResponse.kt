/*
 * Parses a page of goals from a reply: the data list, a success flag and paging metadata from
 * meta.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.model.PagingMetaData
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal

class GoalsResponse {
    @JsonProperty("data")
    var customGoals: List<Goal>? = null
        private set

    @JsonProperty("success")
    var isSuccess = false
        private set

    @JsonProperty("meta")
    var meta: PagingMetaData? = null
        private set
}
