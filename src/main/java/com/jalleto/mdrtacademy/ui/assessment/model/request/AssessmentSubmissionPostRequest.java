/*
 * Builds the request that submits a user assessment for one success area. Jackson writes both ids
 * under snake_case keys, inside a user_assessment_submission root when wrapping is on.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "user_assessment_submission")
public class AssessmentSubmissionPostRequest {
    @JsonProperty("user_assessment_id")
    int userAssessmentId;
    @JsonProperty("success_area_id")
    int successAreaId;

    public AssessmentSubmissionPostRequest(int userAssessmentId, int successAreaId) {
        this.userAssessmentId = userAssessmentId;
        this.successAreaId = successAreaId;
    }
}
