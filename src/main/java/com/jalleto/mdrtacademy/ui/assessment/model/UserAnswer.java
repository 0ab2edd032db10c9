/*
 * A single answered question read from JSON: its text, its position among the total questions and
 * the answer string.
 */
package com.jalleto.mdrtacademy.ui.assessment.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class UserAnswer implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("question")
    private String question;

    @JsonProperty("question_number")
    private int question_number;

    @JsonProperty("questions_total")
    private int questions_total;

    @JsonProperty("answer")
    private String answer;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public int getQuestionNumber() {
        return question_number;
    }

    public int getQuestionsTotal() {
        return questions_total;
    }

    /**
     * Holds the raw answer text; AssessmentAnswer.valueFor can turn the four known values into
     * constants.
     */
    public String getAnswer() {
        return answer;
    }

}
