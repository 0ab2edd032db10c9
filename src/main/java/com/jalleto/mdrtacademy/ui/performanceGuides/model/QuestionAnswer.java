/*
 * Jackson parses both texts from keys of the same name, and either one is null when its key is
 * missing.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The question is plain text; the answer is HTML.
 */
public class QuestionAnswer implements Serializable {

    @JsonProperty("question")
    private String question;

    @JsonProperty("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
