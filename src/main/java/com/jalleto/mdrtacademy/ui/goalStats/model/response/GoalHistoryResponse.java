/*
 * Maps a paged goal history reply: a success flag, the page's entries under data, and paging
 * metadata under meta.
 */
package com.jalleto.mdrtacademy.ui.goalStats.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.PagingMetaData;
import com.jalleto.mdrtacademy.ui.goalStats.model.GoalHistory;

import java.util.List;

public class GoalHistoryResponse {

    /**
     * Callers are expected to check this before reading data, as GoalStatsActions does for its own
     * response.
     */
    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    private List<GoalHistory> goalHistories;

    @JsonProperty("meta")
    private PagingMetaData pagingMetaData;

    public boolean isSuccess() {
        return success;
    }

    public List<GoalHistory> getGoalHistories() {
        return goalHistories;
    }

    public PagingMetaData getPagingMetaData() {
        return pagingMetaData;
    }

}
