/*
 * Pairs an assessment id with its list of per-area sections read from JSON.
 */
package com.jalleto.mdrtacademy.ui.assessment.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class CurrentUserAssessment implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("progress")
    private List<UserAssessmentSection> progress;

    public int getId() {
        return id;
    }

    /**
     * Returns the held list itself, so sorting it, as the summary fragment does, reorders the
     * sections stored here.
     */
    public List<UserAssessmentSection> getProgressSections() {
        return progress;
    }

}
