/*
 * Holds one notification as read from JSON through Jackson's property mapping and exposes each
 * field read-only. Keys map to fields by annotation rather than by name, so activity_header fills
 * header and anonymous_creator fills isAnonymous. The class is Serializable, so User, Avatar,
 * NotificationType and NotificationLinkInfo must be serializable too before an instance can be
 * written out.
 */
package com.jalleto.mdrtacademy.ui.notification.model;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.model.Avatar;
import com.jalleto.mdrtacademy.ui.authentication.model.User;

import java.io.Serializable;

public class Notification implements Serializable {
    @JsonProperty("id") private int id;
    @JsonProperty("age") private String age;
    @JsonProperty("viewed") private boolean viewed;
    @JsonProperty("activity_header") private String header;
    @JsonProperty("activity_content") private String content;
    @JsonProperty("creator") private User creator;
    @JsonProperty("creator_avatar") private Avatar avatar;
    @JsonProperty("notification_type") private NotificationType notificationType;
    @JsonProperty("anonymous_creator") private boolean isAnonymous;
    @JsonProperty("linked_info") private NotificationLinkInfo linkedInfo;

    public int getId() {
        return id;
    }

    public boolean isViewed() {
        return viewed;
    }

    public String getAge() {
        return age;
    }

    /**
     * Joins the localized posted_prefix string, a space and the age text, so a prefix "Posted"
     * with age "2 days ago" gives "Posted 2 days ago". When age is null, the method returns null
     * rather than the prefix alone.
     */
    public String getPostedTimestamp(Context context) {
        return age != null ? context.getString(R.string.posted_prefix) + " " + age : age;
    }

    public String getHeader() {
        return header;
    }

    public String getContent() {
        return content;
    }

    public NotificationLinkInfo getLinkedInfo() {
        return linkedInfo;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public User getCreator() {
        return creator;
    }
}
