/*
 * Runs the two forgot-password network calls for a view and reports each outcome back to it. Each
 * call shows the view's loading indicator, runs the request on the IO scheduler, delivers the
 * result on the Android main thread, hides the indicator and then passes either the response or
 * the error to the view. Every subscription goes into one shared CompositeDisposable, so
 * clearDisposables can cancel all pending requests together.
 */
package com.jalleto.mdrtacademy.ui.authentication.forgotPassword;

import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.authentication.model.request.ForgotPasswordRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordActions implements ForgotPasswordContract.Actions {

    /**
     * Holds every request subscription started here; clear() disposes them but leaves the
     * container usable for later requests.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    ForgotPasswordContract.Views view;
    NetworkingService networkingService;

    public ForgotPasswordActions(ForgotPasswordContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void sendTemporaryPassword(ForgotPasswordRequest request) {
        // Shown before subscribing so the indicator covers the whole request; both callbacks below
        // hide it again.
        view.toggleLoadingDialog(true);
        // subscribeOn keeps the network work off the main thread, and observeOn brings the
        // callbacks back to it because they update views.
        disposables.add(
                networkingService.sendTemporaryPassword(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BasicResponse>() {
                            @Override
                            public void accept(BasicResponse response) throws Exception {
                                view.toggleLoadingDialog(false);
                                view.showResponse(response);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.toggleLoadingDialog(false);
                                // The view decides where the error is shown; the stack trace is
                                // printed afterwards as well.
                                view.onError(throwable);
                                throwable.printStackTrace();
                            }
                        })
        );
    }

    @Override
    public void updatePassword(ForgotPasswordRequest request) {
        // Same flow as sendTemporaryPassword but calls updateForgottenPassword; the view tells the
        // outcomes apart by its own current step, not by which method ran.
        view.toggleLoadingDialog(true);
        disposables.add(
                networkingService.updateForgottenPassword(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BasicResponse>() {
                            @Override
                            public void accept(BasicResponse response) throws Exception {
                                view.toggleLoadingDialog(false);
                                view.showResponse(response);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.toggleLoadingDialog(false);
                                view.onError(throwable);
                                throwable.printStackTrace();
                            }
                        })
        );
    }

    @Override
    public void clearDisposables() {
        disposables.clear();
    }

}
