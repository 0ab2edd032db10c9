/*
 * Parses the my-goals reply into a success flag, filter metadata and content. Jackson fills them,
 * and callers can only read them.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.goalsHub.model.FilterMetaData
import com.jalleto.mdrtacademy.ui.goalsHub.model.MyGoalsContent

class MyGoalsResponse {
    @JsonProperty("success")
    var isSuccess: Boolean = false
        private set

    @JsonProperty("meta")
    var meta: FilterMetaData? = null
        private set

    @JsonProperty("data")
    var myGoalsContent: MyGoalsContent? = null
        private set
}
