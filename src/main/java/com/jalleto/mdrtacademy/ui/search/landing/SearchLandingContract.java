/*
 * Declares the presenter calls (Actions) and view callbacks (Views) for the search landing screen,
 * which SearchLandingActions and SearchLandingFragment implement.
 */
package com.jalleto.mdrtacademy.ui.search.landing;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.search.model.response.SearchQueriesResponse;

public class SearchLandingContract {
    interface Actions extends BaseActions {

        void getSuggestedSearches();

        void getRecentSearches();
    }

    interface Views extends BaseViews {

        void showSuggestedSearches(SearchQueriesResponse suggestedSearches);

        void showRecentSearches(SearchQueriesResponse recentSearches);
    }
}
