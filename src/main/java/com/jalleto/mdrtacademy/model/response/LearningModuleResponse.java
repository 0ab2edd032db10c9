/*
 * Reads a page of learning modules: data becomes the module list, and meta becomes the
 * PagingMetaData with the current page, page totals and tags.
 */
package com.jalleto.mdrtacademy.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.PagingMetaData;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;

import java.io.Serializable;
import java.util.List;

public class LearningModuleResponse implements Serializable {

    @JsonProperty("success")
    boolean success;

    @JsonProperty("data")
    private List<LearningModuleDetail> learningModules;

    @JsonProperty("meta")
    private PagingMetaData meta;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns null when data is absent, and an empty list when data is an empty JSON array.
     */
    public List<LearningModuleDetail> getLearningModules() {
        return learningModules;
    }

    public PagingMetaData getMeta() {
        return meta;
    }

}
