/*
 * Handles push-notification bookkeeping: one function reports a notification as viewed to the
 * server, and the other reads a notification id from the launching intent and hands it to a
 * callback.
 */
@file:JvmName("NotificationUtilsKt")

package com.jalleto.mdrtacademy.util

import android.app.Activity
import android.util.Log
import com.jalleto.mdrtacademy.networking.NetworkingService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

fun NetworkingService.buildMarkViewedPushNotificationHandler(
    notificationUuid: String
) : Disposable {

    // The request body is a JSON object such as {"id":"<uuid>"}.
    val requestObject = JSONObject().apply {
        put("id", notificationUuid)
    }

    val body = requestObject.toString()

    // Runs the request on the io scheduler and delivers the result on the main thread; success is
    // ignored, failures are only logged, and the caller owns the returned Disposable.
    return markPushNotificationsViewed(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // success
        }, {
            val tag = "NotificationUtils"
            Log.e(tag, "buildMarkViewedPushNotificationHandler: ${it.message}")
        })

}

fun Activity.handleUserTapOnPushNotification(fn: (String) -> Unit) {

    try {

        val tag = "NotificationUtils"

        if (this.intent.extras != null) {
            val notificationId: String? = this.intent.getStringExtra("EXTRA_PUSH_NOTIFICATION_UUID")
            // The callback runs only for a non-null, non-empty id; anything thrown, including by
            // fn, is caught and logged below.
            if (!notificationId.isNullOrEmpty() && notificationId.isNotEmpty()) {
                Log.i(tag, "Will record user tap on notificationId=${notificationId}")
                fn(notificationId)
            }
        }

    } catch (ex: Exception) {
        Log.e("NotificationUtils", "handleUserTapOnPushNotification: ${ex.message}")
    }

}
