/*
 * Response envelope for the dashboard call: a success flag and the DashboardInfo under "data",
 * which is null when that key is absent.
 */
package com.jalleto.mdrtacademy.ui.myHome.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.myHome.model.DashboardInfo;

/**
 * Response object from the api
 *
 */
public class UserDashboardResponse {

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    private DashboardInfo dashboardInfo;

    public boolean isSuccess() {
        return success;
    }

    public DashboardInfo getDashboardInfo() {
        return dashboardInfo;
    }
}
