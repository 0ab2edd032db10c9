/*
 * Request body that sets the user's end-of-year goal as end_of_year_goal under the user root name.
 * Because the Long is boxed, null can be passed.
 */
package com.jalleto.mdrtacademy.ui.onboarding.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("user")
public class UpdateEndOfYearGoalRequest {
    @JsonProperty("end_of_year_goal") private Long endOfYearGoal;

    public UpdateEndOfYearGoalRequest(Long endOfYearGoal) {
        this.endOfYearGoal = endOfYearGoal;
    }
}
