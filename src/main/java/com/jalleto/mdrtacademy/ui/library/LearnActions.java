/*
 * Presenter for the learn screen. It fetches success areas on an IO thread, delivers them on the
 * main thread, and passes either the result or the error to the view. Every subscription goes into
 * one CompositeDisposable, so clearDisposables cancels any request still in flight.
 */
package com.jalleto.mdrtacademy.ui.library;

import com.jalleto.mdrtacademy.networking.NetworkingService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class LearnActions implements LearnContract.Actions {

    LearnContract.Views view;
    NetworkingService networkingService;
    private CompositeDisposable disposables = new CompositeDisposable();

    public LearnActions(LearnContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void getSuccessAreas() {
        // The loader is not shown here, but it is hidden on both success and failure.
        disposables.add(networkingService.getSuccessAreas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successAreasResponse -> {
                            view.toggleLoadingDialog(false);
                            view.loadSuccessAreas(successAreasResponse);
                        },
                        throwable -> {
                            view.toggleLoadingDialog(false);
                            view.onError(throwable);
                        }));
    }

    @Override
    public void clearDisposables() {
        // Uses clear rather than dispose, so the same container keeps accepting new requests
        // afterwards.
        disposables.clear();
    }
}
