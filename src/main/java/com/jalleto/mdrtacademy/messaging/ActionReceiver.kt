/*
 * Broadcast receiver that listens for one stop action and switches push notifications off. On that
 * action it injects its networking service, then runs an UpdateNotificationSettings task, which
 * disables push in the background and logs the returned push flag on completion. All other actions
 * are ignored.
 */
package com.jalleto.mdrtacademy.messaging

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.jalleto.mdrtacademy.app.MDRTApplication
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.profile.model.response.SettingsResponse
import javax.inject.Inject

class ActionReceiver : BroadcastReceiver() {

    /**
     * Lateinit, so onReceive must inject it before the task is built, or reading it throws.
     */
    @Inject
    lateinit var networkingService: NetworkingService

    override fun onReceive(context: Context?, intent: Intent?) {
        ((context?.applicationContext) as MDRTApplication)
                .appComponent?.inject(this)

        // A null intent makes the safe call yield null, which never equals the constant, so the
        // update is skipped.
        if (STOP_NOTIFICATION_ACTION == intent?.action) {

            //make network call to turn off push notifications

            object : UpdateNotificationSettings(networkingService) {

                // access task result
                override fun onPostExecute(result: SettingsResponse?) {
                    super.onPostExecute(result)
                    // Null when the task returned no response or the response carried no settings.
                    val isPushEnabled = result?.settings?.isPushEnabled
                    Log.i("ACTION", "onPostExecute: UPDATED - is push enabled? --> $isPushEnabled")
                }

            }.execute()
        }
    }

    companion object {
        /**
         * An intent must carry exactly this action to reach the update branch.
         */
        const val STOP_NOTIFICATION_ACTION = "com.jalleto.mdrtacademy.messaging.ActionReceiver.STOP_NOTIFICATIONS"
        const val NETWORKING_SERVICE = "networking_service"
    }
}
