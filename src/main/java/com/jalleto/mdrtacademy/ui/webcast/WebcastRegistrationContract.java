/*
 * Pairs the callbacks the webcast registration screen must implement with the requests its actions
 * object serves, both built on the shared base contracts.
 */
package com.jalleto.mdrtacademy.ui.webcast;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.myHome.response.WebcastResponse;

public class WebcastRegistrationContract {
    interface Views extends BaseViews {
        void showWebcast(WebcastResponse webcastResponse);

        void onWebcastRegistrationComplete();
    }

    interface Actions extends BaseActions {
        void getWebcastDetail(int webcastId);

        void registerForWebcast(int webcastId);
    }
}
