/*
 * Holds one answer in a community thread as mapped from JSON, with Jackson keys on every field and
 * Gson keys added where the key differs from the field name. Getters mostly return stored values.
 * The post type is converted to the PostType enum on each read, and two methods build localized
 * count labels from Android plural resources. A nested Question, a replies list and a User come in
 * through the same mapping, and a few setters let the held object be edited in place.
 */
package com.jalleto.mdrtacademy.ui.community.model;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.model.enums.PostType;
import com.jalleto.mdrtacademy.ui.authentication.model.User;

import java.io.Serializable;
import java.util.List;

public class Answer implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("content")
    private String content;

    @JsonProperty("anonymous")
    private boolean anonymous;

    @JsonProperty("post_type")
    @SerializedName("post_type")
    private String postType;

    @JsonProperty("upvote_count")
    @SerializedName("upvote_count")
    private int upvoteCount;

    @JsonProperty("created_at")
    @SerializedName("created_at")
    private String timestamp;

    @JsonProperty("age")
    private String age;

    @JsonProperty("user")
    private User user;

    @JsonProperty("user_name")
    private String user_name;

    @JsonProperty("upvoted_by_current_user")
    @SerializedName("upvoted_by_current_user")
    private boolean upvotedByCurrentUser;

    @JsonProperty("question")
    private Question question;

    @JsonProperty("reply_count")
    @SerializedName("reply_count")
    private int replyCount;

    /**
     * May be absent from the payload, in which case it stays null and getReplyCountString falls
     * back to replyCount.
     */
    @JsonProperty("replies")
    private List<Reply> replies;

    @JsonProperty("medium_photo_url")
    @SerializedName("medium_photo_url")
    private String mediumPhotoUrl;

    @JsonProperty("large_photo_url")
    @SerializedName("large_photo_url")
    private String largePhotoUrl;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * Converts the raw post_type string on each call, so the result depends on how
     * PostType.valueFor handles an unknown or null value.
     */
    public PostType getPostType() {
        return PostType.valueFor(postType);
    }

    public int getUpvoteCount() {
        return upvoteCount;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getAge() {
        return age;
    }

    public User getUser() {
        return user;
    }

    public String getUserName() {
        return user_name;
    }

    public Question getQuestion() {
        return question;
    }

    public String getMediumPhotoUrl() {
        return mediumPhotoUrl;
    }

    public String getLargePhotoUrl() {
        return largePhotoUrl;
    }

    public boolean isUpvotedByCurrentUser() {
        return upvotedByCurrentUser;
    }

    public int getReplyCount() {
        return replyCount;
    }

    /**
     * Prefers the size of the loaded replies list over the server's reply_count; for example, with
     * replies null and replyCount 3 it gives "3 " followed by the plural form chosen for 3.
     */
    public String getReplyCountString(Context context) {
        return replies != null ? replies.size() + " "
                + context.getResources().getQuantityString(R.plurals.replies_count, replies.size()) :
                replyCount + " " + context.getResources().getQuantityString(R.plurals.replies_count, replyCount);
    }

    public List<Reply> getReplies() {
        return replies;
    }

    public void setUpvoteCount(int upvoteCount) {
        this.upvoteCount = upvoteCount;
    }

    /**
     * Uses the current upvoteCount, so after setUpvoteCount the label shows the new number without
     * the data being mapped again.
     */
    public String getUpvoteCountString(Context context) {
        return upvoteCount + " "
                + context.getResources().getQuantityString(R.plurals.my_answer_upvote_count, upvoteCount);
    }

    public void setUpvotedByCurrentUser(boolean upvotedByCurrentUser) {
        this.upvotedByCurrentUser = upvotedByCurrentUser;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }
}
