/*
 * Runs the two network requests of the ask-question screen and reports their outcomes back to its
 * view. Each request shows the loading dialog first, runs on the IO scheduler and delivers on the
 * Android main thread. It then hides the dialog and passes either the response or the error to the
 * view. All subscriptions share one CompositeDisposable, which the owner clears when it is torn
 * down.
 */
package com.jalleto.mdrtacademy.ui.community.askQuestion;

import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.community.model.request.PostToCommunityRequest;
import com.jalleto.mdrtacademy.ui.community.model.request.UpdateCommunityPostRequest;
import com.jalleto.mdrtacademy.ui.community.model.response.PostQuestionResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class AskQuestionActions implements AskQuestionContract.Actions {

    /**
     * Holds every in-flight request so clearDisposables can cancel them together.
     */
    private CompositeDisposable disposables;
    private NetworkingService networkingService;
    private AskQuestionContract.Views view;

    public AskQuestionActions(AskQuestionContract.Views view,
                              NetworkingService networkingService) {
        this.disposables = new CompositeDisposable();
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void postQuestion(PostToCommunityRequest postToCommunityRequest) {
        view.toggleLoadingDialog(true);
        // Results are observed on the main thread because the callbacks touch views, and the
        // dialog is dismissed on both success and error so it does not stay open.
        disposables.add(networkingService.postQuestion(postToCommunityRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((PostQuestionResponse postQuestionResponse) -> {
                    view.toggleLoadingDialog(false);
                    view.onQuestionPosted(postQuestionResponse);
                }, e -> {
                    view.toggleLoadingDialog(false);
                    view.onError(e);
                })
        );
    }

    @Override
    public void updateQuestion(int questionId, UpdateCommunityPostRequest updateCommunityPostRequest) {
        view.toggleLoadingDialog(true);
        // Same flow as postQuestion, but the view receives onQuestionUpdated with a BasicResponse
        // instead of the posted question.
        disposables.add(networkingService.updateCommunityPost(questionId, updateCommunityPostRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BasicResponse basicResponse) -> {
                    view.toggleLoadingDialog(false);
                    view.onQuestionUpdated(basicResponse);
                }, e -> {
                    view.toggleLoadingDialog(false);
                    view.onError(e);
                })
        );
    }

    @Override
    public void clearDisposables() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the container
        // usable for later requests.
        disposables.clear();
    }

}
