/*
 * Response envelope with a success flag and the list of webcasts under "data"; the list is null,
 * not empty, when that key is absent.
 */
package com.jalleto.mdrtacademy.ui.myHome.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast;

import java.util.List;

/**
 * Upcoming Webcasts response
 *
 */
public class UpcomingWebcastsResponse {

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    private List<Webcast> webcasts;

    public boolean isSuccess() {
        return success;
    }

    public List<Webcast> getWebcasts() {
        return webcasts;
    }
}
