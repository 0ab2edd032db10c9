/*
 * Declares the paired interfaces for the community reply screen. Each `Actions` method sends a
 * post or update request and has a matching `Views` callback that receives the result. New answers
 * and comments come back as typed responses. Edits to either come back as a `BasicResponse` and
 * are addressed by an integer id.
 */
package com.jalleto.mdrtacademy.ui.community.reply;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.ui.community.model.request.PostToCommunityRequest;
import com.jalleto.mdrtacademy.ui.community.model.request.UpdateCommunityPostRequest;
import com.jalleto.mdrtacademy.ui.community.model.response.PostAnswerResponse;
import com.jalleto.mdrtacademy.ui.community.model.response.PostCommentResponse;

class ReplyContract {

    interface Views extends BaseViews {
        void onAnswerPosted(PostAnswerResponse response);
        void onCommentPostPosted(PostCommentResponse response);
        void onAnswerUpdated(BasicResponse response);
        void onCommentUpdated(BasicResponse response);
    }

    interface Actions extends BaseActions {
        void postAnswer(PostToCommunityRequest request);
        void postComment(PostToCommunityRequest request);
        /**
         * The id picks the existing answer or comment to edit, and the request carries the new
         * content.
         */
        void updateAnswer(int answerId, UpdateCommunityPostRequest request);
        void updateComment(int commentId, UpdateCommunityPostRequest request);
    }
}
