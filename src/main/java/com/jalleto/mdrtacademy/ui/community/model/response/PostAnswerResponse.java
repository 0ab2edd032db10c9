/*
 * Jackson fills this from a reply whose "data" object becomes one Answer and whose "success" flag
 * reports the outcome; both are read-only.
 */
package com.jalleto.mdrtacademy.ui.community.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.community.model.Answer;

public class PostAnswerResponse {

    @JsonProperty("data")
    private Answer answer;

    @JsonProperty("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public Answer getAnswer() {
        return answer;
    }

}
