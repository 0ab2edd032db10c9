/*
 * Pairs the interfaces for the forgot-password screen: Actions sends the email and password-update
 * requests, and Views receives the response and also the base view callbacks.
 */
package com.jalleto.mdrtacademy.ui.authentication.forgotPassword;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.ui.authentication.model.request.ForgotPasswordRequest;

public class ForgotPasswordContract {

    interface Views extends BaseViews {
        void showResponse(BasicResponse response);
    }

    interface Actions extends BaseActions {
        void sendTemporaryPassword(ForgotPasswordRequest request);
        void updatePassword(ForgotPasswordRequest request);
    }

}
