/*
 * Runs login for the authentication screen. The loading dialog is shown, networkingService.login
 * runs on the IO scheduler, and the result comes back on the main thread. Both the success and the
 * error path hide the dialog before handing the result or the error to the view. Subscriptions
 * collect in a CompositeDisposable that clearDisposables empties, which drops callbacks still
 * pending for a view that is going away.
 */
package com.jalleto.mdrtacademy.ui.authentication

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.authentication.model.request.LoginRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AuthenticationActions constructor(
        private val view: AuthenticationContract.Views,
        private val networkingService: NetworkingService
) : AuthenticationContract.Actions {

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Precondition: request must not be null, because !! throws before any network call is made,
     * after the loading dialog is already showing.
     */
    override fun login(request: LoginRequest?) {
        view.toggleLoadingDialog(true)
        disposables.add(networkingService.login(request!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            view.toggleLoadingDialog(false)
                            view.createSession(response!!)
                        },
                        { throwable: Throwable ->
                            view.toggleLoadingDialog(false)
                            view.onError(throwable)
                            throwable.printStackTrace()
                        }
                ))
    }

    override fun clearDisposables() {
        // clear() disposes the current subscriptions but leaves the container usable for later
        // login calls, unlike dispose().
        disposables.clear()
    }
}
