/*
 * Pairs the view and action interfaces of the search result screen. Actions issues the searches
 * and Views receives each typed response, and both sides also inherit bookmark handling from
 * BookmarkAction's contracts.
 */
package com.jalleto.mdrtacademy.ui.search.result;

import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;
import com.jalleto.mdrtacademy.ui.search.model.SearchRequest;
import com.jalleto.mdrtacademy.ui.search.model.response.SearchGoalsResponse;
import com.jalleto.mdrtacademy.ui.search.model.response.SearchQuestionsResponse;
import com.jalleto.mdrtacademy.ui.search.model.response.SearchResourcesResponse;
import com.jalleto.mdrtacademy.ui.search.model.response.SearchThemesResponse;

class SearchContract {

    interface Views extends BookmarkAction.BookmarkViewContract {

        void showResources(SearchResourcesResponse response);

        void showGoals(SearchGoalsResponse response);

        void showQuestions(SearchQuestionsResponse response);

        void showThemes(SearchThemesResponse response);
    }

    interface Actions extends BookmarkAction.BookmarkActionContract {

        /**
         * page counts from 1; SearchActions shows the loading dialog only when page is 1, and the
         * same rule holds for goals and questions.
         */
        void searchForResources(SearchRequest searchRequest, int page);

        void searchForGoals(SearchRequest searchRequest, int page);

        void searchForQuestions(SearchRequest searchRequest, int page);

        /**
         * Not paged, so all matching themes come from a single call.
         */
        void searchForThemes(SearchRequest searchRequest);

    }


}
