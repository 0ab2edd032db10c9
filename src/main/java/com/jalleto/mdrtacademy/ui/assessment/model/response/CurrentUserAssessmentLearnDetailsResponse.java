/*
 * Maps a server reply carrying a success flag and, under data, a list of learn details for the
 * current user's assessment.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessmentLearnDetail;

import java.util.List;

public class CurrentUserAssessmentLearnDetailsResponse {
    @JsonProperty("success")
    private boolean success;
    @JsonProperty("data")
    private List<CurrentUserAssessmentLearnDetail> currentUserAssessmentLearnDetails;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the deserialized list itself, not a copy, so changes made by the caller affect this
     * response.
     */
    public List<CurrentUserAssessmentLearnDetail> getCurrentUserAssessmentLearnDetails() {
        return currentUserAssessmentLearnDetails;
    }
}
