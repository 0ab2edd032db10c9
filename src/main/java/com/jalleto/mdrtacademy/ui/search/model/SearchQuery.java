/*
 * Holds one query entry read by Jackson from JSON, an id and its text, exposed read-only.
 */
package com.jalleto.mdrtacademy.ui.search.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SearchQuery {

    @JsonProperty("id")
    private int id;

    @JsonProperty("query")
    private String query;

    public int getId() {
        return id;
    }

    public String getQuery() {
        return query;
    }
}
