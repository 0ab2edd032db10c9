/*
 * Runs a password change request on the IO scheduler and delivers its outcome on the main thread.
 * The view's loader is shown for the duration and hidden on both paths. Successful results go to
 * onPasswordUpdatedResult and failures go to onError, while subscriptions are held until
 * clearDisposables.
 */
package com.jalleto.mdrtacademy.ui.profile.settings.accountOverview

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.model.ChangePasswordRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EditPasswordActions(private val networkingService: NetworkingService, private val view: EditPasswordContract.View) : EditPasswordContract.Actions {

    private val disposables = CompositeDisposable()

    override fun changePassword(r: ChangePasswordRequest) {
        view.toggleLoadingDialog(true)

        disposables.add(
                networkingService.changePassword(r).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { result ->
                            view.toggleLoadingDialog(false)
                            // A result with isSuccess false only hides the loader; the view gets
                            // no other callback.
                            if (result.isSuccess) {
                                view.onPasswordUpdatedResult(result)
                            }
                        },
                        { throwable ->
                            view.toggleLoadingDialog(false)
                            view.onError(throwable)
                            throwable?.printStackTrace()
                        }
                )
        )
    }

    /**
     * clear() disposes pending requests but keeps the composite reusable for later calls.
     */
    override fun clearDisposables() {
        disposables.clear()
    }
}
