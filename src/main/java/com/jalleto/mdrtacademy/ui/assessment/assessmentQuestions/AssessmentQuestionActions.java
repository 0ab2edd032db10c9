/*
 * Runs the assessment question screen's network calls with RxJava and passes the results to the
 * view. Each call subscribes on the io scheduler and delivers on the Android main thread, so every
 * view callback runs on the UI thread. Loading marks which questions already carry a user answer.
 * Posting an answer reports only failures, and submitting shows the loading dialog around the
 * call. Every subscription goes into one CompositeDisposable, so the view must call
 * clearDisposables when it goes away to cancel calls still in flight.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentQuestions;

import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentQuestion;
import com.jalleto.mdrtacademy.ui.assessment.model.request.AssessmentAnswerPostRequest;
import com.jalleto.mdrtacademy.ui.assessment.model.request.AssessmentSubmissionPostRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AssessmentQuestionActions implements AssessmentQuestionsContract.Actions {

    private static final String TAG = AssessmentQuestionsContract.class.getSimpleName();

    private final NetworkingService networkingService;
    private final AssessmentQuestionsContract.Views view;
    /**
     * Collects every subscription made here so that clearDisposables can cancel them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public AssessmentQuestionActions(
            AssessmentQuestionsContract.Views view,
            NetworkingService networkingService
    ) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void continueAssessment() {

    }

    @Override
    public void loadAssessmentQuestions(int successAreaId) {
        disposables.add(
                networkingService.getAssessmentQuestions(successAreaId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (response) -> {
                                    // A response that is not successful is dropped here, and the
                                    // view is not notified.
                                    if (response.isSuccess()) {
                                        List<AssessmentQuestion> questions = response.getQuestions();
                                        // Counts the questions that arrive with a user answer. For
                                        // example, five questions of which two have answers give a
                                        // count of 2, which the view treats as the number already
                                        // completed.
                                        int previouslyAnsweredCount = 0;
                                        for (AssessmentQuestion question : questions) {
                                            boolean wasPreviouslyAnswered = question.getUserAnswer() != null;
                                            // The flag is stored on each question so the fragment
                                            // can later tell a first answer from a changed one.
                                            question.setWasPreviouslyAnswered(wasPreviouslyAnswered);
                                            if (wasPreviouslyAnswered) {
                                                previouslyAnsweredCount++;
                                            }
                                        }
                                        view.onAssessmentQuestionsLoaded(
                                                questions,
                                                previouslyAnsweredCount,
                                                successAreaId
                                        );
                                    }
                                },
                                (e) -> view.onError(e)
                        )
        );
    }

    @Override
    public void postAnswer(AssessmentAnswerPostRequest request) {
        disposables.add(
                networkingService.postAssessmentAnswer(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response ->
                                {
                                    // A successful post needs no view update. Only a failure
                                    // response is reported, and the view's handler for it ends the
                                    // screen.
                                    if (!response.isSuccess()) {
                                        view.onAnswerPostedFailed();
                                    }
                                },
                                (e) -> {
                                    // A network error both shows the error and counts as a failed
                                    // post, in that order.
                                    view.onError(e);
                                    view.onAnswerPostedFailed();
                                })
        );
    }

    @Override
    public void submitCompletedAssessment(AssessmentSubmissionPostRequest request) {
        // The dialog is shown before subscribing. It is hidden when the call returns or errors.
        view.toggleLoadingDialog(true);
        disposables.add(
                networkingService.postCompletedAssessment(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    // The dialog is hidden before branching, so it closes whether
                                    // or not the server reports success.
                                    view.toggleLoadingDialog(false);
                                    if (response.getSuccess()) {
                                        view.onAssessmentSubmissionCompleted(response.getScoreResponse());
                                    } else {
                                        // A response without success carries no throwable, so a
                                        // generic exception is built to reuse the view's error
                                        // handling.
                                        view.onError(new Exception("Assessment submission failed"));
                                    }
                                },
                                e -> {
                                    view.toggleLoadingDialog(false);
                                    view.onError(e);
                                    e.printStackTrace();
                                }
                        )
        );
    }

    @Override
    public void clearDisposables() {
        // clear disposes the held subscriptions but, unlike dispose, leaves the container usable
        // for later calls.
        disposables.clear();
    }
}
