/*
 * Jackson fills this from a reply whose "data" object becomes one Reply and whose "success" flag
 * reports the outcome; both are read-only.
 */
package com.jalleto.mdrtacademy.ui.community.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.community.model.Reply;

public class PostCommentResponse {

    @JsonProperty("data")
    private Reply reply;

    @JsonProperty("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public Reply getReply() {
        return reply;
    }
}
