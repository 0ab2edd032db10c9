/*
 * Builds the body for reporting a community post, naming the reporting user, the post id and a
 * list of reason ids, nested under post_report when Jackson root wrapping is on.
 */
package com.jalleto.mdrtacademy.ui.community.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

@JsonRootName("post_report")
public class ReportCommunityPostRequest {

    @JsonProperty("user_id")
    private int userId;

    @JsonProperty("community_post_id")
    private int postId;

    @JsonProperty("post_repost_reason_ids")
    private List<Integer> reasons;

    public ReportCommunityPostRequest(int userId, int postId, List<Integer> reasons) {
        this.userId = userId;
        this.postId = postId;
        this.reasons = reasons;
    }
}
