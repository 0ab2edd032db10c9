/*
 * Pairs the notification screen's actions, which load a numbered page and mark notifications
 * viewed, with the view callback that receives each loaded page.
 */
package com.jalleto.mdrtacademy.ui.notification;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.notification.model.response.NotificationResponse;

class NotificationContract {
    interface Actions extends BaseActions {
        void loadNotifications(int page);
        void markViewed();
    }

    interface Views extends BaseViews {
        void showNotifications(final NotificationResponse response);
    }
}
