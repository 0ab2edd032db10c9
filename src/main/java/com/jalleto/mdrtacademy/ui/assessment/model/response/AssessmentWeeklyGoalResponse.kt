/*
 * Wraps the weekly goal detail sent under the JSON data key together with a success flag.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class AssessmentWeeklyGoalResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val weeklyGoalDetail: AssessmentWeeklyGoalDetailResponse
)
