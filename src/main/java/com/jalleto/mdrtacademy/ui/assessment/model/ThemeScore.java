/*
 * Score for one theme within a section, read from JSON along with the theme, a summary of answers
 * and the question count. The summary fragment passes one to the answers screen when a theme is
 * tapped.
 */
package com.jalleto.mdrtacademy.ui.assessment.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.Taxonomy;

import java.io.Serializable;

public class ThemeScore implements Serializable {

    @JsonProperty("score")
    private double score;

    @JsonProperty("theme")
    private Taxonomy theme;

    @JsonProperty("answer_summary")
    private AnswerSummary answerSummary;

    @JsonProperty("questions_count")
    private int count;

    public double getScore() {
        return score;
    }

    public Taxonomy getTheme() {
        return theme;
    }

    public AnswerSummary getAnswerSummary() {
        return answerSummary;
    }

    public int getCount() {
        return count;
    }
}
