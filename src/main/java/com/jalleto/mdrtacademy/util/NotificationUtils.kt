/*
 * Exposes the push-notification extension functions as static methods on a singleton so that Java
 * callers can use them; each method only delegates to the matching extension.
 */
package com.jalleto.mdrtacademy.util

import android.app.Activity
import com.jalleto.mdrtacademy.networking.NetworkingService
import io.reactivex.disposables.Disposable

object NotificationUtils {

    const val tag: String = "NotificationUtils"

    @JvmStatic
    fun buildMarkViewedPushNotificationHandler(networkingService: NetworkingService, notificationUuid: String): Disposable {
        return networkingService.buildMarkViewedPushNotificationHandler(notificationUuid)
    }

    @JvmStatic
    fun handleUserTapOnPushNotification(activity: Activity, fn: (String) -> Unit) {
        activity.handleUserTapOnPushNotification(fn)
    }

}
