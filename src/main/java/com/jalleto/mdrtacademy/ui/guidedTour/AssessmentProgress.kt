/*
 * Holds a user's assessment progress read by Jackson from snake_case JSON keys. Progress is a
 * fraction, and 1.0 means complete.
 */
package com.jalleto.mdrtacademy.ui.guidedTour

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class AssessmentProgress(
    @JsonProperty("id") val id: Int,
    @JsonProperty("progress") val progress: Double,
    @JsonProperty("assessments_completed") val assessmentsCompleted: Int
) : Serializable{
    fun isRetake(): Boolean{
        return assessmentsCompleted >= 1
    }

    /**
     * This truncates toward zero, so a progress of 0.999 gives 99 and not 100.
     */
    fun getAssessmentProgressPercent(): Int{
        return (progress * 100).toInt()
    }

    fun isAssessmentComplete(): Boolean{
        return progress == 1.0
    }

}
