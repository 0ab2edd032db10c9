/*
 * Runs the reply screen's four network calls, which post an answer, post a comment, update an
 * answer and update a comment, and reports each outcome to the view. Every call follows one
 * pattern: show the loading dialog, run the request on the io scheduler, switch back to the main
 * thread, then hide the dialog and hand the view either the response or the error. Each
 * subscription goes into one CompositeDisposable, so clearDisposables can cancel whatever is still
 * in flight when the screen goes away.
 */
package com.jalleto.mdrtacademy.ui.community.reply;

import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.community.model.request.PostToCommunityRequest;
import com.jalleto.mdrtacademy.ui.community.model.request.UpdateCommunityPostRequest;
import com.jalleto.mdrtacademy.ui.community.model.response.PostAnswerResponse;
import com.jalleto.mdrtacademy.ui.community.model.response.PostCommentResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ReplyActions implements ReplyContract.Actions {

    /**
     * clear() disposes the current subscriptions but leaves the container usable, so calls made
     * afterwards can still be added.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private ReplyContract.Views view;
    private NetworkingService networkingService;

    public ReplyActions(ReplyContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void postAnswer(PostToCommunityRequest postToCommunityRequest) {
        // The dialog is shown before subscribing, and exactly one of the two callbacks runs and
        // hides it, so each show is matched by one hide.
        view.toggleLoadingDialog(true);
        disposables.add(networkingService.postAnswer(postToCommunityRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<PostAnswerResponse>() {
            @Override
            public void accept(PostAnswerResponse response) throws Exception {
                // The dialog is hidden before the result is delivered, so the view's handler runs
                // with the dialog already gone, even if it closes the screen.
                view.toggleLoadingDialog(false);
                view.onAnswerPosted(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.toggleLoadingDialog(false);
                // The error goes to the view for handling and is also printed to the log.
                view.onError(throwable);
                throwable.printStackTrace();
            }
        }));
    }

    @Override
    public void postComment(PostToCommunityRequest postToCommunityRequest) {
        view.toggleLoadingDialog(true);
        // Same pattern as postAnswer, but with the comment endpoint and the onCommentPostPosted
        // callback.
        disposables.add(networkingService.postComment(postToCommunityRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostCommentResponse>() {
                    @Override
                    public void accept(PostCommentResponse response) throws Exception {
                        view.toggleLoadingDialog(false);
                        view.onCommentPostPosted(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.toggleLoadingDialog(false);
                        view.onError(throwable);
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void updateAnswer(int id, UpdateCommunityPostRequest updateCommunityPostRequest) {
        view.toggleLoadingDialog(true);
        // Answers and comments share one update endpoint. Only the view callback differs, which
        // lets the view tell an answer edit from a comment edit.
        disposables.add(networkingService.updateCommunityPost(id, updateCommunityPostRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BasicResponse>() {
                    @Override
                    public void accept(BasicResponse response) throws Exception {
                        view.toggleLoadingDialog(false);
                        view.onAnswerUpdated(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.toggleLoadingDialog(false);
                        view.onError(throwable);
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void updateComment(int id, UpdateCommunityPostRequest updateCommunityPostRequest) {
        view.toggleLoadingDialog(true);
        // Same request as updateAnswer; only the success callback, onCommentUpdated, differs.
        disposables.add(networkingService.updateCommunityPost(id, updateCommunityPostRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BasicResponse>() {
                    @Override
                    public void accept(BasicResponse response) throws Exception {
                        view.toggleLoadingDialog(false);
                        view.onCommentUpdated(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.toggleLoadingDialog(false);
                        view.onError(throwable);
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void clearDisposables() {
        // Called from the activity's onDestroy, so responses that arrive later never reach a
        // destroyed view.
        disposables.clear();
    }

}
