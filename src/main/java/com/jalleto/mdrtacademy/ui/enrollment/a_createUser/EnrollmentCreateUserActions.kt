/*
 * Sends an account-creation request built from an email and password on the io scheduler, and
 * handles the result on the main thread. A loading dialog is shown before the call and hidden on
 * either outcome. On a successful response the user is logged in through authService before the
 * view's onSuccess runs. Each subscription is kept in disposables so that clearDisposables can
 * cancel requests still pending.
 */
package com.jalleto.mdrtacademy.ui.enrollment.a_createUser

import com.jalleto.mdrtacademy.auth.AuthService
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.enrollment.a_createUser.model.EnrollmentRegistrationRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EnrollmentCreateUserActions(
    val networkingService: NetworkingService,
    val authService: AuthService,
    val view: EnrollmentCreateUserContract.EnrollmentCreateUserView
) : EnrollmentCreateUserContract.EnrollmentCreateUserAction {

    val disposables = CompositeDisposable()

    override fun clearDisposables() {
        // clear disposes every tracked request but, unlike dispose, leaves the container open, so
        // later requests can still be added.
        disposables.clear()
    }

    override fun createUserRequest(email: String, password: String) {

        val registrationRequest = EnrollmentRegistrationRequest(email, password)
        view.toggleLoadingDialog(true)
        val subscription = networkingService.createUser(registrationRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view.toggleLoadingDialog(false)
                    // When isSuccess is false, neither login nor onSuccess runs, and only the
                    // dialog has been hidden.
                    if (response.isSuccess) {
                        authService.loginUser(response)
                        // user has been created
                        view.onSuccess()
                    }
                },
                { error ->
                    view.onError(error)
                    error.printStackTrace()
                    view.toggleLoadingDialog(false)
                }
            )
        disposables.add(subscription)
    }
}
