/*
 * Response envelope holding a success flag and one Webcast under "data", which is null when the
 * key is missing.
 */
package com.jalleto.mdrtacademy.ui.myHome.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast;

/**
 * Single webcast response
 *
 */
public class WebcastResponse {

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    private Webcast webcast;

    public boolean isSuccess() {
        return success;
    }

    public Webcast getWebcast() {
        return webcast;
    }
}
