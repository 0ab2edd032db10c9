/*
 * Fetches the user's assessment progress on an IO thread and hands it to the Views on the main
 * thread, keeping each subscription in disposables so clearDisposables can cancel it.
 */
package com.jalleto.mdrtacademy.ui.guidedtour

import com.jalleto.mdrtacademy.auth.AuthService
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GuidedTourAction(
    val views: GuidedTourContract.Views,
    val networkingService: NetworkingService,
    val authService: AuthService
) : GuidedTourContract.Actions {

    private var disposables: CompositeDisposable = CompositeDisposable()

    override fun updateUserGuidedTourProgress() {
        val disposable = networkingService.assessmentProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    // An unsuccessful response calls no Views method. A successful one updates the
                    // logged-in user before reporting progress, and uses 0.0 when progress is
                    // absent.
                    authService.loginUser(response)
                    views.getUserAssessmentProgress(response.user.assessmentProgress?.progress ?: 0.0)
                }
            }, {
                // A failed request is reported as 0.0, the same as having no progress.
                views.getUserAssessmentProgress(0.0)
            })

        disposables.add(disposable)
    }

    override fun clearDisposables() {
        disposables.clear()
    }
}
