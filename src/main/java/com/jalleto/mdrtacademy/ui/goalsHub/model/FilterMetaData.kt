/*
 * Jackson wrapper holding the filter counts, left null when the JSON has none.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

class FilterMetaData : Serializable {
    @JsonProperty("filter_counts")
    var filterCounts : FilterCounts? = null
        private set
}
