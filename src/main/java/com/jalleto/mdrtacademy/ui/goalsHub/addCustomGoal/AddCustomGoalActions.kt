/*
 * Sends a create-goal request for the custom goal screen and reports the result to its view. The
 * request runs on the io scheduler and results arrive on the Android main thread. Each
 * subscription is kept in one CompositeDisposable, which clearDisposables empties.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.addCustomGoal

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.CreateGoalRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AddCustomGoalActions(private val view: AddCustomGoalContract.Views, private val networkingService: NetworkingService) : AddCustomGoalContract.Actions {
    private val disposables = CompositeDisposable()

    override fun createGoal(request: CreateGoalRequest) {
        // The dialog is shown before subscribing and hidden on both the success and error paths,
        // so it does not stay up after a request finishes.
        view.toggleLoadingDialog(true)
        disposables.add(
                networkingService.createCustomGoal(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( {
                            view.toggleLoadingDialog(false)
                            view.goalCreated(it)
                        }, {
                            view.toggleLoadingDialog(false)
                            view.onError(it)
                        } )
        )
    }

    override fun clearDisposables() {
        disposables.clear()
    }
}
