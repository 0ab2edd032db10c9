/*
 * Pairs the power phrase screen's view and action interfaces: actions load the phrase or mark a
 * notification viewed, and the view receives the result.
 */
package com.jalleto.mdrtacademy.ui.powerphrase

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.ui.powerphrase.model.response.PowerPhraseResponse

class PowerPhraseContract {

    interface Views : BaseViews {
        fun showPowerPhrase(response: PowerPhraseResponse)
    }

    interface Actions : BaseActions {
        fun getPowerPhrase()
        fun markViewedPushNotification(notificationUuid: String)
    }
}
