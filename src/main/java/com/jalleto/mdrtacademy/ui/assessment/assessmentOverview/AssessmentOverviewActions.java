/*
 * Presenter for the assessment overview. Each load runs its network call on the IO scheduler,
 * hands the result to the view on the main thread, and keeps the subscription in one shared
 * CompositeDisposable, so clearDisposables can cancel any that are still pending. Only the
 * current-assessment load shows a loading dialog.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentOverview;

import com.jalleto.mdrtacademy.networking.NetworkingService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class AssessmentOverviewActions implements AssessmentOverviewContract.Actions {

    private static final String TAG = "AssessmentOverviewActions";

    private final AssessmentOverviewContract.Views view;
    private final NetworkingService networkingService;
    private CompositeDisposable disposables = new CompositeDisposable();

    public AssessmentOverviewActions(AssessmentOverviewContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void loadCurrentUserAssessment() {
        // Shown before subscribing and hidden on both the success and the error path, so the
        // dialog never stays up after the request ends.
        view.toggleLoadingDialog(true);
        disposables.add(networkingService.getUserAssessment()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                view.toggleLoadingDialog(false);
                // An unsuccessful response hides the dialog and reports an error to the view.
                if(response.isSuccess()) {
                    view.onCurrentUserAssessmentReceived(response.getUserAssessment());
                } else {
                    view.onError(new Exception("Current user assessment request was unsuccessful"));
                }

            }, throwable -> {
                view.toggleLoadingDialog(false);
                view.onError(throwable);
                throwable.printStackTrace();
            }));
    }

    @Override
    public void loadAssessmentProgress() {
        disposables.add(networkingService.getUserAssessmentProgress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An unsuccessful progress response is dropped without telling the view; only
                    // thrown errors reach onError.
                    if(!response.isSuccess()) {
                        return;
                    }
                    view.showAssessmentProgress(response.getProgress());
                }, view::onError));
    }

    @Override
    public void clearDisposables() {
        // clear, unlike dispose, leaves the container usable, so later loads on this instance are
        // still tracked.
        disposables.clear();
    }
}
