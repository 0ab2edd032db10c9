/*
 * Pairs the screen's profile callback with the action that fetches the current user profile, which
 * reports back through onCurrentProfileDownloaded.
 */
package com.jalleto.mdrtacademy.ui.profile.settings

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile

interface AccountOverviewContract {
    interface View : BaseViews {
        fun onCurrentProfileDownloaded(currentUserProfile: CurrentUserProfile)
    }

    interface Actions : BaseActions {
        fun getCurrentUserProfile()
    }
}
