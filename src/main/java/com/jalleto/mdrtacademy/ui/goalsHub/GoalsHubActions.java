/*
 * Runs the goals hub's network actions for a view: each call starts a request on the IO scheduler
 * and hands the result back to the view on the main thread. Report and delete show a loading
 * dialog for the length of the request and pass the caller's list position back on success. Delete
 * and add first log an analytics event when an analytics instance was supplied. Every subscription
 * goes into one shared CompositeDisposable, which clearDisposables empties.
 */
package com.jalleto.mdrtacademy.ui.goalsHub;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.ReportUserGoalRequest;
import com.jalleto.mdrtacademy.util.MDRTAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class GoalsHubActions implements GoalsHubContract.Actions {

    private NetworkingService networkingService;
    private GoalsHubContract.Views view;
    /**
     * Holds every pending request subscription so that clearDisposables can cancel them together.
     */
    private CompositeDisposable disposables;
    /**
     * May be null; delete and add then skip the analytics event but still send their request.
     */
    private FirebaseAnalytics firebaseAnalytics;

    public GoalsHubActions(NetworkingService networkingService, FirebaseAnalytics firebaseAnalytics, GoalsHubContract.Views view) {
        disposables = new CompositeDisposable();
        this.view = view;
        this.networkingService = networkingService;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void reportGoal(ReportUserGoalRequest reportUserGoalRequest, int position) {
        // The dialog is hidden on both the result path and the error path, so it never outlives
        // the request.
        view.toggleLoadingDialog(true);
        disposables.add(networkingService.reportUserGoal(reportUserGoalRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                            // A response that is not a success only hides the dialog; the view
                            // gets neither a success callback nor an error.
                            if (res.isSuccess()) {
                                view.onUserGoalReported(position);
                            }
                            view.toggleLoadingDialog(false);
                        }, error -> {
                            view.toggleLoadingDialog(false);
                            view.onError(error);
                        }
                ));
    }

    @Override
    public void deleteUserGoal(Goal goal, int position) {
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            // Goal type, headline and frequency are always put; the tag name is added only when
            // the goal has a taxonomy.
            bundle.putString(MDRTAnalytics.GOAL_TYPE, goal.getGoalType().getAnalyticsValue());
            bundle.putString(MDRTAnalytics.GOAL_NAME, goal.getHeadline());
            bundle.putString(MDRTAnalytics.GOAL_FREQUENCY, goal.getRecurringType().getValue());

            if (goal.getTaxonomy() != null) {
                bundle.putString(MDRTAnalytics.TAG_NAME, goal.getTaxonomy().getName());
            }

            // The event is logged before the request is sent, so it is recorded even if the delete
            // later fails.
            firebaseAnalytics.logEvent("delete_goal", bundle);
        }
        view.toggleLoadingDialog(true);
        disposables.add(networkingService.deleteUserGoal(goal.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                            if (res.isSuccess()) {
                                view.onUserGoalDeleted(position);
                            }
                            view.toggleLoadingDialog(false);
                        }, error -> {
                            view.toggleLoadingDialog(false);
                            view.onError(error);
                        }
                ));
    }

    @Override
    public void addToMyGoals(Goal goal, int position) {
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString(MDRTAnalytics.GOAL_TYPE, goal.getGoalType().getAnalyticsValue());
            bundle.putString(MDRTAnalytics.GOAL_NAME, goal.getHeadline());
            bundle.putString(MDRTAnalytics.GOAL_FREQUENCY, goal.getRecurringType().getValue());

            if (goal.getTaxonomy() != null) {
                bundle.putString(MDRTAnalytics.TAG_NAME, goal.getTaxonomy().getName());
            }

            firebaseAnalytics.logEvent("add_goal", bundle);
        }
        // No loading dialog here, and the response body is ignored; only a failure reaches the
        // view.
        disposables.add(networkingService.addToMyGoals(goal.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                        }, error -> {
                            view.onError(error);
                        }
                ));
    }

    @Override
    public void clearDisposables() {
        // clear disposes the pending subscriptions so their callbacks stop reaching the view, but
        // the container stays usable for later calls.
        disposables.clear();
    }
}
