/*
 * Envelope read by Jackson for a theme search: a success flag, themes under data and paging
 * details under meta.
 */
package com.jalleto.mdrtacademy.ui.search.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.PagingMetaData;
import com.jalleto.mdrtacademy.model.Taxonomy;

import java.util.List;

public class SearchThemesResponse {

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    private List<Taxonomy> themes;

    @JsonProperty("meta")
    private PagingMetaData meta;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Themes arrive as Taxonomy entries, the same type SearchResource holds for its own themes.
     */
    public List<Taxonomy> getThemes() {
        return themes;
    }

    public PagingMetaData getMeta() {
        return meta;
    }
}
