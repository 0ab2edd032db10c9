/*
 * Holds one period of a goal's history as Jackson reads it from the JSON keys in the annotations;
 * Serializable so it can be stored in a Bundle.
 */
package com.jalleto.mdrtacademy.ui.goalStats.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class GoalHistory implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("period_display")
    private String displayTime;

    @JsonProperty("goal_progress")
    private int goalProgress;

    /**
     * Drives the green or grey styling of the history row.
     */
    @JsonProperty("completed")
    boolean completed;

    public int getId() {
        return id;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public int getGoalProgress() {
        return goalProgress;
    }

    public boolean isCompleted() {
        return completed;
    }

}
