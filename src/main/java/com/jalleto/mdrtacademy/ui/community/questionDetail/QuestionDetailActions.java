/*
 * Runs the question-detail screen's network requests off the main thread and reports each outcome
 * to the view. Every public request method subscribes to a NetworkingService call on the io
 * scheduler and observes on the Android main thread. Success or failure is then handed to the
 * matching view callback. Every subscription is added to one CompositeDisposable so that
 * clearDisposables can cancel whatever is still pending. Loading, reporting and removing show the
 * loading dialog before the request and hide it in both callbacks, while upvoting shows no dialog.
 */
package com.jalleto.mdrtacademy.ui.community.questionDetail;

import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.community.model.request.ReportCommunityPostRequest;
import com.jalleto.mdrtacademy.ui.community.model.response.QuestionDetailResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class QuestionDetailActions implements QuestionDetailContract.Actions {

    private final QuestionDetailContract.Views view;
    /**
     * Holds every in-flight subscription from this class; clear() disposes them so no callback
     * reaches the view after it is torn down, and the container stays usable for later requests.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private NetworkingService networkingService;

    public QuestionDetailActions(QuestionDetailContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void loadQuestionDetail(int questionId) {
        // Shown before subscribing so it covers the whole request; both the success and the error
        // callback below hide it again.
        view.toggleLoadingDialog(true);
        disposables.add(networkingService.getCommunityPostDetails(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuestionDetailResponse>() {
                    @Override
                    public void accept(QuestionDetailResponse questionDetailResponse) throws Exception {
                        view.toggleLoadingDialog(false);
                        view.showQuestionDetail(questionDetailResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // onError runs before the dialog is hidden; in the activity it also leaves
                        // the screen.
                        view.onError(e);
                        view.toggleLoadingDialog(false);
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void upvoteAnswer(int answerId) {
        // No loading dialog here, so the view only ever hears back through onAnswerUpvoted or
        // onError.
        disposables.add(networkingService.upvoteCommunityPost(answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BasicResponse>() {
                    @Override
                    public void accept(BasicResponse basicResponse) throws Exception {
                        view.onAnswerUpvoted();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.onError(e);
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void reportCommunityPost(ReportCommunityPostRequest request, QuestionDetailActivity.OptionType optionType, int answerIndex, int replyIndex) {
        view.toggleLoadingDialog(true);
        // Only the request goes to the server; optionType, answerIndex and replyIndex are captured
        // by the callback and passed back unchanged so the view knows which item to drop once the
        // report succeeds.
        disposables.add(networkingService.reportCommunityPost(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BasicResponse>() {
                    @Override
                    public void accept(BasicResponse basicResponse) throws Exception {
                        view.toggleLoadingDialog(false);
                        view.onPostReported(optionType, answerIndex, replyIndex);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.onError(e);
                        view.toggleLoadingDialog(false);
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void removeCommunityPost(QuestionDetailActivity.OptionType optionType, int postId, int answerIndex, int replyIndex) {
        view.toggleLoadingDialog(true);
        // Only postId is sent; the option type and the two positions are echoed back to
        // onPostRemoved so the view can update the matching item.
        disposables.add(networkingService.deleteCommunityPost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BasicResponse>() {
                    @Override
                    public void accept(BasicResponse basicResponse) throws Exception {
                        view.toggleLoadingDialog(false);
                        view.onPostRemoved(optionType, answerIndex, replyIndex);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.onError(e);
                        view.toggleLoadingDialog(false);
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void clearDisposables() {
        // Cancels every pending request; the activity calls this from onDestroy.
        disposables.clear();
    }
}
