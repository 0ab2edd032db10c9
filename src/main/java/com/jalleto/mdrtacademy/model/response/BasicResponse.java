/*
 * Reads only the success flag of a response. LearningModuleSectionDetailResponse extends it.
 */
package com.jalleto.mdrtacademy.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BasicResponse {

    @JsonProperty("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
