/*
 * Presenter for the enrollment screen. Each call sends one request through NetworkingService on
 * the io scheduler, receives the reply on the Android main thread and reports back through the
 * EnrollmentActivityView. Most updateEnrollment overloads show a loading dialog first, then send
 * the reply to onSuccess, which hides the dialog and moves on only when the server reports
 * success, or to onError. Loading the enrollment, copying it into the profile and recording the
 * started state run without the dialog. Every subscription goes into one CompositeDisposable, and
 * clearDisposables empties it, cancelling any request still running.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import android.util.Log

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.networking.generalActions.ProfileFromEnrollmentRequest
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentContract.EnrollmentActivityAction
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentContract.EnrollmentActivityView
import com.jalleto.mdrtacademy.util.buildMarkViewedPushNotificationHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

/**
 * The view is held directly, so callbacks reach it until clearDisposables is called.
 */
class EnrollmentAction(val networkingService: NetworkingService, val view: EnrollmentActivityView) : BaseActions, EnrollmentActivityAction {

    /**
     * Holds every running subscription so that one clear() cancels all of them.
     */
    val disposables = CompositeDisposable()

    /**
     * The dialog is turned on before subscribing and is turned off only in onSuccess or onError,
     * so each path that ends the request must reach one of them.
     */
    override fun updateEnrollment(enrollmentRequest: CurrentEnrollmentProfile) {
        view.toggleLoadingDialog(true)
        disposables.add(
            networkingService.updateCurrentEnrollment(enrollmentRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { authorizationResponse ->
                                onSuccess(authorizationResponse)
                            }, { throwable ->
                        onError(throwable)
                    })
        )
    }

    /**
     * Same flow as the profile step: dialog on, request, then onSuccess or onError.
     */
    override fun updateEnrollment(enrollmentRequest: CurrentEnrollmentProductionCommission) {
        view.toggleLoadingDialog(true)
        disposables.add(
            networkingService.updateCurrentEnrollment(enrollmentRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { authorizationResponse ->
                                onSuccess(authorizationResponse)
                            }, { throwable ->
                        onError(throwable)
                    })
        )
    }

    /**
     * Same flow as the other step overloads, with the premium production payload.
     */
    override fun updateEnrollment(enrollmentRequest: CurrentEnrollmentProductionPremium) {
        view.toggleLoadingDialog(true)
        disposables.add(
            networkingService.updateCurrentEnrollment(enrollmentRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { authorizationResponse ->
                                onSuccess(authorizationResponse)
                            }, { throwable ->
                        onError(throwable)
                    })
        )
    }

