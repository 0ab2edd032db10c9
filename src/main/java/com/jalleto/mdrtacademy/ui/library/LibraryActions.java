/*
 * Presenter for the library screen. It loads either filtered library content or the
 * critical-mindset collection, and in both cases hands the view a LibraryContentResponse through
 * showLibraryContent. Requests run on IO threads and report on the main thread; the loading dialog
 * is shown before each load and hidden on both outcomes. Bookmark add and undo are passed to a
 * BookmarkAction built with the same view and the same CompositeDisposable.
 */
package com.jalleto.mdrtacademy.ui.library;

import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.library.model.Article;
import com.jalleto.mdrtacademy.ui.library.model.LibraryContent;
import com.jalleto.mdrtacademy.ui.library.model.LibraryContentResponse;
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LibraryActions implements LibraryContract.Actions {

    private LibraryContract.Views view;
    private CompositeDisposable disposables = new CompositeDisposable();
    private NetworkingService networkingService;
    private BookmarkAction bookmarkAction;

    LibraryActions(LibraryContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
        // Gives the helper the same CompositeDisposable that clearDisposables clears.
        this.bookmarkAction = new BookmarkAction(view, disposables);
    }

    @Override
    public void loadLibraryContent(int contentFilterType) {
        view.toggleLoadingDialog(true);

        disposables.add(networkingService.getLibraryContent(contentFilterType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.showLibraryContent(response);

                    view.toggleLoadingDialog(false);

                }, e -> {
                    // On failure the loader is hidden and the stack trace printed; unlike
                    // loadCriticalMindsetContent, the view's onError is not called.
                    view.toggleLoadingDialog(false);
                    e.printStackTrace();
                }));
    }

    @Override
    public void loadCriticalMindsetContent() {
        view.toggleLoadingDialog(true);
        disposables.add(networkingService.getCriticalMindsetCollection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The collection reply is reshaped into a library response so the view can
                    // reuse showLibraryContent: every list is set to an empty list, and only the
                    // video list is then filled.
                    LibraryContentResponse libraryContentResponse = new LibraryContentResponse();
                    libraryContentResponse.setLibraryContent(new LibraryContent());
                    libraryContentResponse.setSuccess(response.getSuccess());
                    libraryContentResponse.getLibraryContent().setArticles(new ArrayList<>());
                    libraryContentResponse.getLibraryContent().setAudios(new ArrayList<>());
                    libraryContentResponse.getLibraryContent().setGoals(new ArrayList<>());
                    libraryContentResponse.getLibraryContent().setLearningModules(new ArrayList<>());
                    libraryContentResponse.getLibraryContent().setRecentlyPublishedArticles(new ArrayList<>());
                    libraryContentResponse.getLibraryContent().setVideo(new ArrayList<>());

                    // Each mindset adds its primary content item, renamed to the mindset's name;
                    // three mindsets give three video entries in response order.
                    for (int i = 0; i < response.getCriticalMindsets().size(); i++) {
                        Article article = response.getCriticalMindsets().get(i).getPrimaryLibraryContent();
                        article.setId(response.getCriticalMindsets().get(i).getPrimaryLibraryContent().getId());
                        article.setName(response.getCriticalMindsets().get(i).getName());

                        libraryContentResponse.getLibraryContent().getVideo().add(article);
                    }

                    view.showLibraryContent(libraryContentResponse);
                    view.toggleLoadingDialog(false);

                }, e -> {
                    view.toggleLoadingDialog(false);
                    // Here errors also reach the view, in addition to the printed trace.
                    view.onError(e);
                    e.printStackTrace();
                }));
    }

    @Override
    public void makeBookmarkRequest(int id, boolean newState, int position, int bookmarkType) {
        // The argument order differs from this method's signature: BookmarkAction takes newState
        // and bookmarkType before id and position.
        bookmarkAction.makeBookmarkRequest(networkingService, newState, bookmarkType, id, position);
    }

    @Override
    public void undoBookmarkRequest() {
        bookmarkAction.undoBookmarkRequest(networkingService);
    }

    @Override
    public void clearDisposables() {
        disposables.clear();
    }
}
