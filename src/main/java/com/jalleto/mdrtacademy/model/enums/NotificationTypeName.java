/*
 * Maps 33 notification type strings, covering reminders, goal events and screen targets such as
 * webcast or performance_guide, to constants. A static block puts every constant into a map keyed
 * by its string. valueFor looks a string up there and returns null for any string that is not
 * listed. getNotificationType gives the reverse: the string for a constant.
 */
package com.jalleto.mdrtacademy.model.enums;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum NotificationTypeName implements Serializable {

    ASSESSMENT_RETAKE_REMINDER("user_assessment_retake_reminder"),
    NEW_ANSWER("new_answer"),
    ANSWER_UPVOTED("answer_upvoted"),
    NEW_COMMENT("new_comment"),
    PRODUCTION_UPDATE_REMINDER("production_update_reminder"),
    WEBCAST_REMINDER("webcast_reminder"),
    ANNUAL_GOAL_UPDATE("annual_goal_update"),
    USER_GOAL_REMINDER("user_goal_reminder"),
    USER_GOAL_PAST_DUE("user_goal_past_due"),
    USER_GOAL_STREAK("user_goal_streak"),
    USER_GOAL_NO_ACTIVITY("user_goal_no_activity"),
    USER_GOAL_NEW_GOALS("user_goal_new_goals"),
    /**
     * Some constant names differ from their strings. GOAL_DETAIL is goal, WEBCAST_DETAIL is
     * webcast, MILESTONE_UNLOCK is milestone_unlocked and ASSESSMENT_RETAKE_REMINDER is
     * user_assessment_retake_reminder, so lookups must use the string, not the name.
     */
    GOAL_DETAIL("goal"),
    PROGRESS("progress"),
    GROWTH_PLAN("growth_plan"),
    LIBRARY_CONTENT("library_content"),
    COMMUNITY("community"),
    WEBCAST_DETAIL("webcast"),
    PERFORMANCE_GUIDE("performance_guide"),
    PERFORMANCE_GUIDES("performance_guides"),
    COMPLETE_ONBOARDING_REMINDER("complete_onboarding_reminder"),
    COMPLETE_PROFILE_REMINDER("complete_profile_reminder"),
    TOPICS_OF_INTEREST_REMINDER("topics_of_interest_reminder"),
    BIO_REMINDER("bio_reminder"),
    MILESTONE_UNLOCK("milestone_unlocked"),
    ENROLLMENT_REMINDER("enrollment_reminder"),
    ENROLLMENT_OPEN("enrollment_open"),
    CRITICAL_MINDSET("critical_mindset"),
    QUESTION("question"),
    EXPLORE_GOALS("explore_goals"),
    COMPETITION_START("competition_start"),
    COMPETITION_END("competition_end"),
    CSAT_SURVEY("csat_survey");

    private static final Map<String, NotificationTypeName> map = new HashMap<>();

    private String notificationType;

    NotificationTypeName(String notificationType) {
        this.notificationType = notificationType;
    }

    static {
        // All the strings are distinct, so no constant overwrites another in the map. If two
        // constants shared a string, only the later one would be reachable through valueFor.
        for (NotificationTypeName type : values()) {
            map.put(type.notificationType, type);
        }
    }

    public static NotificationTypeName valueFor(String type) {
        return map.get(type);
    }

    public String getNotificationType() {
        return notificationType;
    }
}
