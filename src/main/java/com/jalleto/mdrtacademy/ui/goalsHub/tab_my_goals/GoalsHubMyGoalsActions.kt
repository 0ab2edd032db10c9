/*
 * Runs the My Goals tab's network work: each method starts one NetworkingService request on the io
 * scheduler and hands its result to the view on Android's main thread. The goal list, increment
 * and decrement requests show the loading dialog first and hide it on both the success and the
 * error path, so it never stays up after a reply. Every subscription goes into one shared
 * CompositeDisposable. clearDisposables cancels whatever is still pending, so calling it when the
 * view goes away keeps late callbacks from reaching it.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_my_goals

import android.util.Log

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.networking.NetworkingService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GoalsHubMyGoalsActions(
        private val view: GoalsHubMyGoalsContract.Views,
        private val networkingService: NetworkingService
) : GoalsHubMyGoalsContract.Actions {

    /**
     * Holds every in-flight subscription so they can be cancelled together; clear() leaves the
     * container usable, so requests started after clearing are still tracked.
     */
    private val disposables = CompositeDisposable()

    /**
     * Loads goals for the given filters. A reply whose isSuccess is false shows a generic error
     * message instead of data, while a thrown error goes to view.onError.
     */
    override fun getMyGoals(filters: Array<String>) {
        view.toggleLoadingDialog(true)
        disposables.add(networkingService.getGoals(filters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            view.toggleLoadingDialog(false)
                            if (response.isSuccess) {
                                view.showMyGoals(response)
                            } else {
                                view.showMessage(R.string.error_unknown)
                            }
                        },
                        { e ->
                            view.toggleLoadingDialog(false)
                            view.onError(e)
                        }
                )
        )
    }

    /**
     * Fetches the productivity tip without a loading dialog. An unsuccessful reply is ignored and
     * an error is only logged, so in neither case is the view told anything.
     */
    override fun getProductivityTip() {
        disposables.add(networkingService.productivityTip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { productivityTipResponse ->
                            if (productivityTipResponse.isSuccess) {
                                view.showProductivityTip(productivityTipResponse.myGoalsContent)
                            }
                        },
                        { throwable ->
                            throwable.printStackTrace()
                            Log.e("GoalsHub", "accept: GoalsHubMyGoalsActions getProductivityTip error" + throwable.message)
                        }
                ))
    }

    /**
     * Loads the library article for a tip id. Unlike getProductivityTip, both an unsuccessful
     * reply and a thrown error are reported to the view.
     */
    override fun getTipLibraryContent(id: Int) {
        disposables.add(networkingService.getLibraryDetailContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { libraryDetailResponse ->
                            if (libraryDetailResponse.isSuccess) {
                                view.showTipContentDetail(libraryDetailResponse.articleDetail)
                            } else {
                                view.showMessage(R.string.error_unknown)
                            }
                        },
                        { throwable ->
                            throwable.printStackTrace()
                            view.onError(throwable)
                        }
                ))
    }

    /**
     * Asks the server to raise a custom goal's count. Only a successful reply reaches the view,
     * passed with true to mark it as an increment; an unsuccessful reply just closes the dialog
     * with no message.
     */
    override fun incrementUserGoal(id: Int) {
        view.toggleLoadingDialog(true)
        disposables.add(networkingService.incrementCustomGoal(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            view.toggleLoadingDialog(false)
                            if (response.isSuccess) {
                                view.goalProgressUpdated(response, true)
                            }
                        },
                        { e ->
                            view.toggleLoadingDialog(false)
                            view.onError(e)
                        }
                )
        )
    }

    /**
     * Same flow as incrementUserGoal, but the false flag tells the view the change was a
     * decrement.
     */
    override fun decrementUserGoal(id: Int) {
        view.toggleLoadingDialog(true)
        disposables.add(networkingService.decrementCustomGoal(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            view.toggleLoadingDialog(false)
                            if (response.isSuccess) {
                                view.goalProgressUpdated(response, false)
                            }
                        },
                        { e ->
                            view.toggleLoadingDialog(false)
                            view.onError(e)
                        }
                )
        )
    }

    /**
     * Creates the production goal and forwards the reply whatever its isSuccess value, so the view
     * must check it. The update flag is passed through untouched, and no loading dialog is shown.
     */
    override fun createProductionGoal(update: Boolean) {
        disposables.add(networkingService.createProductionGoal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            view.updateProductionGoal(response, update)
                        },
                        { e ->
                            view.onError(e)
                        }
                )
        )
    }

    /**
     * Cancels all pending requests started by this class, so their callbacks do not run
     * afterwards.
     */
    override fun clearDisposables() {
        disposables.clear()
    }
}
