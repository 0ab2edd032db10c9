/*
 * Declares the two halves of the question-detail screen: Views, implemented by
 * QuestionDetailActivity to receive results, and Actions, implemented by QuestionDetailActions to
 * issue requests. Each request in Actions answers through its matching Views callback or the
 * view's onError. Report and remove pass their option type and positions back unchanged.
 */
package com.jalleto.mdrtacademy.ui.community.questionDetail;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.community.model.request.ReportCommunityPostRequest;
import com.jalleto.mdrtacademy.ui.community.model.response.QuestionDetailResponse;

class QuestionDetailContract {

    interface Views extends BaseViews {

        void showQuestionDetail(QuestionDetailResponse questionDetailResponse);

        void onAnswerUpvoted();

        /**
         * Receives the same option type and positions that were given to reportCommunityPost.
         */
        void onPostReported(QuestionDetailActivity.OptionType optionType, int answerIndex, int replyIndex);

        void onPostRemoved(QuestionDetailActivity.OptionType optionType, int answerIndex, int replyIndex);
    }

    interface Actions extends BaseActions {

        void loadQuestionDetail(int questionId);

        void upvoteAnswer(int answerId);

        void reportCommunityPost(ReportCommunityPostRequest request, QuestionDetailActivity.OptionType optionType, int answerIndex, int replyIndex);

        /**
         * postId is the only value that reaches the server; the rest are returned to
         * onPostRemoved.
         */
        void removeCommunityPost(QuestionDetailActivity.OptionType optionType, int postId, int answerIndex, int replyIndex);
    }
}
