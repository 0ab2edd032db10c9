/*
 * Jackson maps a paged list of questions: "data" becomes a list of Question objects and "meta"
 * holds the paging details.
 */
package com.jalleto.mdrtacademy.ui.community.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.PagingMetaData;
import com.jalleto.mdrtacademy.ui.community.model.Question;

import java.util.List;

public class QuestionsResponse {

    /**
     * Left null by Jackson when the reply has no "data" key, so callers should check before
     * iterating.
     */
    @JsonProperty("data")
    private List<Question> questions;

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("meta")
    private PagingMetaData meta;

    public List<Question> getQuestions() {
        return questions;
    }

    public PagingMetaData getMeta() {
        return meta;
    }
}
