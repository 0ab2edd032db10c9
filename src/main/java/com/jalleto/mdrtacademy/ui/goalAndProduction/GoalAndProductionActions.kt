/*
 * Routes the outcome of the update to the view. A true success flag hands over the new user and
 * success texts, a false flag shows a generic error, and a failed request goes to onError. The
 * loading dialog is closed in each case.
 */
package com.jalleto.mdrtacademy.ui.goalAndProduction

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.goalAndProduction.request.UpdateCurrentProductionRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Posts the production amount on the io scheduler and reports back on the main thread.
 */
class GoalAndProductionActions(
    private val networkingService: NetworkingService,
    private val view: GoalAndProductionContract.Views
) : GoalAndProductionContract.Actions {

    /**
     * Holds the pending request so that clearDisposables can cancel it.
     */
    private val disposables = CompositeDisposable()

    override fun updateProduction(request: UpdateCurrentProductionRequest) {
        view.toggleLoadingDialog(true)
        disposables.add(networkingService.updateCurrentProduction(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view.toggleLoadingDialog(false)
                    if (response.success) {
                        view.updateUser(response.data)
                    } else {
                        view.showMessage(R.string.error_unknown)
                    }
                },
                { e ->
                    view.toggleLoadingDialog(false)
                    view.onError(e)
                }
            ))
    }

    override fun clearDisposables() {
        // clear disposes of the pending requests but leaves the container usable, so
        // updateProduction still works after this call.
        disposables.clear()
    }
}
