/*
 * Maps one page of answers from a JSON reply: data becomes the answer list and meta the paging
 * details, read through the two getters, while success is parsed but has no getter.
 */
package com.jalleto.mdrtacademy.ui.profile.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.PagingMetaData;
import com.jalleto.mdrtacademy.ui.community.model.Answer;

import java.util.List;

public class AnswersResponse {

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("meta")
    private PagingMetaData meta;

    @JsonProperty("data")
    private List<Answer> answers;

    public List<Answer> getAnswers() {
        return answers;
    }

    public PagingMetaData getMeta() {
        return meta;
    }
}
