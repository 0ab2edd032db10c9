/*
 * Holds a community post as a feed item, with its text, author, counts, photo URLs, theme tags,
 * answers and one attachment, mapped from JSON. Jackson keys are on every field, the snake_case
 * field names equal those keys, and only the new flag has a Gson key. Getters mostly return stored
 * values, the count and tag methods build display strings, and setters let the post's text,
 * anonymity and tags be changed on the held object.
 */
package com.jalleto.mdrtacademy.ui.community.model;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.model.Taxonomy;
import com.jalleto.mdrtacademy.model.enums.PostType;
import com.jalleto.mdrtacademy.ui.authentication.model.User;

import java.io.Serializable;
import java.util.List;

public class Question extends CommunityItem implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("content")
    private String content;

    @JsonProperty("anonymous")
    private boolean anonymous;

    @JsonProperty("question")
    private String question;

    @JsonProperty("post_type")
    private String post_type;

    @JsonProperty("upvote_count")
    private int upvote_count;

    @JsonProperty("created_at")
    private String created_at;

    @JsonProperty("age")
    private String age;

    @JsonProperty("user")
    private User user;

    @JsonProperty("medium_photo_url")
    private String medium_photo_url;

    @JsonProperty("large_photo_url")
    private String large_photo_url;

    @JsonProperty("answers_count")
    private int answers_count;

    @JsonProperty("taxonomy_themes")
    private List<Taxonomy> taxonomy_themes;

    @JsonProperty("answers")
    private List<Answer> answers;

    @JsonProperty("attachment")
    private Attachment attachment;

    /**
     * Stored as isNew because the JSON key new is a Java keyword and cannot be used as a field
     * name.
     */
    @SerializedName("new")
    private boolean isNew;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public int getUpvoteCount() {
        return upvote_count;
    }

    public String getTimestamp() {
        return created_at;
    }

    public String getAge() {
        return age;
    }

    public User getUser() {
        return user;
    }

    public String getQuestion() {
        return question;
    }

    public String getMediumPhotoUrl() {
        return medium_photo_url;
    }

    public String getLargePhotoUrl() {
        return large_photo_url;
    }

    public int getAnswersCount() {
        return answers_count;
    }

    /**
     * Counts the loaded answers list when present and falls back to answers_count otherwise; with
     * answers null and answers_count 1 it gives "1 " plus the plural form for 1.
     */
    public String getAnswersCountString(Context context) {
        return answers != null ? answers.size() + " "
                + context.getResources().getQuantityString(R.plurals.comments_count, answers.size()) :
                answers_count + " " + context.getResources().getQuantityString(R.plurals.comments_count, answers_count);
    }

    public List<Taxonomy> getTags() {
        return taxonomy_themes;
    }

    /**
     * Joins theme names with three spaces after each, so tags named A and B give "A   B   " with a
     * trailing gap.
     */
    public String getTagString() {
        StringBuilder themes = new StringBuilder();
        for (Taxonomy taxonomy : taxonomy_themes) {
            themes.append(taxonomy.getName());
            themes.append("   ");
        }
        return themes.toString();
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    /**
     * Converts post_type through PostType.valueFor on every call instead of storing the enum.
     */
    public PostType getPostType() {
        return PostType.valueFor(post_type);
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Replaces the list reference itself; later getTags and getTagString calls read this list.
     */
    public void setTags(List<Taxonomy> tags) {
        this.taxonomy_themes = tags;
    }

    public boolean isNew() {
        return isNew;
    }
}
