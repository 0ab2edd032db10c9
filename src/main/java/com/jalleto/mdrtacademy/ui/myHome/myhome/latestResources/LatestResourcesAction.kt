/*
 * Pages through the latest-resources feed for a LatestResourcesView. fetchLatestResources requests
 * pageNumber on an IO thread, delivers the result on the main thread, then advances pageNumber.
 * The caller uses isLoading and isLastPage to decide whether another request may start. Bookmark
 * calls are forwarded to a BookmarkAction that is built with this class's CompositeDisposable.
 */
package com.jalleto.mdrtacademy.ui.myHome.myhome.latestResources

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LatestResourcesAction(
    val networkingService: NetworkingService,
    val view: LatestResourcesView): BookmarkAction.BookmarkActionContract {

    /**
     * Set true before each request and false on success or error, so a caller that checks it never
     * starts two overlapping page requests.
     */
    var isLoading = false
    var pageNumber = 1
    val disposables = CompositeDisposable()
    /**
     * Stays 1 until the first page answers, so before then isLastPage is false only while
     * pageNumber is 1.
     */
    var totalNumberOfPages = 1

    val bookMarkAction = BookmarkAction(view, disposables)

    fun fetchLatestResources() {
        isLoading = true
        disposables.add(
            networkingService.getLatestResources(pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                       isLoading = false
                       // Only the first response sets the page count; metadata on later pages is
                       // ignored.
                       if (pageNumber == 1) {
                           totalNumberOfPages = it.metaData.totalPages
                       }
                       // With totalPages 3, three successes leave pageNumber at 4, and 4 > 3 makes
                       // isLastPage true.
                       pageNumber += 1
                       view.displayLatestResources(it.articles)
                },
                {
                    it.printStackTrace()
                    // pageNumber is not advanced on failure, so the next call asks for the same
                    // page again.
                    isLoading = false
                    view.onError(it)
                }
        ))
    }

    /**
     * clear() cancels in-flight subscriptions but leaves the composite usable for later requests,
     * unlike dispose().
     */
    override fun clearDisposables() {
        disposables.clear()
    }

    /**
     * pageNumber is the next page to fetch, so this is true once the last page has arrived.
     */
    fun isLastPage(): Boolean {
        return pageNumber > totalNumberOfPages
    }

    override fun makeBookmarkRequest(articleID: Int, didBookmark: Boolean, index: Int, adapterType: Int) {
        bookMarkAction.makeBookmarkRequest(networkingService, didBookmark, adapterType, articleID, index)
    }

    override fun undoBookmarkRequest() {
        bookMarkAction.undoBookmarkRequest(networkingService)
    }

}
