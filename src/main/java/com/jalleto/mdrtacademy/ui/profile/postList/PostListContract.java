/*
 * Declares the two sides of the post list screen: Actions holds the requests the activity makes,
 * and Views holds the callbacks that deliver their results back to it.
 */
package com.jalleto.mdrtacademy.ui.profile.postList;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.ui.community.model.request.ReportCommunityPostRequest;
import com.jalleto.mdrtacademy.ui.community.model.response.QuestionsResponse;
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity;
import com.jalleto.mdrtacademy.ui.profile.model.response.AnswersResponse;

public class PostListContract {
    interface Actions extends BaseActions {
        void loadMyPosts(PostListActivity.ListType listType, int page);
        /**
         * Same as loadMyPosts but for the user whose id is given, used when a public profile is
         * shown.
         */
        void loadPublicPosts(PostListActivity.ListType listType, int userId, int page);
        void reportCommunityPost(ReportCommunityPostRequest request);
        /**
         * The option type tells which kind of community post the id belongs to.
         */
        void removeCommunityPost(QuestionDetailActivity.OptionType type, int postId);
    }

    public interface Views extends BaseViews {
        void showQuestions(QuestionsResponse response);
        void showAnswers(AnswersResponse response);
        void onPostRemoved(BasicResponse response);
    }
}
