/*
 * Wraps one page of notifications from the server: a success flag, the list under the data key and
 * paging metadata under meta. Missing keys leave success false and notifications or meta null.
 */
package com.jalleto.mdrtacademy.ui.notification.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.PagingMetaData;
import com.jalleto.mdrtacademy.ui.notification.model.Notification;

import java.util.List;

public class NotificationResponse {
    @JsonProperty("success") private boolean success;
    @JsonProperty("data") private List<Notification> notifications;
    @JsonProperty("meta") private PagingMetaData meta;

    public boolean isSuccess() {
        return success;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public PagingMetaData getMeta() {
        return meta;
    }
}
