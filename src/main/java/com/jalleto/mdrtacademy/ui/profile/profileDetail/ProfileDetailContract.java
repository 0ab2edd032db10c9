/*
 * Defines the two sides of the profile screen's split: Views receives the results of removing the
 * avatar, loading the profile and uploading an avatar, and Actions sends those requests, plus a
 * public-profile load by id.
 */
package com.jalleto.mdrtacademy.ui.profile.profileDetail;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse;

import okhttp3.MultipartBody;

public class ProfileDetailContract {
    public interface Views extends BaseViews {
        void avatarRemoved(BasicResponse basicResponse);
        void profileLoaded(UserInfoResponse response);
        void profileUpdated(UserInfoResponse response);
    }

    interface Actions extends BaseActions {
        void removeAvatar();
        void loadProfile();
        void updateProfileAvatar(MultipartBody.Part file);
        void loadPublicProfile(int id);
    }
}