    /**
     * Same flow, with the broker payload.
     */
    override fun updateEnrollment(enrollmentRequest: CurrentEnrollmentBroker) {
        view.toggleLoadingDialog(true)
        disposables.add(
                networkingService.updateCurrentEnrollment(enrollmentRequest).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { authorizationResponse ->
                                    onSuccess(authorizationResponse)
                                }, { throwable ->
                            onError(throwable)
                        })
        )
    }

    /**
     * Same flow, with the business detail payload.
     */
    override fun updateEnrollment(enrollmentRequest: CurrentEnrollmentBusinessDetail) {
        view.toggleLoadingDialog(true)
        disposables.add(
                networkingService.updateCurrentEnrollment(enrollmentRequest).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { authorizationResponse ->
                                    onSuccess(authorizationResponse)
                                }, { throwable ->
                            onError(throwable)
                        })
        )
    }

    /**
     * Same flow, with the company payload.
     */
    override fun updateEnrollment(enrollmentRequest: CurrentEnrollmentCompany) {
        view.toggleLoadingDialog(true)
        disposables.add(
                networkingService.updateCurrentEnrollment(enrollmentRequest).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { authorizationResponse ->
                                    onSuccess(authorizationResponse)
                                }, { throwable ->
                            onError(throwable)
                        })
        )
    }

    /**
     * Same flow, with the country payload.
     */
    override fun updateEnrollment(enrollmentRequest: CurrentEnrollmentCountry) {
        view.toggleLoadingDialog(true)
        disposables.add(
                networkingService.updateCurrentEnrollment(enrollmentRequest).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { authorizationResponse ->
                                    onSuccess(authorizationResponse)
                                }, { throwable ->
                            onError(throwable)
                        })
        )
    }

    /**
     * toMutableList copies the parts into a new mutable list because the networking call takes a
     * MutableList, and the caller's list is left untouched.
     */
    override fun updateEnrollment(enrollmentRequest: List<MultipartBody.Part>) {
        view.toggleLoadingDialog(true)
        disposables.add(
            networkingService.updateCurrentEnrollment(enrollmentRequest.toMutableList()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { authorizationResponse ->
                                onSuccess(authorizationResponse)
                            }, { throwable ->
                        onError(throwable)
                    })
        )
    }

    /**
     * No dialog is shown here, and the response body is ignored. Any reply that is not an error
     * triggers onEnrollmentStarted. An error still goes through onError, which turns off a dialog
     * that this call never turned on.
     */
    override fun updateEnrollment(enrollmentRequest: CurrentEnrollmentStarted) {
        disposables.add(networkingService.updateCurrentEnrollment(enrollmentRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { _ ->
                            Log.i("S", "updateEnrollment: UPDATED QUALIFIER STATE")
                            // This runs even if the response reports success false.
                            view.onEnrollmentStarted()
                        }, { throwable ->
                    onError(throwable)
                })
        )
    }

    /**
     * The dialog is hidden on every reply. When success is false the screen stays where it is and
     * the view gets no error call.
     */
    private fun onSuccess(response: CurrentEnrollmentResponse) {
        view.toggleLoadingDialog(false)
        // The view receives the enrollment body returned by the server, not the request that was
        // sent.
        if (response.success) view.proceedToNextScreen(response.enrollmentBody)
    }

    /**
     * Public, unlike onSuccess. It prints the trace and reports to the view before hiding the
     * dialog.
     */
    fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        view.onError(throwable)
        view.toggleLoadingDialog(false)
    }

    /**
     * Loads the current enrollment without a loading dialog. Failures are printed and reported to
     * the view. A response with success false is silently ignored.
     */
    override fun getUserCurrentUserEnrollment() {
        disposables.add(
            networkingService.currentEnrollment().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                if (response.success) view.displayEnrollmentInfo(response.enrollmentBody)
                            }, { throwable ->
                        view.onError(throwable)
                        // Unlike onError, this does not touch the loading dialog, since none was
                        // shown.
                        throwable.printStackTrace()
                    }
            )
        )
    }

    /**
     * Copies fourteen fields from the enrollment body into a profile request. The arguments are
     * positional, so their order must match the parameter order of the
     * ProfileFromEnrollmentRequest constructor.
     */
    override fun updateProfileWithEnrollment(enrollmentBody: CurrentEnrollmentBody) {
        val requestBody =
                ProfileFromEnrollmentRequest(
                        enrollmentBody.firstName, enrollmentBody.lastName, enrollmentBody.designationOne,
                        enrollmentBody.designationTwo, enrollmentBody.gender, enrollmentBody.birthYear, enrollmentBody.phoneType,
                        enrollmentBody.phoneNumber, enrollmentBody.country, enrollmentBody.insuranceCompanyAffiliation,
                        enrollmentBody.insuranceCompanyId, enrollmentBody.brokerDealerAffiliation,
                        enrollmentBody.brokerDealerId, enrollmentBody.companyAddress
                        )

        // No dialog is used here. On success the view gets null instead of a body, which is why
        // proceedToNextScreen takes a nullable parameter.
        disposables.add(
            networkingService.updateUserProfileAfterEnrollment(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                if (response.success) view.proceedToNextScreen(null)
                            },
                            { t ->
                                view.onError(t)
                                // A reply with success false ends here silently, with neither
                                // navigation nor an error.
                                t.printStackTrace()
                            }
                    )
        )
    }

    override fun markViewedPushNotification(notificationUuid: String) {
        // The extension returns a Disposable, and adding it here lets clearDisposables cancel it
        // together with the other requests.
        disposables.add(networkingService.buildMarkViewedPushNotificationHandler(notificationUuid))
    }

    override fun clearDisposables() {
        // clear() disposes the current subscriptions but keeps the container usable, so later
        // calls can still add new ones; dispose() would make it refuse later adds.
        disposables.clear()
    }
}
