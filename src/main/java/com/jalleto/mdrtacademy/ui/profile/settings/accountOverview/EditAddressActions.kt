/*
 * Sends the address update for an EditAddressContract.View, subscribing on the IO scheduler and
 * delivering on the main thread, where the loading dialog is hidden and the outcome reported. Each
 * subscription joins one CompositeDisposable that clearDisposables empties.
 */
package com.jalleto.mdrtacademy.ui.profile.settings.accountOverview

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.networking.generalActions.UpdateAddressRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EditAddressActions(private val networkingService: NetworkingService,
                         private val view: EditAddressContract.View): EditAddressContract.Actions {
    private val disposables = CompositeDisposable()

    override fun updateAddress(r: UpdateAddressRequest) {
        view.toggleLoadingDialog(true)
        disposables.add(networkingService.updateAddress(r).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                        view.toggleLoadingDialog(false)
                        // When success is false the dialog is still hidden, but the view receives
                        // neither a result nor an error.
                        if (response.success) {
                            view.onAddressUpdateResult(response.currentUserProfile)
                        }
                }, { e ->
                    view.toggleLoadingDialog(false)
                    view.onError(e)
                    e.printStackTrace()
                }))
    }

    override fun clearDisposables() {
        // clear disposes pending requests but leaves the container usable, so updateAddress still
        // works afterwards.
        disposables.clear()
    }
}
