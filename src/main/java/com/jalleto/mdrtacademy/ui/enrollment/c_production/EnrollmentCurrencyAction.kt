/*
 * Runs the currency screen's network calls. Each request runs on an IO thread, switches back to
 * the main thread, and passes only successful results to the view. Every subscription goes into
 * one CompositeDisposable, so the owner should call clearDisposables when the view goes away to
 * stop late callbacks.
 */
package com.jalleto.mdrtacademy.ui.enrollment.c_production

import com.jalleto.mdrtacademy.networking.NetworkingService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EnrollmentCurrencyAction(
    private val networkingService: NetworkingService,
    private val view: EnrollmentCurrencyContract.View
) : EnrollmentCurrencyContract.Actions {

    val disposables = CompositeDisposable()

    override fun getAllCurrencies() {
        disposables.add(
            networkingService.allCurrencies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    // A reply with success false is dropped, so the view gets no callback.
                    if (it.success) {
                        view.onAllCurrenciesReceived(it.currencyList)
                    }
                },
                {
                    // Network and parse errors are only printed, and the view is never told.
                    it.printStackTrace()
                }))
    }

    override fun convertToUsd(currencyId: Int, factorType: EnrollmentProductionActivity.ProductionQueryType, amount: Int) {
        // Any query type other than Commissions maps to premiums.
        val factor = if (factorType == EnrollmentProductionActivity.ProductionQueryType.Commissions) "commissions" else "premiums"
        val body = CurrencyConversionRequest(currencyId, factor, amount)

        disposables.add(
            networkingService.convertCurrencyToUsd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    if (it.success) {
                        view.onCurrencyConversionComplete(it.currencyToUsd.usd)
                    }
                },
                {
                    it.printStackTrace()
                }))
    }

    override fun clearDisposables() {
        // clear disposes the current subscriptions but leaves the container usable, so later calls
        // can still add new ones.
        disposables.clear()
    }
}
