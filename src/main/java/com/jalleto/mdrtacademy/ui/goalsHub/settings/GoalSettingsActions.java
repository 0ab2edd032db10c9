/*
 * Runs goal updates for the settings screen. A loading dialog is shown, the update is sent on an
 * IO thread, and the result comes back on the main thread. There the dialog is hidden and the
 * updated goal or the error is passed to the view. Subscriptions are kept in a composite so
 * clearDisposables can stop them.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.settings;

import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.CreateGoalRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class GoalSettingsActions implements GoalSettingsContract.Actions {
    private GoalSettingsContract.Views view;
    private NetworkingService networkingService;
    private CompositeDisposable disposables;

    public GoalSettingsActions(GoalSettingsContract.Views view, NetworkingService networkingService) {
        this.disposables = new CompositeDisposable();
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void updateUserGoal(int goalId, CreateGoalRequest goalRequest) {
        view.toggleLoadingDialog(true);

        disposables.add(networkingService.updateUserGoal(goalId, goalRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            view.toggleLoadingDialog(false);

                            // An unsuccessful response only hides the dialog, and the view gets no
                            // other callback.
                            if (response.isSuccess()) {
                                view.onUserGoalUpdated(response.getGoal());
                            }
                        },
                        throwable -> {
                            view.toggleLoadingDialog(false);
                            view.onError(throwable);
                        }));
    }

    @Override
    public void clearDisposables() {
        // clear disposes running requests so their callbacks no longer reach the view, and the
        // composite stays usable for later updates.
        disposables.clear();
    }
}
