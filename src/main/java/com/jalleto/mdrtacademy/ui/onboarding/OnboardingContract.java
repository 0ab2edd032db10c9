/*
 * Defines both sides of the onboarding screen. Actions starts the server updates, and Views
 * receives their results. Field updates answer through userUpdated and avatar uploads through
 * profileUpdated, and both carry the server's UserInfoResponse. Loading and error reporting come
 * from BaseViews, and clearDisposables comes from BaseActions.
 */
package com.jalleto.mdrtacademy.ui.onboarding;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse;
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateAgreeToTermsRequest;
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateEndOfYearGoalRequest;
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdatePreviousProductionRequest;
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateProductionAmountsRequest;

import okhttp3.MultipartBody;

public class OnboardingContract {
    public interface Views extends BaseViews {
        void userUpdated(UserInfoResponse response);

        void profileUpdated(UserInfoResponse response);
    }

    public interface Actions extends BaseActions {
        /**
         * The compiler picks an overload from the request's static type, so each request class
         * leads to exactly one server call.
         */
        void updateUser(UpdatePreviousProductionRequest previousProductionRequest);

        void updateUser(UpdateProductionAmountsRequest productionAmountsRequest);

        void updateUser(UpdateEndOfYearGoalRequest endOfYearGoalRequest);

        void updateUser(UpdateAgreeToTermsRequest agreeToTermsRequest);

        void updateProfile(MultipartBody.Part file);
    }
}
