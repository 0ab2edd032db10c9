/*
 * Jackson-mapped designation with an id and a display value.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EnrollmentDesignation(
    @JsonProperty("id") val id: Int,
    @JsonProperty("value") val value: String
) {
    /**
     * Body property, so this flag is excluded from equals and copy.
     */
    var isChecked: Boolean = false
}
