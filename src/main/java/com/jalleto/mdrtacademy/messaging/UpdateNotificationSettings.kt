/*
 * Background task that sends a settings update with push disabled and returns the server's
 * response. doInBackground builds SettingsActions with a views callback that only captures the
 * updated response. The load, loading-dialog, message and error callbacks do nothing.
 */
package com.jalleto.mdrtacademy.messaging

import android.os.AsyncTask
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.profile.model.Settings
import com.jalleto.mdrtacademy.ui.profile.model.request.UpdateSettingsRequest
import com.jalleto.mdrtacademy.ui.profile.model.response.SettingsResponse
import com.jalleto.mdrtacademy.ui.profile.settings.SettingsActions
import com.jalleto.mdrtacademy.ui.profile.settings.SettingsContract

/**
 * Open so callers can subclass it and override onPostExecute to read the result, as ActionReceiver
 * does.
 */
open class UpdateNotificationSettings(val networkingService: NetworkingService) : AsyncTask<Void, Void, SettingsResponse?>() {

    override fun doInBackground(vararg params: Void?): SettingsResponse? {
        // Stays null unless settingsUpdated runs before updateSettings returns, so an error or a
        // later callback yields null.
        var settingsResponse : SettingsResponse? = null
        val actions = SettingsActions(networkingService, object: SettingsContract.Views {
            override fun settingsUpdated(response: SettingsResponse) {
                settingsResponse = response
            }

            override fun settingsLoaded(response: SettingsResponse) {}
            override fun toggleLoadingDialog(show: Boolean) {}
            override fun showMessage(messageId: Int) {}
            override fun onError(throwable: Throwable) {}
        })
        // Only isPushEnabled is set here; every other field keeps the Settings defaults.
        var settings = Settings()

        settings.isPushEnabled = false
        actions.updateSettings(
            UpdateSettingsRequest(
                settings
            )
        )
        return settingsResponse
    }
}
