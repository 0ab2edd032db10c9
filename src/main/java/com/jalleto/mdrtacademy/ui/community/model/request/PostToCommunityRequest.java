/*
 * Builds the body for creating a community post, with Jackson naming each key and, when root
 * wrapping is on in the mapper, nesting it under community_post.
 */
package com.jalleto.mdrtacademy.ui.community.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;

@JsonRootName(value = "community_post")
public class PostToCommunityRequest {

    @JsonProperty("user_id")
    private int userId;

    @JsonProperty("parent_post_id")
    private int parentPostId;

    @JsonProperty("question")
    private String question;

    @JsonProperty("content")
    private String content;

    @JsonProperty("anonymous")
    private boolean anonymous;

    @JsonProperty("post_type")
    private String postType;

    /**
     * Sent as taxonomy_theme_ids, the ids of the chosen themes.
     */
    @JsonProperty("taxonomy_theme_ids")
    private ArrayList<Integer> tagIds;

    /**
     * Creates a post under an existing parent post; question and tagIds stay null.
     */
    public PostToCommunityRequest(int userId, int parentPostId, String content, boolean anonymous, String postType) {
        this.userId = userId;
        this.parentPostId = parentPostId;
        this.content = content;
        this.anonymous = anonymous;
        this.postType = postType;
    }

    /**
     * Creates a top-level post with a question and theme tag ids; parentPostId stays 0.
     */
    public PostToCommunityRequest(int userId, String question, String content, boolean anonymous, String postType, ArrayList<Integer> tagIds) {
        this.userId = userId;
        this.question = question;
        this.content = content;
        this.anonymous = anonymous;
        this.postType = postType;
        this.tagIds = tagIds;
    }
}
