/*
 * Runs the goal tutorial network calls for a view. Each call subscribes on the io scheduler and
 * delivers its result on the Android main thread. Each subscription goes into one shared
 * CompositeDisposable, which clearDisposables empties. Errors are only printed.
 */
package com.jalleto.mdrtacademy.ui.goalsHub

import com.jalleto.mdrtacademy.networking.NetworkingService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GoalTutorialAction(
    private val networkingService: NetworkingService,
    private val view: GoalTutorialContract.View) : GoalTutorialContract.Actions {

    val disposables: CompositeDisposable = CompositeDisposable()

    override fun clearDisposables() {
        // clear() disposes pending requests but keeps the container usable for later calls.
        disposables.clear()
    }

    override fun getUserGoalTutorial() {
        val disposable = networkingService.goalTutorial()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if(response.success && response.data.needsToViewTutorial){
                    // The view hears only when the call succeeded and the tutorial still needs
                    // viewing.
                    view.onGoalTutorialLoaded(response.data)
                }

            }, {
                it.printStackTrace()
            })

        disposables.add(disposable)
    }

    override fun updateTutorialViewStatus(needsToViewTutorial: Boolean) {
        // The interpolation yields {"needs_to_view_tutorial": true} or false.
        val jsonValue = "{\"needs_to_view_tutorial\": $needsToViewTutorial}"

        val disposable = networkingService.setTutorialAsViewed(jsonValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                it.printStackTrace()
            })

        disposables.add(disposable)
    }
}
