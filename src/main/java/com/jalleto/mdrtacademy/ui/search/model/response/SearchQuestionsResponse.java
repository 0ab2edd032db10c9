/*
 * Envelope read by Jackson for a question search: a success flag, the matching questions under
 * data and paging details under meta.
 */
package com.jalleto.mdrtacademy.ui.search.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.PagingMetaData;
import com.jalleto.mdrtacademy.ui.community.model.Question;

import java.util.List;

public class SearchQuestionsResponse {

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    private List<Question> searchQuestions;

    @JsonProperty("meta")
    private PagingMetaData meta;

    /**
     * When false, SearchActions shows the unknown-error message instead of calling showQuestions,
     * even if data was present.
     */
    public boolean isSuccess() {
        return success;
    }

    public List<Question> getSearchQuestions() {
        return searchQuestions;
    }

    public PagingMetaData getMeta() {
        return meta;
    }
}
