/*
 * Builds the body for editing a community post, nested under community_post when Jackson root
 * wrapping is on.
 */
package com.jalleto.mdrtacademy.ui.community.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;

@JsonRootName(value = "community_post")
public class UpdateCommunityPostRequest {

    @JsonProperty("question")
    private String question;

    @JsonProperty("content")
    private String content;

    @JsonProperty("anonymous")
    private boolean anonymous;

    @JsonProperty("taxonomy_theme_ids")
    private ArrayList<Integer> tagIds;

    /**
     * Edits only text and anonymity; question and tagIds stay null.
     */
    public UpdateCommunityPostRequest(String content, boolean anonymous) {
        this.content = content;
        this.anonymous = anonymous;
    }

    /**
     * Also sets the question and the theme tag ids, which are sent as taxonomy_theme_ids.
     */
    public UpdateCommunityPostRequest(String question, String content, boolean anonymous, ArrayList tagIds) {
        this.question = question;
        this.content = content;
        this.anonymous = anonymous;
        this.tagIds = tagIds;
    }

}
