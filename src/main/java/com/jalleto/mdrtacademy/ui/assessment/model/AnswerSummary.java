/*
 * Holds two lists of user answers read from JSON, one under development_areas and one under
 * personal_strengths; either list is null when its key is absent.
 */
package com.jalleto.mdrtacademy.ui.assessment.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class AnswerSummary implements Serializable {

    @JsonProperty("development_areas")
    private List<UserAnswer> developmentAreas;

    @JsonProperty("personal_strengths")
    private List<UserAnswer> personalStrenghths;

    public List<UserAnswer> getDevelopmentAreas() {
        return developmentAreas;
    }

    public List<UserAnswer> getPersonalStrenghths() {
        return personalStrenghths;
    }

}
