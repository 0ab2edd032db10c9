/*
 * Drives the home screen: each load method subscribes to a NetworkingService call on the io
 * scheduler, receives on the main thread and passes the result to the view, with every error sent
 * to view::onError. Interest handling chains calls: loadUserInterests shows the interest picker
 * when the user has none and otherwise loads matching content, and updateInterests saves chosen
 * ids and then loads that content, which closes the picker. All subscriptions share one
 * CompositeDisposable, also handed to BookmarkAction, so clearDisposables cancels home loads and
 * bookmark requests together.
 */
package com.jalleto.mdrtacademy.ui.myHome;

import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateInterestsRequest;
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

class MyHomeActions implements MyHomeContract.Actions {
    private final MyHomeContract.View view;
    private final NetworkingService networkingService;
    private BookmarkAction bookmarkAction;

    /**
     * Shared with bookmarkAction; clear() in clearDisposables disposes current work but leaves the
     * container usable for later loads.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    MyHomeActions(MyHomeContract.View view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
        // Receives the same disposables, so bookmark requests are cancelled alongside the home
        // loads.
        bookmarkAction = new BookmarkAction(view, disposables);
    }

    @Override
    public void loadRecentBookmark() {
        disposables.add(
                networkingService.getRecentlyBookMark()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    // A reply with success false shows nothing and reports no
                                    // error.
                                    if (response.isSuccess()) {
                                        view.showRecentlyBookmark(response);
                                    }
                                }, view::onError
                        )
        );
    }

    @Override
    public void loadUserInterests() {
        disposables.add(
                networkingService.getInterestTopics()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    if (response.isSuccess()) {
                                        // Expects a non-null topic list; an empty one means no
                                        // saved interests, so the picker is shown instead of
                                        // loading content.
                                        if (response.getInterestTopics().isEmpty()) {
                                            view.showInterestList();
                                        } else {
                                            loadContentBasedOnInterests();
                                        }
                                    }
                                }, view::onError
                        )
        );
    }

    @Override
    public void updateInterests(int[] interestIds) {
        UpdateInterestsRequest request = new UpdateInterestsRequest(interestIds);
        disposables.add(
                networkingService.updateInterests(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    if (response.isSuccess()) {
                                        // Reloads content after the save succeeds, so the screen
                                        // matches the new interests; a failed save leaves the
                                        // current content in place.
                                        loadContentBasedOnInterests();
                                    }
                                }, view::onError
                        )
        );
    }

    @Override
    public void loadContentBasedOnInterests() {
        disposables.add(
                networkingService.getInterestsContentAndGoal()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    // This response type exposes getSuccess rather than isSuccess.
                                    if (response.getSuccess()) {
                                        view.showInterestContent(response.getContent().getArticles());
                                        view.showInterestsGoals(response.getContent().getGoals());
                                    }
                                    // Runs even when success is false, so the picker closes either
                                    // way; only an error leaves it open.
                                    view.hideInterestList();
                                },
                                view::onError
                        )
        );
    }

    @Override
    public void loadDeepenKnowledge() {
        disposables.add(
                networkingService.getDeepenKnowledge()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    // As with the other loads, an unsuccessful reply is dropped
                                    // silently.
                                    if (response.isSuccess()) {
                                        view.showDeepenKnowledge(response.getDeepenKnowledge());
                                    }
                                }, view::onError
                        )
        );
    }

    @Override
    public void clearDisposables() {
        // Called from the screen's lifecycle by the view side; without it, pending replies could
        // reach a view that is gone.
        disposables.clear();
    }

    @Override
    public void makeBookmarkRequest(int id, boolean value, int position, int bookMark) {
        // The order of the arguments changes here: value, bookMark, id, position are passed, not
        // this method's id, value, position, bookMark, so keep them matched when editing either
        // signature.
        bookmarkAction.makeBookmarkRequest(
                networkingService,
                value,
                bookMark,
                id,
                position);
    }

    @Override
    public void undoBookmarkRequest() {
        bookmarkAction.undoBookmarkRequest(networkingService);
    }
}
