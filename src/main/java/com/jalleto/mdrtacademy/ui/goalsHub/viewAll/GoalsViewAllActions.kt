/*
 * Loads one page of goals for the view-all screen and hands the result to the view. The request
 * runs on the IO scheduler and its result or error arrives on the main thread. Each subscription
 * is held until clearDisposables is called.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.viewAll

import com.jalleto.mdrtacademy.networking.NetworkingService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GoalsViewAllActions(
    private val networkingService: NetworkingService,
    private val view: GoalsViewAllContract.Views
) : GoalsViewAllContract.Actions {

    /**
     * Holds every in-flight request. clear() disposes them but leaves the container usable for
     * later loads.
     */
    private val disposables = CompositeDisposable()

    override fun loadGoals(
        listType: GoalsViewAllActivity.ListType?,
        frequency: Array<String>?,
        tags: Array<String>?,
        page: Int
    ) {
        disposables.add(
            networkingService.getGoalsByType(
                listType?.value,
                frequency,
                tags,
                page
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view.showGoals(it)
                    },
                    {
                        // On failure the view is told first, then the stack trace is printed.
                        view.onError(it)
                        it.printStackTrace()
                    }
                )
        )
    }

    override fun clearDisposables() {
        disposables.clear()
    }

}
