/*
 * Runs the learning-module network calls for a LearningModuleContract view. Each method subscribes
 * to a NetworkingService request on the io scheduler, receives the result on the Android main
 * thread and reports back through the view. Detail, start and finish show the view's loading
 * dialog before the request and hide it on both outcomes, while rating leaves the dialog alone.
 * All subscriptions are kept in one CompositeDisposable, which the activity empties through
 * clearDisposables in onDestroy.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.cardView;

import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.model.response.LearningModuleDetailResponse;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.request.RatingRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LearningModuleCardViewActions implements LearningModuleContract.Actions {
  private final NetworkingService networkingService;

  private final LearningModuleContract.Views view;

  /**
   * Collects every live subscription; clear() disposes them and leaves the container usable for
   * later calls.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  public LearningModuleCardViewActions(NetworkingService networkingService,
      LearningModuleContract.Views view) {
    this.networkingService = networkingService;
    this.view = view;
  }

  @Override
  public void getLearningModuleDetail(int moduleId) {
    // The loading dialog is hidden on both the success and the error path. A response that is not
    // successful hides it and is reported through onError.
    view.toggleLoadingDialog(true);

    // subscribeOn moves the request off the main thread, and observeOn brings the callbacks back
    // to it because they update views.
    disposables.add(networkingService.getLearningModuleDetail(moduleId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<LearningModuleDetailResponse>() {
          @Override public void accept(LearningModuleDetailResponse response) throws Exception {
            view.toggleLoadingDialog(false);
            if (response.isSuccess()) {
              view.showLearningModuleDetail(response.getLearningModuleDetail());
            } else {
              view.onError(new Exception("Learning module request was unsuccessful"));
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            view.toggleLoadingDialog(false);
            view.onError(throwable);
          }
        }));
  }

  @Override
  public void startLearningModule(int moduleId) {
    view.toggleLoadingDialog(true);

    disposables.add(networkingService.startLearningModule(moduleId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BasicResponse>() {
          @Override public void accept(BasicResponse response) throws Exception {
            view.toggleLoadingDialog(false);
            // A response that is not successful only hides the dialog; onLearningModuleStarted is
            // called just when isSuccess is true.
            if (response.isSuccess()) {
              view.onLearningModuleStarted();
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            view.toggleLoadingDialog(false);
            view.onError(throwable);
          }
        }));
  }

  @Override
  public void finishLearningModule(int moduleId) {
    view.toggleLoadingDialog(true);

    disposables.add(networkingService.finishLearningModule(moduleId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BasicResponse>() {
          @Override public void accept(BasicResponse response) throws Exception {
            view.toggleLoadingDialog(false);
            // As with start, a response that is not successful ends after hiding the dialog.
            if (response.isSuccess()) {
              view.onLearningModuleFinished();
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            view.toggleLoadingDialog(false);
            view.onError(throwable);
          }
        }));
  }

  @Override
  public void rateLearningModule(RatingRequest ratingRequest) {
    // No loading dialog is shown here, so the request runs behind the rating dialog; only a
    // failure reaches the view, through onError.
    disposables.add(networkingService.rateLearningModule(ratingRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BasicResponse>() {
          @Override public void accept(BasicResponse response) throws Exception {
            if (response.isSuccess()) {
              view.onLearningModuleRated();
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            view.onError(throwable);
          }
        }));
  }

  @Override
  public void clearDisposables() {
    // Disposing pending subscriptions keeps their callbacks from reaching a view that is being
    // destroyed.
    disposables.clear();
  }
}
