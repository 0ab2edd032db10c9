package com.jalleto.mdrtacademy.ui.myHome.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.library.model.Article;

import java.util.List;

/**
 * Recently added content response object containing List of Article Data objects
 */
public class RecentLibraryContentsResponse {

    // Response success status
    @JsonProperty("success")
    private boolean success;

    // List of recently added articles
    @JsonProperty("data")
    List<Article> articles;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the list Jackson built, not a copy. It is null when "data" is absent, so check
     * before iterating.
     */
    public List<Article> getArticles() {
        return articles;
    }
}
