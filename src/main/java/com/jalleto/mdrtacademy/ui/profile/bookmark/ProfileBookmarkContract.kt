/*
 * Groups the profile bookmarks screen's presenter and view interfaces. They extend the shared
 * bookmark contracts with a paged load and callbacks for a filled list or an empty state.
 */
package com.jalleto.mdrtacademy.ui.profile.bookmark

import com.jalleto.mdrtacademy.ui.library.model.Article

class ProfileBookmarkContract {
    interface Actions : BookmarkAction.BookmarkActionContract {
        fun loadBookmarkLibraryContent(page: Int)
    }

    interface View : BookmarkAction.BookmarkViewContract {
        fun updateBookMarkRecyclerView(bookmarks: List<Article>)
        fun showEmptyBookMarkState()
    }
}
