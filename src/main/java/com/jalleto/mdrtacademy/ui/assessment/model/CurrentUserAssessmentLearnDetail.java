package com.jalleto.mdrtacademy.ui.assessment.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Learning resources suggested for one success area, with the score they are ordered by.
 */
public class CurrentUserAssessmentLearnDetail {

    @JsonProperty("score")
    private double score;

    @JsonProperty("resources")
    private List<LearnDetailsResource> learnDetailsResources;

    public double getScore() {
        return score;
    }

    public List<LearnDetailsResource> getLearnDetailsResources() {
        return learnDetailsResources;
    }
}
