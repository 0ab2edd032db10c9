/*
 * Holds one reply under an answer, mapped from JSON with Jackson keys and, where the key differs
 * from the field name, Gson keys, and exposes id, text, anonymity, raw post type, creation time,
 * age and author.
 */
package com.jalleto.mdrtacademy.ui.community.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.jalleto.mdrtacademy.ui.authentication.model.User;

import java.io.Serializable;

public class Reply implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("content")
    private String content;

    @JsonProperty("anonymous")
    private boolean anonymous;

    @JsonProperty("post_type")
    @SerializedName("post_type")
    private String postType;

    @JsonProperty("created_at")
    @SerializedName("created_at")
    private String timestamp;

    @JsonProperty("age")
    private String age;

    @JsonProperty("user")
    private User user;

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
     * Returns the raw post_type string, unlike Answer and Question, which convert it through
     * PostType.valueFor.
     */
    public String getPostType() {
        return postType;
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

    /**
     * Only content and anonymity can be changed after mapping.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

}
