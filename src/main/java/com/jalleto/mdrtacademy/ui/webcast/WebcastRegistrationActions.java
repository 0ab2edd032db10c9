/*
 * Runs the two webcast network requests for the webcast registration view and reports their
 * results back through its Views interface. Each request shows the loading dialog, runs on the io
 * scheduler and delivers its result on the Android main thread. Each is also added to one
 * CompositeDisposable, so clearDisposables can cancel whatever is still pending. A response that
 * is not successful only hides the dialog, while a thrown error hides it and is passed to onError.
 */
package com.jalleto.mdrtacademy.ui.webcast;

import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.myHome.response.WebcastResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WebcastRegistrationActions implements WebcastRegistrationContract.Actions {
    WebcastRegistrationContract.Views view;
    NetworkingService networkingService;
    /**
     * Holds every live subscription from both requests until clearDisposables runs.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public WebcastRegistrationActions(WebcastRegistrationContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void getWebcastDetail(int webcastId) {
        view.toggleLoadingDialog(true);
        disposables.add(networkingService.getWebcastDetail(webcastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WebcastResponse>() {
                    @Override
                    public void accept(WebcastResponse webcastResponse) throws Exception {
                        // A response with isSuccess false triggers nothing besides hiding the
                        // dialog, so the view gets neither a webcast nor an error.
                        if (webcastResponse.isSuccess()) {
                            view.showWebcast(webcastResponse);
                        }
                        view.toggleLoadingDialog(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.toggleLoadingDialog(false);
                        view.onError(throwable);
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void registerForWebcast(int webcastId) {
        view.toggleLoadingDialog(true);
        disposables.add(networkingService.registerForWebcast(webcastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WebcastResponse>() {
                    @Override
                    public void accept(WebcastResponse webcastResponse) throws Exception {
                        // Only a successful response is reported as a completed registration.
                        view.toggleLoadingDialog(false);
                        if (webcastResponse.isSuccess()) {
                            view.onWebcastRegistrationComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.toggleLoadingDialog(false);
                        view.onError(throwable);
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void clearDisposables() {
        // Unlike dispose, clear cancels pending requests but leaves the container open, so this
        // instance can start new requests afterwards. A cancelled request calls neither consumer,
        // so it does not hide the dialog.
        disposables.clear();
    }
}
