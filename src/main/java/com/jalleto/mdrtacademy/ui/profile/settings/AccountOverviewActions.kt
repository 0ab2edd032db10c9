/*
 * Fetches the current user's profile on an IO thread and hands results to the view on the Android
 * main thread, keeping each subscription so clearDisposables can cancel pending work.
 */
package com.jalleto.mdrtacademy.ui.profile.settings

import com.jalleto.mdrtacademy.networking.NetworkingService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AccountOverviewActions(
  private val networkingService: NetworkingService,
  private val view: AccountOverviewContract.View
) : AccountOverviewContract.Actions {

  private val disposables = CompositeDisposable()

  override fun getCurrentUserProfile() {
    // Both the success and error callbacks below hide this dialog again.
    view.toggleLoadingDialog(true)

    disposables.add(networkingService.currentUserProfile()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ response ->
        view.toggleLoadingDialog(false)
        // An unsuccessful response only hides the loader; the view receives neither a profile nor
        // an error.
        if (response.success) {
          view.onCurrentProfileDownloaded(response.currentUserProfile)
        }
      }, { error ->
        view.toggleLoadingDialog(false)
        view.onError(error)
        error.printStackTrace()
      }))
  }

  override fun clearDisposables() {
    // clear disposes pending requests but leaves the composite reusable, so a later fetch can
    // still be added.
    disposables.clear()
  }
}
