/*
 * Loads the leaderboard on the io scheduler and delivers it on the main thread. It copies each
 * user's userId into id, for the top ten and for the current user, then hands the result to the
 * view. Responses whose success is false are dropped without notice, and errors only print a stack
 * trace.
 */
package com.jalleto.mdrtacademy.ui.competition

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.authentication.model.User

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CompetitionActions(private val networkingService: NetworkingService,
                         private val view: CompetitionContract.Views) : CompetitionContract.Actions {

    private val disposables = CompositeDisposable()

    override fun getLeaderboardInfo() {
        disposables.add(networkingService.leaderboards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (success, data) ->
                    if (success) {
                        val topTen = mutableListOf<User>()
                        // A null topTen becomes an empty list in the data passed on.
                        for (user in data.topTen ?: listOf()) {
                            user.id = user.userId
                            topTen.add(user)
                        }
                        data.user?.userId?.let { data.user?.id = it }
                        data.topTen = topTen
                        view.showLeaderboardInfo(data)
                    }
                }, { it.printStackTrace() })
        )
    }

    override fun clearDisposables() {
        // clear, unlike dispose, leaves the composite usable for later loads.
        disposables.clear()
    }
}
