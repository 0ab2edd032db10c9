package com.jalleto.mdrtacademy.ui.notification.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.enums.NotificationTypeName;

import java.io.Serializable;

/**
 * The kind of a notification, sent by its wire name, e.g. {"name": "new_answer"}.
 */
public class NotificationType implements Serializable {

    @JsonProperty("name")
    private String name;

    /**
     * Null for a name NotificationTypeName does not list.
     */
    public NotificationTypeName getName() {
        return NotificationTypeName.valueFor(name);
    }
}
