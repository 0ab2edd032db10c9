/*
 * Presenter for the search landing screen. It loads suggested and recent searches from
 * NetworkingService and passes each result or error to the view. Each request runs on the RxJava
 * io scheduler, its result is delivered on the Android main thread, and its subscription goes into
 * one CompositeDisposable. clearDisposables must be called when the view goes away, so that no
 * callback reaches a destroyed view.
 */
package com.jalleto.mdrtacademy.ui.search.landing;

import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.search.model.response.SearchQueriesResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SearchLandingActions implements SearchLandingContract.Actions {

    /**
     * Collects every request subscription so that all of them can be cancelled in one call.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    SearchLandingContract.Views view;
    NetworkingService networkingService;

    public SearchLandingActions(SearchLandingContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    /**
     * observeOn(mainThread) is needed because the view callbacks touch UI widgets. An error goes
     * to view.onError instead of the success callback.
     */
    @Override
    public void getSuggestedSearches() {
        disposables.add(
                networkingService.getSuggestedSearches()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<SearchQueriesResponse>() {
                            @Override
                            public void accept(SearchQueriesResponse searchQueriesResponse) throws Exception {
                                view.showSuggestedSearches(searchQueriesResponse);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.onError(throwable);
                            }
                        }));
    }

    /**
     * Same pipeline as getSuggestedSearches, but it calls showRecentSearches. The two requests are
     * independent and may complete in either order.
     */
    @Override
    public void getRecentSearches() {
        disposables.add(
                networkingService.getRecentSearches()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<SearchQueriesResponse>() {
                            @Override
                            public void accept(SearchQueriesResponse searchQueriesResponse) throws Exception {
                                view.showRecentSearches(searchQueriesResponse);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.onError(throwable);
                            }
                        }));
    }

    /**
     * clear disposes the current subscriptions but keeps the container usable. Later calls can
     * still add new requests, which dispose() would not allow.
     */
    @Override
    public void clearDisposables() {
        disposables.clear();
    }
}
