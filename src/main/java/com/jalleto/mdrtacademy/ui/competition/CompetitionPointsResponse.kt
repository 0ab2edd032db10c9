/*
 * Models a JSON reply, mapped by Jackson property names, that carries a success flag and a points
 * total with a state string.
 */
package com.jalleto.mdrtacademy.ui.competition

import com.fasterxml.jackson.annotation.JsonProperty

data class CompetitionPointsResponse(@JsonProperty("success") val isSuccess: Boolean,
                                     @JsonProperty("data") val data: CompetitionPointInfo,
) {
    data class CompetitionPointInfo(@JsonProperty("current_state") val currentState: String,
                                    @JsonProperty("points") val points: Int
    )
}
