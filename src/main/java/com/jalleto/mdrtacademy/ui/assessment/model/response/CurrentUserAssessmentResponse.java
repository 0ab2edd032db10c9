/*
 * Maps a reply whose data object describes the current user's assessment. getUserAssessment is
 * null when data is absent, so check isSuccess first.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessment;

public class CurrentUserAssessmentResponse {
    @JsonProperty("success")
    private boolean success;
    @JsonProperty("data")
    private CurrentUserAssessment userAssessment;

    public boolean isSuccess() {
        return success;
    }

    public CurrentUserAssessment getUserAssessment() {
        return userAssessment;
    }
}
