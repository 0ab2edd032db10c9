/*
 * Fetches a user's public goals and hands the result to the view. The request runs on the IO
 * scheduler and is delivered on the Android main thread. Its subscription is kept in a composite
 * so that clearDisposables can cancel pending requests.
 */
package com.jalleto.mdrtacademy.ui.profile

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.networking.NetworkingService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PublicGoalsActions(
        var networkingService: NetworkingService,
        var view: PublicGoalsContract.Views
) : PublicGoalsContract.Actions {
    private val disposables = CompositeDisposable()

    override fun getPublicGoals(id: Int) {
        disposables.add(
                networkingService.getPublicGoals(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response ->
                                    if (response.isSuccess()) {
                                        view.showPublicGoals(response)
                                    } else {
                                        view.showMessage(R.string.error_unknown)
                                    }
                                },
                                {
                                    view.onError(it)
                                }
                        )
        )
    }

    /**
     * clear disposes current subscriptions but keeps the composite usable, so getPublicGoals still
     * works afterwards.
     */
    override fun clearDisposables() {
        disposables.clear()
    }

}
