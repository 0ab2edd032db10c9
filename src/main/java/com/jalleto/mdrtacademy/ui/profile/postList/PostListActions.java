/*
 * Fetches and changes community posts for a post list screen and reports each result to a
 * PostListContract.Views. Every method starts an RxJava request from NetworkingService that runs
 * on the io scheduler and delivers on the Android main thread, so the view callbacks run on the UI
 * thread. Loads pick questions or answers by ListType, either through the getMy calls or, given a
 * user id, through the getPublic calls, and pass the page number through unchanged. Report and
 * delete show the loading dialog while their request runs. All subscriptions are kept in one
 * CompositeDisposable so that clearDisposables can cancel them together.
 */
package com.jalleto.mdrtacademy.ui.profile.postList;

import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.community.model.request.ReportCommunityPostRequest;
import com.jalleto.mdrtacademy.ui.community.model.response.QuestionsResponse;
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity;
import com.jalleto.mdrtacademy.ui.profile.model.response.AnswersResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PostListActions implements PostListContract.Actions {

    /**
     * Receives every result and error, and stays held for the lifetime of this object.
     */
    private PostListContract.Views view;
    private NetworkingService networkingService;
    /**
     * Collects each subscription started here; clearDisposables empties it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public PostListActions(PostListContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void loadMyPosts(PostListActivity.ListType listType, int page) {
        // Only QUESTIONS and ANSWERS start a request; any other ListType falls to default, which
        // makes no call and never invokes the view.
        switch (listType) {
            case QUESTIONS:
                disposables.add(
                        networkingService.getMyQuestions(page)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<QuestionsResponse>() {
                                    @Override
                                    public void accept(QuestionsResponse questionsResponse) throws Exception {
                                        view.showQuestions(questionsResponse);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // On failure showQuestions is not called; the view gets
                                        // only onError, and the stack trace is printed.
                                        view.onError(throwable);
                                        throwable.printStackTrace();
                                    }
                                })
                );
                break;
            case ANSWERS:
                disposables.add(
                        networkingService.getMyAnswers(page)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<AnswersResponse>() {
                                    @Override
                                    public void accept(AnswersResponse answersResponse) throws Exception {
                                        // The whole response is handed over, so the view reads
                                        // both the answers and the paging meta from it.
                                        view.showAnswers(answersResponse);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        view.onError(throwable);
                                        throwable.printStackTrace();
                                    }
                                })
                );
                break;
            default:
                break;
        }
    }

    /**
     * Same flow as loadMyPosts, except the public endpoints also take the userId whose posts are
     * listed.
     */
    @Override
    public void loadPublicPosts(PostListActivity.ListType listType, int page, int userId) {

        switch (listType) {
            case QUESTIONS:
                disposables.add(
                        networkingService.getPublicQuestions(page, userId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<QuestionsResponse>() {
                                    @Override
                                    public void accept(QuestionsResponse questionsResponse) throws Exception {
                                        view.showQuestions(questionsResponse);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        view.onError(throwable);
                                        throwable.printStackTrace();
                                    }
                                })
                );
                break;
            case ANSWERS:
                disposables.add(
                        networkingService.getPublicAnswers(page, userId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<AnswersResponse>() {
                                    @Override
                                    public void accept(AnswersResponse answersResponse) throws Exception {
                                        view.showAnswers(answersResponse);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        view.onError(throwable);
                                        throwable.printStackTrace();
                                    }
                                })
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void reportCommunityPost(ReportCommunityPostRequest reportRequest) {
        // The dialog is shown before subscribing, and both the success and error consumers hide it
        // before anything else, so it closes whether the request succeeds or fails.
        view.toggleLoadingDialog(true);
        // Adding the subscription lets clearDisposables cancel it before a response arrives.
        disposables.add(
                networkingService.reportCommunityPost(reportRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BasicResponse>() {
                            @Override
                            public void accept(BasicResponse basicResponse) throws Exception {
                                view.toggleLoadingDialog(false);
                                // A report result goes to onPostRemoved, the same callback used
                                // after a delete, so the view handles both in one place.
                                view.onPostRemoved(basicResponse);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.toggleLoadingDialog(false);
                                view.onError(throwable);
                                throwable.printStackTrace();
                            }
                        })
        );
    }

    /**
     * Deletes by postId alone; the result and any failure reach the view the same way as in
     * reportCommunityPost.
     */
    @Override
    public void removeCommunityPost(QuestionDetailActivity.OptionType optionType, int postId) {
        view.toggleLoadingDialog(true);
        disposables.add(
                networkingService.deleteCommunityPost(postId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BasicResponse>() {
                            @Override
                            public void accept(BasicResponse basicResponse) throws Exception {
                                view.toggleLoadingDialog(false);
                                view.onPostRemoved(basicResponse);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.toggleLoadingDialog(false);
                                view.onError(throwable);
                                throwable.printStackTrace();
                            }
                        })
        );
    }

    @Override
    public void clearDisposables() {
        // clear() disposes every held subscription, so their callbacks no longer reach the view;
        // unlike dispose(), it leaves the composite able to take new requests.
        disposables.clear();
    }
}
