package com.jalleto.mdrtacademy.ui.library.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Envelope with a success flag and one article under "data". articleDetail is null when "data" is
 * absent.
 */
public class LibraryDetailResponse {

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    private Article articleDetail;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Article getArticleDetail() {
        return articleDetail;
    }

    public void setArticleDetail(Article articleDetail) {
        this.articleDetail = articleDetail;
    }
}
