/*
 * Fetches the dashboard's learning modules from the server and passes successful results to the
 * best practices view. The request runs on the io scheduler and its result arrives on the main
 * thread. The subscription sits in a CompositeDisposable that clearDisposables empties.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides;

import android.util.Log;

import com.jalleto.mdrtacademy.model.response.LearningModuleResponse;
import com.jalleto.mdrtacademy.networking.NetworkingService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BestPracticeActions implements BestPracticesContract.Actions {
    private static final String TAG = "BestPracticeActions";
    private final BestPracticesContract.Views view;
    private final NetworkingService networkingService;
    private CompositeDisposable disposables = new CompositeDisposable();

    public BestPracticeActions(BestPracticesContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void getDashboardLearningModule() {
        disposables.add(networkingService
                .getDashboardLearningModule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LearningModuleResponse>() {
                    @Override
                    public void accept(LearningModuleResponse response) throws Exception {
                        // A response whose success flag is false is dropped: the view is neither
                        // updated nor told about an error.
                        if (response.isSuccess()) {
                            // Logs how many modules arrived and counts a null list as 0, so the
                            // log line itself cannot throw.
                            Log.i(TAG, "accept: MODULE RESPONSE: "
                                    + (response.getLearningModules() != null ? response.getLearningModules().size() : 0));
                            view.showAvailableLearningModules(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request and parsing failures go straight to the view, and nothing is
                        // logged here.
                        view.onError(throwable);
                    }
                }));
    }

    @Override
    public void clearDisposables() {
        // Disposes any pending fetch. The container stays usable, so getDashboardLearningModule
        // can be called again afterwards.
        disposables.clear();
    }
}
