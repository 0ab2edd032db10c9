/*
 * Loads the current user's assessment learn details and reports the outcome to the learn screen's
 * view. The request runs on the io scheduler, and its callbacks arrive on the Android main thread.
 * On every path the loading dialog is hidden before the details or an error reach the view.
 * Subscriptions are kept in a CompositeDisposable, so the view can drop pending work through
 * clearDisposables when it goes away.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentLearn;

import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.assessment.model.response.CurrentUserAssessmentLearnDetailsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Actions for the Assessment Learn Screen
 */

public class AssessmentLearnActions implements AssessmentLearnContract.Actions {

    private static final String TAG = "AssessmentOverviewActions";

    private final AssessmentLearnContract.Views view;
    private final NetworkingService networkingService;
    /**
     * Holds the subscription of each load started here and is emptied by clearDisposables.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public AssessmentLearnActions(AssessmentLearnContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void loadCurrentUserAssessmentLearnDetails() {

        // The dialog is shown before subscribing, and every callback below hides it again. If the
        // subscription is cleared first, neither callback runs, and the view must hide the dialog
        // itself.
        view.toggleLoadingDialog(true);

        // subscribeOn moves the network call off the main thread. observeOn brings both callbacks
        // back to the main thread so they can touch views.
        disposables.add(networkingService.getUserAssessmentLearnDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CurrentUserAssessmentLearnDetailsResponse>() {
                    @Override
                    public void accept(CurrentUserAssessmentLearnDetailsResponse response) throws Exception {

                        view.toggleLoadingDialog(false);

                        // An unsuccessful response hides the dialog and reports an error to the
                        // view.
                        if (response.isSuccess()) {
                            view.onCurrentUserAssessmentLearnDetailsReceived(response.getCurrentUserAssessmentLearnDetails());
                        } else {
                            view.onError(new Exception("Assessment learn details request was unsuccessful"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request, like an unsuccessful one, hides the dialog first and
                        // then hands the throwable to the view.
                        view.toggleLoadingDialog(false);
                        view.onError(throwable);
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void clearDisposables() {
        // clear disposes the held subscriptions but keeps the container usable, so a later load
        // call still works.
        disposables.clear();
    }
}
