/*
 * Carries the ids that a notification links to, read from the linked_info JSON object, together
 * with the notifiable_type string. When a key is missing from the JSON, its int field stays at 0.
 */
package com.jalleto.mdrtacademy.ui.notification.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class NotificationLinkInfo implements Serializable {
    @JsonProperty("question_id") private int questionId;
    @JsonProperty("answer_id") private int asnwerId;
    @JsonProperty("comment_id") private int commentId;
    @JsonProperty("notifiable_id") private int notifiableId;
    @JsonProperty("notifiable_type") private String type;

    public int getQuestionId() {
        return questionId;
    }

    public int getAsnwerId() {
        return asnwerId;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getNotifiableId() {
        return notifiableId;
    }

    public String getType() {
        return type;
    }
}
