/*
 * Drives the weekly growth plan view: it loads the plan from NetworkingService on an IO thread and
 * passes articles, progress and goal to the view on the main thread. The goal from the last
 * successful load is kept in goal, and the increment and decrement calls act only once it is set,
 * so getWeeklyGrowthPlan has to succeed first. Bookmark requests go through a BookmarkAction that
 * shares this class's CompositeDisposable, so clearDisposables cancels those calls too.
 */
package com.jalleto.mdrtacademy.ui.assessment.weeklyGrowthPlan

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WeeklyGrowthAction(val networkingService: NetworkingService, val view: WeeklyGrowthContract.WeeklyGrowthView) : WeeklyGrowthContract.WeeklyGrowthActions {

    val disposables = CompositeDisposable()
    val bookmarkAction = BookmarkAction(view, disposables)
    var goal: Goal? = null

    override fun makeBookmarkRequest(articleID: Int, didBookmark: Boolean, index: Int, adapterType: Int) {
        // adapterType is not passed on; BookmarkAction gets 0 in that position, followed by
        // articleID and index.
        bookmarkAction.makeBookmarkRequest(networkingService, didBookmark, 0, articleID, index)
    }

    override fun undoBookmarkRequest() {
        bookmarkAction.undoBookmarkRequest(networkingService)
    }

    override fun clearDisposables() {
        // clear() disposes the current subscriptions but leaves the composite usable, so later
        // requests can still be added to it.
        disposables.clear()
    }

    override fun getWeeklyGrowthPlan() {
        disposables.add(networkingService.getGrowthPlan()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.success) {
                        // Runs on the main thread because of observeOn. A response with success
                        // false updates nothing and is reported through onError.
                        view.showArticles(response.weeklyGoalDetail.libraryContent)
                        view.showProgressPercent(response.weeklyGoalDetail.progress)
                        view.showGoal(response.weeklyGoalDetail.userGoal)

                        // Overwritten on each successful load; a null userGoal makes increment and
                        // decrement do nothing.
                        goal = response.weeklyGoalDetail.userGoal
                    } else {
                        view.onError(Exception("Growth plan request was unsuccessful"))
                    }
                }, { error ->
                    error.printStackTrace()
                    view.onError(error)
                }))
    }

    override fun incrementUserGoal() {
        // With no goal loaded, nothing happens, not even the loading dialog.
        goal?.let { currentGoal ->
            view.toggleLoadingDialog(true)
            disposables.add(networkingService.incrementCustomGoal(currentGoal.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        view.toggleLoadingDialog(false)
                        if (response.isSuccess) {
                            // Only a returned goal whose currentGoalProgress is exactly 1 triggers
                            // goalProgressUpdated(true); any other value, a null goal or an
                            // unsuccessful response hides the dialog and tells the view nothing
                            // more.
                            if (response.goal != null && response.goal!!.currentGoalProgress == 1) {
                                // completed the goal
                                view.goalProgressUpdated(true)
                            }
                        }
                    }, { error ->
                        view.toggleLoadingDialog(false)
                        // The dialog is hidden before the error is passed on, so a failed request
                        // does not leave it open.
                        view.onError(error)
                    }))
        }
    }

    override fun decrementUserGoal() {
        goal?.let { currentGoal ->
            view.toggleLoadingDialog(true)
            disposables.add(networkingService.decrementCustomGoal(currentGoal.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        view.toggleLoadingDialog(false)
                        if (response.isSuccess) {
                            // Unlike increment, every successful decrement notifies the view,
                            // without checking the returned goal.
                            view.goalProgressUpdated(false)
                        }
                    }, { error ->
                        view.toggleLoadingDialog(false)
                        view.onError(error)
                    }))
        }
    }

}
