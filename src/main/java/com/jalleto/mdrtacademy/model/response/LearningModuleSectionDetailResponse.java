/*
 * Carries the success flag and one learning module section read from the data key.
 */
package com.jalleto.mdrtacademy.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.performanceGuides.LearningModuleSectionDetail;

import java.io.Serializable;

public class LearningModuleSectionDetailResponse extends BasicResponse implements Serializable {

    /**
     * Declares its own success field, which hides the one in BasicResponse. isSuccess is
     * overridden to return this field.
     */
    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    private LearningModuleSectionDetail learningModuleSectionDetail;

    @Override
    public boolean isSuccess() {
        return success;
    }

    public LearningModuleSectionDetail getLearningModuleSectionDetail() {
        return learningModuleSectionDetail;
    }
}
