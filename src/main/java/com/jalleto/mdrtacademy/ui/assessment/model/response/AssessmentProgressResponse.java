/*
 * Jackson fills this from a server reply that has a success flag and a data object. getProgress
 * returns null when data is absent, so check isSuccess first.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentProgress;

import java.io.Serializable;

public class AssessmentProgressResponse implements Serializable {
    @JsonProperty("success")
    private boolean success;
    @JsonProperty("data")
    private AssessmentProgress progress;

    public boolean isSuccess() {
        return success;
    }

    public AssessmentProgress getProgress() {
        return progress;
    }
}
