/*
 * Fetches and updates active user modals through NetworkingService and hands the results to the
 * view. Each request runs on the io scheduler and delivers on the Android main thread, so view
 * callbacks run on the UI thread. Every subscription goes into one CompositeDisposable, and
 * clearDisposables cancels all pending work. Failures are only printed and never reach the view.
 */
package com.jalleto.mdrtacademy.ui.activeUserModals

import com.jalleto.mdrtacademy.model.ActiveUserModal
import com.jalleto.mdrtacademy.networking.NetworkingService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ActiveUserModalsActions(private val view: ActiveUserModalsContract.Views,
                              private val networkingService: NetworkingService) : ActiveUserModalsContract.Actions {

    private val disposables = CompositeDisposable()

    override fun getActiveUserModals() {
        // Only a successful response reaches the view, and an unsuccessful one is silently
        // dropped.
        disposables.add(networkingService.activeUserModals().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            if (response.success) {
                view.onActiveUserModalsLoaded(response.userModals)
            }
        }, { it.printStackTrace() }))
    }

    override fun updateUserModal(activeUserModal: ActiveUserModal) {
        // The modal's id selects the record, and the whole modal is sent as the body.
        disposables.add(networkingService.updateUserModal(activeUserModal.id, activeUserModal).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            view.onActiveUserModalLoaded(response.activeUserModal)
        }, { it.printStackTrace() }))
    }

    override fun clearDisposables() {
        // clear() disposes current subscriptions but keeps the container usable for later
        // requests.
        disposables.clear()
    }
}
