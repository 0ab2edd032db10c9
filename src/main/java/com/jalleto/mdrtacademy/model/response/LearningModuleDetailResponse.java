/*
 * Wraps the success flag and a single learning module detail read from the data key of a response.
 */
package com.jalleto.mdrtacademy.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;

import java.io.Serializable;

public class LearningModuleDetailResponse implements Serializable {

    /**
     * This field is package-private, unlike the other fields, but Jackson fills it through the
     * annotation either way.
     */
    @JsonProperty("success")
    boolean success;

    @JsonProperty("data")
    private LearningModuleDetail learningModuleDetail;

    public boolean isSuccess() {
        return success;
    }

    public LearningModuleDetail getLearningModuleDetail() {
        return learningModuleDetail;
    }
}
