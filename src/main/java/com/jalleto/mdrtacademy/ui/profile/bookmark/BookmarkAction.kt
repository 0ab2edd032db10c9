/*
 * Sends create or remove bookmark requests and reports each result to a view by list index and
 * adapter type. It remembers the article, index and adapter type of the latest request so that a
 * later undo can re-create that bookmark. Requests run on the io scheduler, and results come back
 * on the main thread. Their subscriptions go into a CompositeDisposable supplied by the caller,
 * who owns clearing it. The companion builds the bookmark banner, attaches it to whichever
 * relative layout is given, and wires its click either to open the profile bookmarks tab or to
 * call undo.
 */
package com.jalleto.mdrtacademy.ui.profile.bookmark

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import com.jalleto.mdrtacademy.auth.AuthService
import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent
import com.jalleto.mdrtacademy.ui.library.model.BookmarkRequest
import com.jalleto.mdrtacademy.ui.library.model.BookmarkResponse
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BookmarkAction(val bookmarkView: BookmarkViewContract,
                     val disposables: CompositeDisposable) {
    /**
     * These three undo fields are overwritten by every makeBookmarkRequest call and stay 0 until
     * the first one.
     */
    var undoAdapterType = 0

    var undoArticleID = 0

    var undoIndex = 0

    /**
     * Undo always calls createBookmark with the remembered values and passes showAnimation as
     * false, so the view restores the row without animating.
     */
    fun undoBookmarkRequest(networkingService: NetworkingService) {
        disposables.add(bookmarkRequest(networkingService.createBookmark(BookmarkRequest(undoArticleID)),
                undoIndex, undoAdapterType, false, bookmarkView))
    }

    fun makeBookmarkRequest(networkingService: NetworkingService, didBookmark: Boolean,
                            adapterType: Int, articleID: Int, index: Int) {
        // The undo state is saved before branching, so undo always targets this latest request,
        // whether it created or removed a bookmark.
        undoAdapterType = adapterType
        undoArticleID = articleID
        undoIndex = index

        if (didBookmark) {
            val bookmarkRequest = networkingService.createBookmark(BookmarkRequest(articleID))
            disposables.add(bookmarkRequest(bookmarkRequest,
                    index, adapterType, true, bookmarkView))
        } else {
            val bookmarkRequest = networkingService.removeBookmark(BookmarkRequest(articleID))
            disposables.add(bookmarkRequest(bookmarkRequest,
                    index, adapterType, true, bookmarkView))
        }
    }

    /**
     * The response is destructured into a success flag and nullable data. The view is updated only
     * when both are present; failures are printed and not reported to the view.
     */
    private fun bookmarkRequest(bookmarkRequest: Single<BookmarkResponse>, index: Int,
                                adapterType: Int, showAnimation: Boolean,
                                bookmarkView: BookmarkViewContract): Disposable {
        return bookmarkRequest.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val (success, bookmarkData) = it

                    if (success && bookmarkData != null) {
                        bookmarkView.updateBookmarkAtIndex(index, bookmarkData.bookmarked, adapterType,
                                showAnimation)
                    }

                }, { it.printStackTrace() })
    }

    interface BookmarkActionContract : BaseActions {
        fun undoBookmarkRequest()
        fun makeBookmarkRequest(articleID: Int, didBookmark: Boolean, index: Int,
                                adapterType: Int)
    }

    interface BookmarkViewContract : BaseViews {
        fun updateBookmarkAtIndex(index: Int, didBookmark: Boolean, adapterType: Int,
                                  showAnimation: Boolean)
    }

    interface BookmarkActivityContract {
        val bookmarkBannerComponent: BookmarkBannerComponent
    }

    companion object {

        /**
         * Opens ProfileActivity on its BOOKMARKS tab for the user returned by
         * authService.getUser().
         */
        private fun userBookMarkIntent(context: Context, authService: AuthService) {
            context.startActivity(ProfileActivity.newIntent(context, false, authService.getUser(),
                    ProfileActivity.ProfileTabType.BOOKMARKS))
        }

        /**
         * Either layout may be null. The banner is added to each non-null layout, and it is
         * returned even when both are null, in which case it is left unattached.
         */
        fun bookmarkBannerRelativeLayout(context: Context, relativeLayout: android.widget.RelativeLayout?,
                                         carbonRelativeLayout: carbon.widget.RelativeLayout?): BookmarkBannerComponent {
            val bookmarkBannerComponent = BookmarkBannerComponent(context)
            bookmarkBannerComponent.gravity = Gravity.CENTER_HORIZONTAL

            // Set the LayoutParams for the bookmark component on the relative layout (android.widget),
            // if it's on that ViewGroup instance
            if (relativeLayout != null) {
                val bookmarkLayoutParams = android.widget.RelativeLayout.LayoutParams(
                        android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT,
                        android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT
                )

                // -1 is RelativeLayout.TRUE, which turns on the CENTER_HORIZONTAL rule.
                bookmarkLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
                // setMargins takes raw pixels, so these margins do not scale with screen density.
                bookmarkLayoutParams.setMargins(30, 40, 20, 0)

                relativeLayout.addView(bookmarkBannerComponent, bookmarkLayoutParams)
            }

            // Set the LayoutParams for the bookmark component on the relative layout (carbon.widget),
            // if it's on that ViewGroup instance
            if (carbonRelativeLayout != null) {
                // The android.widget WRAP_CONTENT constants are used here; they are the same
                // values that ViewGroup.LayoutParams defines for every layout.
                val bookmarkLayoutParams = carbon.widget.RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                )

                bookmarkLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
                bookmarkLayoutParams.setMargins(30, 40, 20, 0)

                carbonRelativeLayout.addView(bookmarkBannerComponent, bookmarkLayoutParams)
            }
            return bookmarkBannerComponent
        }

        fun addBookmarkClickListener(bookmarkBanner: BookmarkBannerComponent,
                                     context: Context, authService: AuthService,
                                     actions: BookmarkActionContract) {
            bookmarkBanner.setOnClickListener {
                // Clicks are ignored while the banner is fully transparent. Otherwise the banner
                // is hidden first, and then didBookmark chooses the action: a banner for a new
                // bookmark opens the bookmarks tab, and a banner for a removal undoes it.
                if (bookmarkBanner.alpha > 0f) {
                    bookmarkBanner.visibility = View.GONE
                    bookmarkBanner.binding.bookmarkBannerLinearLayout.alpha = 0f

                    if (bookmarkBanner.didBookmark) {
                        userBookMarkIntent(context, authService)
                    } else {
                        actions.undoBookmarkRequest()
                    }
                }
            }
        }
    }
}
