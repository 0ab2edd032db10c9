/*
 * Pairs the main screen's view callbacks with the actions that fetch its data. MainActivityActions
 * implements Actions and calls back into Views on the main thread.
 */
package com.jalleto.mdrtacademy.activity;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.ui.competition.CompetitionPointsResponse;
import com.jalleto.mdrtacademy.ui.myHome.response.UserDashboardResponse;

public class MainActivityContract {

    interface Views {
        void deviceTokenSent();

        void onPromptAppUpdate(String latestVersion, Boolean showUpdateAlert);

        void showDashboardInfo(UserDashboardResponse response);

        void showCompetitionInfo(CompetitionPointsResponse.CompetitionPointInfo data);
    }

    /**
     * clearDisposables comes from BaseActions, which MainActivityActions overrides.
     */
    interface Actions extends BaseActions {
        void getLatestAppVersion(String currentVersion, boolean promptedOnce);

        void getDashboardInfo();

        void getCompetitionInfo();

        void sendDeviceToken(String token, String id);

        void markViewedPushNotification(String uuid);
    }
}
