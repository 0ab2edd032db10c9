/*
 * Loads countries, states and years-of-practice options from the networking service on the IO
 * scheduler and hands them to the view on the Android main thread. Every subscription goes into
 * one CompositeDisposable, so clearDisposables cancels all pending requests at once. Each outcome
 * hides the loading dialog, a result whose success flag is false is dropped without telling the
 * view, and errors go to the view's onError.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection

import com.jalleto.mdrtacademy.networking.NetworkingService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class UserDetailActions(
    private val networkingService: NetworkingService,
    private val view: UserDetailContract.View
) : UserDetailContract.Action {
    private val disposables = CompositeDisposable()

    override fun getCountries(showActiveOnly: Boolean) {
        // True calls the filtered getCountries, false calls countries, which takes no argument.
        val observable = if (showActiveOnly) {
            networkingService.getCountries(showActiveOnly)
        } else {
            networkingService.countries()
        }

        disposables.add(observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view.toggleLoadingDialog(false)
                // On a false flag the view gets nothing beyond the dialog being hidden.
                if (result.success) {
                    view.showCountries(result.countries)
                }
            }, { error ->
                view.toggleLoadingDialog(false)
                view.onError(error)
                error.printStackTrace()
            })
        )
    }

    override fun getStates(country: String) {
        disposables.add(networkingService.getStates(country)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view.toggleLoadingDialog(false)
                if (result.success) {
                    view.showStates(result.states)
                }
            }, { error ->
                view.toggleLoadingDialog(false)
                view.onError(error)
                error.printStackTrace()
            })
        )
    }

    override fun getYearsOfPracticeValues() {
        disposables.add(networkingService.getYearsOfPractice("years_of_practice")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view.toggleLoadingDialog(false)
                if (result.succes) {
                    view.showYearsOfPracticeOptions(result.yearsOfPracticeMap)
                }
            }, { error ->
                view.toggleLoadingDialog(false)
                view.onError(error)
                error.printStackTrace()
            })
        )
    }

    /**
     * clear disposes current subscriptions but keeps the container usable, so later get calls
     * still subscribe.
     */
    override fun clearDisposables() {
        disposables.clear()
    }

}
