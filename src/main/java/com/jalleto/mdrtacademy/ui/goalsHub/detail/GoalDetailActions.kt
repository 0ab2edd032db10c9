/*
 * Loads one goal's detail for the detail screen and passes bookmark calls on to a BookmarkAction
 * helper. Network results arrive on the Android main thread. The helper is given the same
 * CompositeDisposable, so clearDisposables also clears any subscriptions the helper adds to it.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.detail

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GoalDetailActions(private val view: GoalDetailContract.Views, private val networkingService: NetworkingService) : GoalDetailContract.Actions {
    private val disposables = CompositeDisposable()
    /**
     * This must come after disposables, because property initialisers run in declaration order and
     * the helper takes the container.
     */
    private val bookmarkAction = BookmarkAction(view, disposables)

    override fun loadGoalDetail(id: Int) {
        view.toggleLoadingDialog(true)
        disposables.add(
                networkingService.getGoalDetail(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( {
                            view.toggleLoadingDialog(false)
                            // If goalDetail is null, the only effect is that the dialog is hidden;
                            // the view gets neither data nor an error.
                            it.goalDetail?.let { goalDetail ->
                                view.showGoalDetail(goalDetail)
                            }
                        }, {
                            view.toggleLoadingDialog(false)
                            view.onError(it)
                            it.printStackTrace()
                        } )
        )
    }

    override fun clearDisposables() {
        disposables.clear()
    }

    override fun makeBookmarkRequest(articleID: Int, didBookmark: Boolean, index: Int, adapterType: Int) {
        // The arguments are reordered to fit the helper's signature, with didBookmark and
        // adapterType placed before articleID and index.
        bookmarkAction.makeBookmarkRequest(networkingService, didBookmark, adapterType, articleID, index)
    }

    override fun undoBookmarkRequest() {
        bookmarkAction.undoBookmarkRequest(networkingService)
    }
}
