/*
 * Loads the explore tab's goals on a background thread and reports back to the view on the main
 * thread. The loading dialog is shown before the request and hidden in both callbacks, so it
 * closes on success, on an unsuccessful response and on error. The response's success flag decides
 * between showing the goals and a generic error message. Subscriptions share one
 * CompositeDisposable, which clearDisposables empties.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_explore;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalsExploreResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GoalsHubExploreActions implements GoalsHubExploreContract.Actions {

    private GoalsHubExploreContract.Views view;
    private NetworkingService networkingService;
    private CompositeDisposable disposables = new CompositeDisposable();

    public GoalsHubExploreActions(GoalsHubExploreContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void getExploreGoals() {
        // The dialog is shown before subscribing, so it is visible for the whole request.
        view.toggleLoadingDialog(true);

        disposables.add(networkingService.getExploreGoals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoalsExploreResponse>() {
                               @Override
                               public void accept(GoalsExploreResponse exploreGoalsResponse) throws Exception {
                                   // The dialog is hidden before branching, so both outcomes below
                                   // close it.
                                   view.toggleLoadingDialog(false);

                                   if (exploreGoalsResponse.isSuccess()) {
                                       view.showExploreGoals(exploreGoalsResponse);
                                   } else {
                                       // A response can arrive without a network error yet be
                                       // marked unsuccessful; the user then sees the unknown-error
                                       // string.
                                       view.showMessage(R.string.error_unknown);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   view.toggleLoadingDialog(false);
                                   // On a failed call, such as a network error, the dialog is
                                   // hidden first and the error is handed to the view.
                                   view.onError(throwable);
                               }
                           }
                )
        );
    }

    @Override
    public void clearDisposables() {
        // clear cancels pending requests but keeps the container usable for later calls.
        disposables.clear();
    }
}
