/*
 * Runs each profile request on an IO thread and hands its result to the view on the Android main
 * thread. Every method shows the loading dialog before subscribing and hides it in both the
 * success and the error handler. Replies then go to profileUpdated or profileLoaded, or to a
 * generic error message when the reply flags failure. The avatar upload passes every reply on
 * unchecked. All subscriptions share one CompositeDisposable, so clearDisposables cancels whatever
 * is still pending.
 */
package com.jalleto.mdrtacademy.ui.onboarding.completeProfile

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.onboarding.CompleteProfileContract
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateBioRequest
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateInterestsRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

class CompleteProfileActions (
    var networkingService: NetworkingService,
    var view: CompleteProfileContract.Views
): CompleteProfileContract.Actions {
    /**
     * Shared by all four requests, so a single clear cancels them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()


    override fun updateInterests(request: UpdateInterestsRequest) {
        view.toggleLoadingDialog(true)
        disposables.add(
            networkingService.updateInterests(request)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it: UserInfoResponse ->

                    view.toggleLoadingDialog(false)
                    // A reply that arrives but reports failure is shown as a generic message
                    // rather than passed to onError.
                    if (it.isSuccess) {
                        view.profileUpdated(it)
                    } else {
                        view.showMessage(R.string.error_unknown)
                    }

                    //handle success response
                }, {
                    // Network or parsing failures land here; hiding the dialog first keeps it from
                    // staying up after an error.
                    view.toggleLoadingDialog(false)
                    view.onError(it)
                    // handle error response
                })
        )
    }

    override fun updateBio(request: UpdateBioRequest) {
        view.toggleLoadingDialog(true)
        disposables.add(
            networkingService.updateBio(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.toggleLoadingDialog(false)
                    if (it.isSuccess) {
                        view.profileUpdated(it)
                    } else {
                        view.showMessage(R.string.error_unknown)
                    }
                    //handle success response
                }, {
                    view.toggleLoadingDialog(false)
                    view.onError(it)
                    // handle error response
                })
        )
    }

    /**
     * Follows the same flow as the updates, but success goes to profileLoaded instead of
     * profileUpdated.
     */
    override fun loadProfile() {
        view.toggleLoadingDialog(true)
        disposables.add(
            networkingService.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.toggleLoadingDialog(false)
                    if (it.isSuccess) {
                        view.profileLoaded(it)
                    } else {
                        view.showMessage(R.string.error_unknown)
                    }
                    //handle success response
                }, {
                    view.toggleLoadingDialog(false)
                    view.onError(it)
                    // handle error response
                })
        )
    }

    /**
     * The avatar travels as a multipart part; unlike the other calls, its reply reaches
     * profileUpdated without any success check.
     */
    override fun updateProfile(request: MultipartBody.Part) {
        view.toggleLoadingDialog(true)
        disposables.add(
            networkingService.updateProfileAvatar(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    view.toggleLoadingDialog(false)
                    view.profileUpdated(it)

                }, {
                    view.toggleLoadingDialog(false)
                    view.onError(it)
                    it.printStackTrace()
                    // handle error response
                })

        )

    }



    /**
     * clear() disposes pending subscriptions but keeps the container usable for later calls. A
     * call cancelled mid-flight never reaches the handlers that hide the loading dialog.
     */
    override fun clearDisposables() {
        disposables.clear()
    }



}
