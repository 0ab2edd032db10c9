/*
 * Envelope read by Jackson for a resource search: a success flag, SearchResource hits under data
 * and paging details under meta.
 */
package com.jalleto.mdrtacademy.ui.search.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.PagingMetaData;
import com.jalleto.mdrtacademy.ui.search.model.SearchResource;

import java.util.List;

public class SearchResourcesResponse {

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    private List<SearchResource> searchResources;

    @JsonProperty("meta")
    private PagingMetaData meta;

    /**
     * When false, SearchActions shows the unknown-error message instead of calling showResources,
     * even if data was present.
     */
    public boolean isSuccess() {
        return success;
    }

    public List<SearchResource> getSearchResources() {
        return searchResources;
    }

    public PagingMetaData getMeta() {
        return meta;
    }
}
