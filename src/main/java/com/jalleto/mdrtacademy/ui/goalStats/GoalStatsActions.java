/*
 * Fetches the user's goal stats on an IO thread and hands them to the view on the main thread.
 * Each subscription goes into one CompositeDisposable, so clearDisposables can cancel requests
 * still in flight.
 */
package com.jalleto.mdrtacademy.ui.goalStats;

import com.jalleto.mdrtacademy.networking.NetworkingService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class GoalStatsActions implements GoalStatsContract.Actions {

    private CompositeDisposable disposables;
    private GoalStatsContract.Views view;
    private NetworkingService networkingService;

    public GoalStatsActions(GoalStatsContract.Views view, NetworkingService networkingService) {
        this.disposables = new CompositeDisposable();
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void getGoalStats() {
        // A response whose success flag is false is dropped without any call to the view; only an
        // error from the stream reaches onError.
        disposables.add(networkingService.getUserGoalStats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.showGoalStates(response.getGoalStatsCollection());
                    }
                }, e -> {
                    view.onError(e);
                }));
    }

    @Override
    public void clearDisposables() {
        // clear rather than dispose, so the same container still accepts new requests afterwards.
        disposables.clear();
    }

}
