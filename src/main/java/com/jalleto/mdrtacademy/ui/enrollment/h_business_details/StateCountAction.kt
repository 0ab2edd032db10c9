/*
 * Fetches the states of a country on the io scheduler and hands only their count to the view on
 * the main thread. An unsuccessful response and a stream error both report 0, so each completed
 * request updates the view once. Subscriptions go into a CompositeDisposable that clearDisposables
 * empties without closing it, so getStateCount still works afterwards.
 */
package com.jalleto.mdrtacademy.ui.enrollment.h_business_details

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentStateResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class StateCountAction(
    private val networkingService: NetworkingService,
    private val view: StateCountContract.View
) : StateCountContract.Action {

    val disposables = CompositeDisposable()

    override fun getStateCount(countryAbbreviation: String) {
        this.disposables.add(
            networkingService.getStates(countryAbbreviation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: EnrollmentStateResponse ->
                    if (response.success) {
                        this.view.updateStateCount(response.states.size) // Update state count
                    } else {
                        // A failed response reports 0, the same as a country with no states, so
                        // the view can't tell the two apart.
                        this.view.updateStateCount(0)
                    }
                }) { throwable: Throwable ->
                    this.view.updateStateCount(0)
                    throwable.printStackTrace()
                }
        )
    }

    override fun clearDisposables() {
        disposables.clear()
    }
}
