/*
 * Fetches community posts and leaderboard data on the io scheduler and delivers the results to the
 * view on the main thread. Every subscription goes into one CompositeDisposable, so the view
 * should call clearDisposables when it is torn down to drop pending callbacks.
 */
package com.jalleto.mdrtacademy.ui.community

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.authentication.model.User

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CommunityActions(
    private val view: CommunityContract.Views,
    private val networkingService: NetworkingService
) : CommunityContract.Actions {

    private val disposables = CompositeDisposable()

    override fun loadCommunityPosts(page: Int) {
        // Only the first page shows the loading dialog, but both outcomes hide it, so later pages
        // load without a spinner.
        if (page == 1) view.toggleLoadingDialog(
            true
        )

        disposables.add(
            networkingService.getCommunityPosts(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.toggleLoadingDialog(false)
                    view.showCommunityPosts(it)
                }, {
                    view.toggleLoadingDialog(false)
                    view.onError(it)
                })
        )
    }

    override fun getLeaderboardInfo() {
        disposables.add(
            networkingService.leaderboards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (success, data) ->
                    if (success) {
                        // Leaderboard entries are identified by their user id
                        val topTenList: ArrayList<User> = ArrayList()
                        // Copies userId into id for each top-ten entry; a null topTen leaves
                        // topTenList empty, so the view receives an empty list rather than null.
                        data.topTen?.forEach { user->
                            user.id = user.userId
                            topTenList.add(user)
                        }
                        // The current user's own entry gets the same id mapping when present.
                        data.user?.let {
                                user-> user.id = user.userId
                        }
                        data.topTen = topTenList
                        view.showLeaderboardInfo(data)
                    }
                }, {
                    // Failures and unsuccessful responses never reach the view.
                    it.printStackTrace()
                })
        )
    }

    override fun clearDisposables() {
        // Using clear rather than dispose keeps the container usable for later loads.
        disposables.clear()
    }

}
