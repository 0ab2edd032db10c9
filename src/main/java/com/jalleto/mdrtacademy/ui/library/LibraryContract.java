/*
 * Links the library view and presenter. Both extend the bookmark contracts, so bookmark requests
 * go through them alongside loading library content into showLibraryContent.
 */
package com.jalleto.mdrtacademy.ui.library;

import com.jalleto.mdrtacademy.ui.library.model.LibraryContentResponse;
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;

class LibraryContract {

    interface Views extends BookmarkAction.BookmarkViewContract {
        void showLibraryContent(LibraryContentResponse libraryContentResponse);
    }

    interface Actions  extends BookmarkAction.BookmarkActionContract {

        void loadLibraryContent(int contentFilterType);
        void loadCriticalMindsetContent();
    }
}
