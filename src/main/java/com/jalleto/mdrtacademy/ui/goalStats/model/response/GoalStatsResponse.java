/*
 * Maps the goal stats reply; GoalStatsActions passes goalStatsCollection to the view only when
 * success is true.
 */
package com.jalleto.mdrtacademy.ui.goalStats.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.goalStats.model.GoalStatsCollection;

public class GoalStatsResponse {

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    private GoalStatsCollection goalStatsCollection;

    public boolean isSuccess() {
        return success;
    }

    public GoalStatsCollection getGoalStatsCollection() {
        return goalStatsCollection;
    }

}
