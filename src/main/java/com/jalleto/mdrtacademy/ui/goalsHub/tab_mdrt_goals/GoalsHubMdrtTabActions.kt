/*
 * Loads production milestones from the network on the io scheduler and delivers them to the view
 * on the main thread. Each call adds its subscription to one CompositeDisposable, which
 * clearDisposables empties.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals

import com.jalleto.mdrtacademy.networking.NetworkingService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GoalsHubMdrtTabActions(
    private val networkingService: NetworkingService,
    val view: GoalsHubMdrtContract.Views
) : GoalsHubMdrtContract.Actions {

    /**
     * clear disposes every pending request but keeps the container usable, so
     * getProductionMilestones still works afterwards.
     */
    val disposables = CompositeDisposable()

    override fun clearDisposables() {
        disposables.clear()
    }

    override fun getProductionMilestones() {
        disposables.add(
            networkingService.productionMilestones()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            // An unsuccessful response, like a thrown error, produces no view
                            // callback at all.
                            view.showProductionMilestones(response.milestones.toMutableList())
                        }
                    },
                    { throwable ->
                        throwable.printStackTrace()
                    }
                )
        )
    }
}
