/*
 * Carries a search term and optional filter strings as a JSON body; @JsonRootName names the
 * wrapper "search", which Jackson applies only when the mapper wraps root values.
 */
package com.jalleto.mdrtacademy.ui.search.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("search")
public class SearchRequest {

    @JsonProperty("query")
    String query;

    @JsonProperty("filters")
    String[] filters;

    /**
     * Leaves filters null.
     */
    public SearchRequest(String query) {
        this.query = query;
    }

    public SearchRequest(String query, String[] filters) {
        this.query = query;
        this.filters = filters;
    }
}
