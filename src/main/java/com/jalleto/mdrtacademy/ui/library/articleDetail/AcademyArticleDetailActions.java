/*
 * Drives the article detail screen by fetching content over the network and passing results,
 * loader toggles and errors to the view. Each request subscribes on the io scheduler, and every
 * load delivers its result on the main thread. Every subscription goes into one
 * CompositeDisposable, which the bookmark helper also receives, so clearDisposables cancels
 * bookmark requests as well as loads. Critical mindset details are reshaped into a
 * LibraryDetailResponse so the view shows them through the same showLibraryDetail path as library
 * articles.
 */
package com.jalleto.mdrtacademy.ui.library.articleDetail;

import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.library.model.LibraryDetailResponse;
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AcademyArticleDetailActions implements AcademyArticleDetailContract.Actions
{

    /**
     * Shared with the BookmarkAction created in the constructor, so this one container tracks
     * every pending request the screen starts.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private AcademyArticleDetailContract.Views view;
    private NetworkingService networkingService;

    private BookmarkAction bookmarkAction;

    AcademyArticleDetailActions(AcademyArticleDetailContract.Views view, NetworkingService networkingService)
    {
        this.view = view;
        this.networkingService = networkingService;

        // Handing over the same disposables means clearing them here also cancels any in-flight
        // bookmark call.
        bookmarkAction = new BookmarkAction(view, disposables);
    }

    @Override
    public void loadLibraryDetail(int contentId)
    {
        // The loader is shown before subscribing, and both the success and error callbacks hide
        // it, so it never stays up after a finished request.
        view.toggleLoadingDialog(true);

        disposables.add(networkingService.getLibraryDetailContent(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                {
                    view.toggleLoadingDialog(false);
                    view.showLibraryDetail(response);
                }, e ->
                {
                    view.toggleLoadingDialog(false);
                    view.onError(e);
                    e.printStackTrace();
                }));
    }

    @Override
    public void loadCriticalMindsetDetail(int contentId)
    {
        view.toggleLoadingDialog(true);

        disposables.add(networkingService.getCriticalMindsetsDetail(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                {
                    view.toggleLoadingDialog(false);
                    // Present the critical mindset as a library article, with its other contents as related resources
                    LibraryDetailResponse libraryDetailResponse = new LibraryDetailResponse();
                    libraryDetailResponse.setSuccess(response.getSuccess());
                    libraryDetailResponse.setArticleDetail(response.getCriticalMindsetDetail().getPrimaryLibraryContent());
                    libraryDetailResponse.getArticleDetail().setRelatedResources(response.getCriticalMindsetDetail().getLibraryContents());
                    view.showLibraryDetail(libraryDetailResponse);
                }, e ->
                {
                    view.toggleLoadingDialog(false);
                    view.onError(e);
                    e.printStackTrace();
                }));
    }

    @Override
    public void loadCriticalMindsetContent()
    {
        view.toggleLoadingDialog(true);

        disposables.add(networkingService.getCriticalMindsetCollection()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response ->
                                {
                                    // Unlike the detail loads, the view receives the content
                                    // before the loader is hidden.
                                    view.onCriticalMindsetContentLoaded(response);
                                    view.toggleLoadingDialog(false);
                                },
                                e ->
                                {
                                    // On failure the loader is hidden and the view receives the
                                    // error callback, like the detail loads.
                                    view.toggleLoadingDialog(false);
                                    view.onError(e);
                                    e.printStackTrace();
                                })
        );
    }

    @Override
    public void clearDisposables()
    {
        // clear() disposes the current subscriptions but keeps the container open, so later loads
        // can still be added to it.
        disposables.clear();
    }

    @Override
    public void makeBookmarkRequest(int contentId, boolean isBookmarked, int contentType, int position)
    {
        // The arguments are reordered into the helper's order: isBookmarked, position, contentId,
        // contentType.
        bookmarkAction.makeBookmarkRequest(networkingService, isBookmarked, position, contentId, contentType);
    }

    @Override
    public void undoBookmarkRequest()
    {
        bookmarkAction.undoBookmarkRequest(networkingService);
    }

    @Override
    public void updateContentToViewed(int contentId)
    {
        // There is no observeOn because the response is ignored and the view is never touched; no
        // loader is shown, and failures are only printed.
        Disposable disposable = networkingService.setContentVideoToViewed(contentId)
                .subscribeOn(Schedulers.io())
                .subscribe(basicResponse -> {

                }, Throwable::printStackTrace);

        // Tracked like the loads, so clearDisposables also cancels a mark-as-viewed call that is
        // still pending.
        disposables.add(disposable);
    }
}
