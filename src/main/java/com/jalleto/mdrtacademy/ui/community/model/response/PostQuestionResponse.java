/*
 * Jackson fills this from a reply whose "data" object becomes one Question and whose "success"
 * flag reports the outcome; both are read-only.
 */
package com.jalleto.mdrtacademy.ui.community.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.community.model.Question;

public class PostQuestionResponse {

    @JsonProperty("data")
    private Question question;

    @JsonProperty("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public Question getQuestion() {
        return question;
    }
}
