/*
 * One success area's part of an assessment, read from JSON: question progress, a submission flag,
 * current and previous scores, a score group and per-theme scores. The summary fragment sorts
 * sections by getSuccessAreaScore and shows theme details only when getThemeScores is non-null.
 */
package com.jalleto.mdrtacademy.ui.assessment.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class UserAssessmentSection implements Serializable {

    @JsonProperty("completed_questions")
    private int completedQuestions;

    @JsonProperty("total_questions")
    private int totalQuestions;

    @JsonProperty("submitted")
    private boolean submitted;

    @JsonProperty("success_area")
    private SuccessArea successArea;

    @JsonProperty("success_area_score")
    private double successAreaScore;

    @JsonProperty("previous_success_area_score")
    private double previousSuccessAreaScore;

    @JsonProperty("success_area_score_group")
    private SuccessAreaScoreGroup successAreaScoreGroup;

    @JsonProperty("theme_scores")
    private List<ThemeScore> themeScores;

    public SuccessArea getSuccessArea() {
        return successArea;
    }

    public double getSuccessAreaScore() {
        return successAreaScore;
    }

    public double getPreviousSuccessAreaScore() {
        return previousSuccessAreaScore;
    }

    public List<ThemeScore> getThemeScores() {
        return themeScores;
    }

    public int getCompletedQuestions() {
        return completedQuestions;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    /**
     * Uses integer division, so it is true only when completedQuestions is at least totalQuestions
     * and below twice it; e.g. 10 of 10 gives 1 * 100 = 100, while 9 of 10 gives 0. A
     * totalQuestions of 0 throws ArithmeticException.
     */
    public boolean completedSection() {
        return ((completedQuestions / totalQuestions) * 100) == 100;
    }

    public SuccessAreaScoreGroup getSuccessAreaScoreGroup() {
        return successAreaScoreGroup;
    }

}
