/*
 * Runs the four search calls for the search result screen and routes each response to the matching
 * view method. Each call subscribes on the io scheduler, delivers on the Android main thread, and
 * is kept in one CompositeDisposable that clearDisposables empties; the same container is handed
 * to BookmarkAction. Paged searches show the loading dialog only for page 1 and hide it on
 * success, server failure or error, while the themes search never touches the dialog.
 */
package com.jalleto.mdrtacademy.ui.search.result;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;
import com.jalleto.mdrtacademy.ui.search.model.SearchRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SearchActions implements SearchContract.Actions {

    private SearchContract.Views view;
    private NetworkingService networkingService;
    /**
     * Used for every search subscription here and also passed to BookmarkAction, so one clear call
     * covers both.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private BookmarkAction bookmarkAction;

    SearchActions(SearchContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
        this.bookmarkAction = new BookmarkAction(view, disposables);
    }

    @Override
    public void searchForResources(SearchRequest searchRequest, int page) {
        // Only the first page shows the loading dialog; for page 2 onward,
        // toggleLoadingDialog(false) is still called when the call ends.
        if (page == 1) {
            view.toggleLoadingDialog(true);
        }
        disposables.add(networkingService.searchForResources(searchRequest, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A reply that parsed but has success false shows the generic error string
                    // rather than the results.
                    if (response.isSuccess()) {
                        view.showResources(response);
                    } else {
                        view.showMessage(R.string.error_unknown);
                    }
                    view.toggleLoadingDialog(false);
                }, error -> {
                    // The dialog is hidden before the error is passed to onError.
                    view.toggleLoadingDialog(false);
                    view.onError(error);
                }));
    }

    @Override
    public void searchForGoals(SearchRequest searchRequest, int page) {
        if (page == 1) {
            view.toggleLoadingDialog(true);
        }
        disposables.add(networkingService.searchForGoals(searchRequest, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.showGoals(response);
                    } else {
                        view.showMessage(R.string.error_unknown);
                    }
                    view.toggleLoadingDialog(false);
                }, error -> {
                    view.toggleLoadingDialog(false);
                    view.onError(error);
                }));
    }

    @Override
    public void searchForQuestions(SearchRequest searchRequest, int page) {
        if (page == 1) {
            view.toggleLoadingDialog(true);
        }
        disposables.add(networkingService.searchForQuestions(searchRequest, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.showQuestions(response);
                    } else {
                        view.showMessage(R.string.error_unknown);
                    }
                    view.toggleLoadingDialog(false);
                }, error -> {
                    view.toggleLoadingDialog(false);
                    view.onError(error);
                }));
    }

    @Override
    public void searchForThemes(SearchRequest searchRequest) {
        // Not paged and never shows or hides the loading dialog; failures reach the view only
        // through showMessage or onError.
        disposables.add(networkingService.searchForThemes(searchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.showThemes(response);
                    } else {
                        view.showMessage(R.string.error_unknown);
                    }
                }, error -> view.onError(error)));
    }

    @Override
    public void clearDisposables() {
        // Uses clear rather than dispose, so current subscriptions are cancelled but the container
        // can still accept new ones, and searches can start again after this call.
        disposables.clear();
    }

    @Override
    public void makeBookmarkRequest(int postId, boolean isBookmarked, int itemPosition, int lastKnownFocus) {
        // Arguments are forwarded in a different order than received: lastKnownFocus comes before
        // postId and itemPosition.
        bookmarkAction.makeBookmarkRequest(networkingService, isBookmarked, lastKnownFocus, postId, itemPosition);
    }

    @Override
    public void undoBookmarkRequest() {
        // Uses the same networking service as the bookmark request.
        bookmarkAction.undoBookmarkRequest(networkingService);
    }
}
