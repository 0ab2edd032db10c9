/*
 * Declares what the article detail screen and its actions offer each other, each extending the
 * shared bookmark contracts.
 */
package com.jalleto.mdrtacademy.ui.library.articleDetail;

import com.jalleto.mdrtacademy.ui.library.model.CriticalMindsetCollectionResponse;
import com.jalleto.mdrtacademy.ui.library.model.LibraryDetailResponse;
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;

class AcademyArticleDetailContract {

    interface Views extends BookmarkAction.BookmarkViewContract {
        void showLibraryDetail(LibraryDetailResponse response);
        void onCriticalMindsetContentLoaded(CriticalMindsetCollectionResponse criticalMindsetCollectionResponse);
    }

    interface Actions extends BookmarkAction.BookmarkActionContract {
        /**
         * The activity passes an article id here.
         */
        void loadLibraryDetail(int index);
        void loadCriticalMindsetContent();
        void loadCriticalMindsetDetail(final int criticalMindsetId);
        /**
         * Called on the first play of audio or video.
         */
        void updateContentToViewed(final int articleId);
    }

}
