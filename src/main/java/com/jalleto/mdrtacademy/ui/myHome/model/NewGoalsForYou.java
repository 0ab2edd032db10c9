/*
 * Holds up to two suggested goals read from JSON: a system goal and an expert goal.
 */
package com.jalleto.mdrtacademy.ui.myHome.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewGoalsForYou implements Serializable {
    @JsonProperty("system_goal")
    private Goal systemGoal;

    @JsonProperty("expert_goal")
    private Goal expertGoal;

    /**
     * Builds a new list on each call, system goal first, skipping nulls. Only an expert goal gives
     * [expertGoal]; neither gives an empty list.
     */
    public List<Goal> getGoals() {
       List<Goal> goals = new ArrayList<>();
       if (systemGoal != null) goals.add(systemGoal);
       if (expertGoal != null) goals.add(expertGoal);
       return goals;
    }
}
