/*
 * Groups goal stats into four lists by recurrence, one per JSON key, forming the data part of the
 * stats response.
 */
package com.jalleto.mdrtacademy.ui.goalStats.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class GoalStatsCollection implements Serializable {

    @JsonProperty("recurring_daily")
    private List<GoalStats> dailyStats;

    @JsonProperty("recurring_weekly")
    private List<GoalStats> weeklyStats;

    @JsonProperty("recurring_monthly")
    private List<GoalStats> monthlyStats;

    @JsonProperty("one_time")
    private List<GoalStats> oneTimeStats;

    public List<GoalStats> getDailyStats() {
        return dailyStats;
    }

    public List<GoalStats> getWeeklyStats() {
        return weeklyStats;
    }

    public List<GoalStats> getMonthlyStats() {
        return monthlyStats;
    }

    public List<GoalStats> getOneTimeStats() {
        return oneTimeStats;
    }

    /**
     * True only when all four lists are empty; the non-short-circuit | calls isEmpty on every
     * list, so all four must be non-null. E.g. three empty lists and one item in one_time gives
     * false.
     */
    public boolean isEmpty() {
        return !(!dailyStats.isEmpty() | !weeklyStats.isEmpty() | !monthlyStats.isEmpty() | !oneTimeStats.isEmpty());
    }

}
