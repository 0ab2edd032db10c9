/*
 * Presenter for the profile bookmarks screen. It loads bookmarks one page at a time and hands
 * bookmark toggling and undo to a BookmarkAction. That BookmarkAction shares this class's
 * CompositeDisposable, so clearDisposables cancels both the list loads and the bookmark requests.
 */
package com.jalleto.mdrtacademy.ui.profile.bookmark

import com.jalleto.mdrtacademy.networking.NetworkingService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProfileBookmarkActions(private val networkingService: NetworkingService,
                             private val view: ProfileBookmarkContract.View) : ProfileBookmarkContract.Actions {

    private val disposables: CompositeDisposable = CompositeDisposable()
    private val bookmarkAction: BookmarkAction = BookmarkAction(view, disposables)

    override fun loadBookmarkLibraryContent(page: Int) {
        disposables.add(networkingService.getUserBookmarks(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An unsuccessful or empty response leaves the view untouched; only a thrown error
                // shows the empty state.
                if (it.success && it.userBookmarks.isNotEmpty()) {
                    view.updateBookMarkRecyclerView(it.userBookmarks)
                }
            }, {
                view.showEmptyBookMarkState()
                it.printStackTrace()
            }))
    }

    override fun makeBookmarkRequest(articleID: Int, didBookmark: Boolean, index: Int, adapterType: Int) {
        bookmarkAction.makeBookmarkRequest(networkingService, didBookmark, adapterType,
            articleID, index)
    }

    override fun undoBookmarkRequest() {
        bookmarkAction.undoBookmarkRequest(networkingService)
    }

    override fun clearDisposables() {
        // clear() cancels the pending subscriptions but keeps the container usable, so later loads
        // can still be added.
        disposables.clear()
    }
}
