/*
 * Fetches the goals related to one goal id on a background thread and delivers the response or the
 * error to the view on the main thread. Each request's subscription goes into one shared
 * CompositeDisposable. The screen should call clearDisposables when it goes away so pending
 * callbacks are dropped. Because clear keeps the container usable, later loads still work.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.similarGoals;

import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SimilarGoalsActions implements SimilarGoalsContract.Actions {

    private SimilarGoalsContract.Views view;
    private NetworkingService networkingService;
    private CompositeDisposable disposables = new CompositeDisposable();

    public SimilarGoalsActions(SimilarGoalsContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void loadSimilarGoals(int goalId) {
        // The request runs on the io scheduler and both callbacks run on the Android main thread,
        // so the view can update widgets directly.
        disposables.add(networkingService.getSimilarGoals(goalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoalsResponse>() {
                               @Override
                               public void accept(GoalsResponse goalsResponse) throws Exception {
                                    // The whole response is passed on without checking a success
                                    // flag, unlike the explore flow.
                                    view.showSimilarGoals(goalsResponse);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                    view.onError(throwable);
                                    throwable.printStackTrace();
                               }
                           }
                )
        );
    }

    @Override
    public void clearDisposables() {
        // clear disposes every pending request but leaves the container open for new ones; dispose
        // would make later add calls dispose immediately.
        disposables.clear();
    }
}
