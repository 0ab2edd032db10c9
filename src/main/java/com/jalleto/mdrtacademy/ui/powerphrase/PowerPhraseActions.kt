/*
 * Loads the power phrase off the main thread and hands the result to the view on the Android main
 * thread. It also sends a mark-viewed request for a push notification. Both subscriptions share
 * one CompositeDisposable. clearDisposables cancels pending work, and because clear (unlike
 * dispose) leaves the container open, later calls still work.
 */
package com.jalleto.mdrtacademy.ui.powerphrase

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.powerphrase.model.response.PowerPhraseResponse
import com.jalleto.mdrtacademy.util.buildMarkViewedPushNotificationHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PowerPhraseActions(
    var networkingService: NetworkingService,
    var view: PowerPhraseContract.Views
) : PowerPhraseContract.Actions {

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun getPowerPhrase() {
        disposables.add(networkingService.powerPhrase().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: PowerPhraseResponse ->
                when (response.isSuccess) {
                    true -> view.showPowerPhrase(response)
                    else -> view.showMessage(R.string.error_unknown)
                }
            }, { e -> view.onError(e) }))
    }

    override fun markViewedPushNotification(notificationUuid: String) {
        disposables.add(networkingService.buildMarkViewedPushNotificationHandler(notificationUuid))
    }

    override fun clearDisposables() {
        disposables.clear()
    }
}
