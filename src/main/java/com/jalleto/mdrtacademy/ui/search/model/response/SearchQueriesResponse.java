/*
 * Envelope read by Jackson holding a success flag and a list of SearchQuery entries under data;
 * unlike the other search responses, it has no meta paging field.
 */
package com.jalleto.mdrtacademy.ui.search.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.search.model.SearchQuery;

import java.util.List;

public class SearchQueriesResponse {

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    private List<SearchQuery> searchQueries;

    public boolean isSuccess() {
        return success;
    }

    public List<SearchQuery> getSearchQueries() {
        return searchQueries;
    }
}
