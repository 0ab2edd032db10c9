/*
 * Holds the user's dashboard data read from JSON. Each private field is filled through its
 * @JsonProperty key, and only getters are exposed, so other code can read the values but not
 * change them. It carries name parts and avatar, the annual goal year, production and goal figures
 * as both numbers and display strings, a monthly goal message, notification counts and a
 * connect-content flag. Keys absent from the JSON leave fields at Java defaults: 0 for ints, false
 * for the boolean, and null for objects and strings.
 */
package com.jalleto.mdrtacademy.ui.myHome.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.Avatar;

/**
 * Dashboard page model object. This object contains data
 *
 */
public class DashboardInfo {

    @JsonProperty("id")
    private int id;

    @JsonProperty("current_annual_goal_year")
    private int current_annual_goal_year;

    @JsonProperty("full_name")
    private String fullName;

    @JsonProperty("first_name")
    private String firstName;

    @JsonProperty("last_name")
    private String lastName;

    @JsonProperty("avatar")
    private Avatar avatar;

    /**
     * Numeric production figure. The text to show for it comes separately in
     * production_amount_display, so no formatting happens in this class.
     */
    @JsonProperty("production_amount")
    private int production_amount;

    @JsonProperty("production_amount_display")
    private String production_amount_display;

    @JsonProperty("monthly_goal_display")
    private String monthly_goal_display;

    @JsonProperty("end_of_year_goal_display")
    private String end_of_year_goal_display;

    @JsonProperty("end_of_year_goal")
    private int end_of_year_goal;


    /**
     * Unlike production_amount, this previous-year figure arrives as a string, and
     * getPreviousProductionAmount returns it as is.
     */
    @JsonProperty("previous_year_production_amount")
    private String previous_year_production_amount;

    @JsonProperty("monthly_goal_message")
    private MonthlyGoalMessage monthlyGoalMessage;

    /**
     * The JSON key and the field name differ. The value is read through
     * hasUnViewedConnectContent() rather than a get-prefixed getter.
     */
    @JsonProperty("unviewed_connect_content")
    private boolean hasUnViewedConnectContent;

    @JsonProperty("total_notifications_count")
    private int totalNotificationCount;

    @JsonProperty("unread_notifications_count")
    private int unreadNotificationCount;

    public int getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public String getMonthlyGoalDisplay() {
        return monthly_goal_display;
    }

    public int getProductionAmount() {
        return production_amount;
    }

    public String getProductionAmountDisplay() {
        return production_amount_display;
    }

    public MonthlyGoalMessage getMonthlyGoalMessage() {
        return monthlyGoalMessage;
    }

    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public int getTotalNotificationCount() {
        return totalNotificationCount;
    }

    public boolean hasUnViewedConnectContent() {
        return hasUnViewedConnectContent;
    }

    public int getCurrentAnnualGoalYear() {
        return current_annual_goal_year;
    }

    public String getPreviousProductionAmount(){
        return previous_year_production_amount;
    }
    public String getEndOfYearGoalDisplay(){
        return end_of_year_goal_display;
    }
    public int getEndOfYearGoal(){
        return end_of_year_goal;
    }

    /**
     * Returns the same field as getCurrentAnnualGoalYear.
     */
    public int getCurrent_annual_goal_year() {
        return current_annual_goal_year;
    }
}
