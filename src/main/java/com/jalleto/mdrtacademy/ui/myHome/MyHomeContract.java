/*
 * Pairs the home screen and its presenter: View lists the callbacks MyHomeActions makes with
 * loaded data, and Actions lists the requests the screen can make. Both extend the bookmark
 * contracts, so bookmarking uses the same view and presenter pair.
 */
package com.jalleto.mdrtacademy.ui.myHome;

import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.library.model.Article;
import com.jalleto.mdrtacademy.ui.myHome.response.DeepenKnowledge;
import com.jalleto.mdrtacademy.ui.myHome.response.RecentLibraryContentsResponse;
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;

import java.util.List;

interface MyHomeContract {

    interface View extends BookmarkAction.BookmarkViewContract {

        /**
         * Receives the whole response rather than just its items.
         */
        void showRecentlyBookmark(RecentLibraryContentsResponse response);

        void showInterestList();

        /**
         * Called after every content load that returns, successful or not.
         */
        void hideInterestList();

        void showInterestContent(List<Article> articles);

        void showInterestsGoals(List<Goal> goals);

        void showDeepenKnowledge(DeepenKnowledge deepenKnowledge);
    }

    interface Actions extends BookmarkAction.BookmarkActionContract {

        void loadRecentBookmark();

        void loadUserInterests();

        void updateInterests(int[] interestIds);

        /**
         * Part of the contract so the screen can reload content directly, apart from the interest
         * check and update flows that also call it.
         */
        void loadContentBasedOnInterests();

        void loadDeepenKnowledge();
    }
}
