/*
 * Pairs the ask-question screen with its request logic: Actions starts the create and update
 * requests, and Views receives their results in addition to the base view callbacks.
 */
package com.jalleto.mdrtacademy.ui.community.askQuestion;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.ui.community.model.request.PostToCommunityRequest;
import com.jalleto.mdrtacademy.ui.community.model.request.UpdateCommunityPostRequest;
import com.jalleto.mdrtacademy.ui.community.model.response.PostQuestionResponse;

class AskQuestionContract {

    interface Views extends BaseViews {

        void onQuestionPosted(PostQuestionResponse postQuestionResponse);

        void onQuestionUpdated(BasicResponse basicResponse);

    }

    interface Actions extends BaseActions {

        void postQuestion(PostToCommunityRequest postToCommunityRequest);

        /**
         * postId is the ID of the question being edited, sent alongside the update body.
         */
        void updateQuestion(int postId, UpdateCommunityPostRequest updateCommunityPostRequest);

    }

}
