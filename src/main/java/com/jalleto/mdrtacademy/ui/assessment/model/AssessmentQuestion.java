/*
 * One question read from JSON, with its number, text, theme and the user's answer, plus a local
 * flag that callers set to mark the question as answered before.
 */
package com.jalleto.mdrtacademy.ui.assessment.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.Taxonomy;

import java.io.Serializable;

public class AssessmentQuestion implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("question_number")
    private int questionNumber;

    @JsonProperty("content")
    private String content;

    @JsonProperty("taxonomy_theme")
    private Taxonomy taxonomyTheme;

    @JsonProperty("user_answer")
    private UserAnswer userAnswer;

    /**
     * Has no JSON key annotation; it starts false and changes only through
     * setWasPreviouslyAnswered.
     */
    private boolean wasPreviouslyAnswered;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    /**
     * May be null when the JSON has no user_answer.
     */
    public UserAnswer getUserAnswer() {
        return userAnswer;
    }

    public Taxonomy getTaxonomyTheme() {
        return taxonomyTheme;
    }

    public void setWasPreviouslyAnswered(boolean wasPreviouslyAnswered) {
        this.wasPreviouslyAnswered = wasPreviouslyAnswered;
    }

    public boolean wasPreviouslyAnswered() {
        return wasPreviouslyAnswered;
    }

}
