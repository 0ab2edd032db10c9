/*
 * Holds one goal's stats as mapped by Jackson. Some fields apply to every goal, others only to
 * one-off or only to recurring goals, and the view holder reads just the set that matches the
 * list's RecurringType. Serializable, so it can go into the Intent that opens the history screen.
 */
package com.jalleto.mdrtacademy.ui.goalStats.model;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.goalsHub.model.RecurringType;

import java.io.Serializable;

public class GoalStats implements Serializable {

    /* Used for all Goal Stats */
    @JsonProperty("id")
    private int id;

    @JsonProperty("headline")
    private String headline;

    @JsonProperty("added_on_date")
    private String addedTime;

    /* Used for One off Goals */
    @JsonProperty("due_date_display")
    private String dueDate;

    /**
     * Read only in the one-off branch of the view holder; the recurring branch never calls
     * isCompleted.
     */
    @JsonProperty("one_off_completed")
    private boolean completed;

    @JsonProperty("one_off_completion_date")
    private String completedTime;

    /* Used for Daily / Weekly / Monthly Goals */
    @JsonProperty("achievement_pct")
    private String progress;

    @JsonProperty("streaking")
    private boolean streaking;

    @JsonProperty("active_streak_count")
    private int streakCount;

    public int getId() {
        return id;
    }

    public String getHeadline() {
        return headline;
    }

    public String getAddedTime() {
        return addedTime;
    }

    public boolean isStreaking() {
        return streaking;
    }

    public int getStreakCount() {
        return streakCount;
    }

    /**
     * Picks the format string by type and fills in streakCount; MONTHLY shares the default branch,
     * so ONE_OFF or any other value also gets the monthly wording. E.g. DAILY with streakCount 3
     * formats the daily string with 3.
     */
    public String getStreakString(Context context, RecurringType recurringType) {

        switch (recurringType) {
            case DAILY:
                return context.getString(R.string.goal_stats_daily_streak_string, streakCount);
            case WEEKLY:
                return context.getString(R.string.goal_stats_weekly_streak_string, streakCount);
            case MONTHLY:
            default:
                return context.getString(R.string.goal_stats_monthly_streak_string, streakCount);
        }

    }

    public String getCompletedTime() {
        return completedTime;
    }

    public String getDueDate() {
        return dueDate;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getProgress() {
        return progress;
    }

}
