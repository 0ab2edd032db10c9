/*
 * Maps a reply whose data key holds the assessment questions. The list is returned as Jackson
 * built it, so it is null when data is missing.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentQuestion;

import java.util.List;

public class AssessmentQuestionsResponse {
    @JsonProperty("success")
    private boolean success;
    @JsonProperty("data")
    private List<AssessmentQuestion> questions;

    public boolean isSuccess() {
        return success;
    }

    public List<AssessmentQuestion> getQuestions() {
        return questions;
    }
}
