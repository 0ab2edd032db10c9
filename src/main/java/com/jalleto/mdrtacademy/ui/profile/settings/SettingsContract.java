/*
 * Pairs the settings actions with the view callbacks they report to. Actions is package-private
 * and implemented by SettingsActions, while Views is public so screens in other packages can
 * implement it.
 */
package com.jalleto.mdrtacademy.ui.profile.settings;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.profile.model.request.UpdatePrivacyRequest;
import com.jalleto.mdrtacademy.ui.profile.model.request.UpdateSettingsRequest;
import com.jalleto.mdrtacademy.ui.profile.model.response.SettingsResponse;

public class SettingsContract {

    interface Actions extends BaseActions {

        void loadSettings();

        void updateSettings(UpdateSettingsRequest request);

        void updatePrivacy(UpdatePrivacyRequest request);

        void setPushNotificationLanguage();

        void setPushNotificationTimezoneOffset(int timelineOffset);

    }

    public interface Views extends BaseViews {

        void settingsLoaded(SettingsResponse settings);

        /**
         * Called after either a settings update or a privacy update succeeds, with the returned
         * settings.
         */
        void settingsUpdated(SettingsResponse settings);

    }

}
