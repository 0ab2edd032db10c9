/*
 * Data payload of a guided tour reply: whether the tour is completed, plus the user's assessment
 * progress.
 */
package com.jalleto.mdrtacademy.ui.guidedTour

import com.fasterxml.jackson.annotation.JsonProperty

data class GuidedTourCompletedResposne(
    @JsonProperty("completed_guided_tour") val completedTour: Boolean,
    @JsonProperty("assessment_progress") val assessmentProgress: AssessmentProgress
)
