/*
 * Envelope read by Jackson for a goals search: a success flag, the matching goals under data and
 * paging details under meta.
 */
package com.jalleto.mdrtacademy.ui.search.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.PagingMetaData;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;

import java.util.List;

public class SearchGoalsResponse {

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    private List<Goal> searchGoals;

    @JsonProperty("meta")
    private PagingMetaData meta;

    /**
     * SearchActions passes the response to showGoals only when this is true, and otherwise shows
     * the generic unknown-error message.
     */
    public boolean isSuccess() {
        return success;
    }

    public List<Goal> getSearchGoals() {
        return searchGoals;
    }

    public PagingMetaData getMeta() {
        return meta;
    }
}
