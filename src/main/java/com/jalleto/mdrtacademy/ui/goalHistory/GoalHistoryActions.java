/*
 * Loads pages of a goal's history over the network and hands the results to the view. Each request
 * runs on an io thread and delivers on the Android main thread. Each request is kept in a
 * CompositeDisposable, which clearDisposables empties.
 */
package com.jalleto.mdrtacademy.ui.goalHistory;

import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.goalStats.model.response.GoalHistoryResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GoalHistoryActions implements GoalHistoryContract.Actions {

  private GoalHistoryContract.Views view;
  private NetworkingService networkingService;
  private CompositeDisposable disposables = new CompositeDisposable();

  public GoalHistoryActions(GoalHistoryContract.Views view,
      NetworkingService networkingService) {
    this.view = view;
    this.networkingService = networkingService;
  }

  @Override
  public void getHistory(int goalId, int page) {
    disposables.add(networkingService.getUserGoalHistory(goalId, page)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<GoalHistoryResponse>() {
          @Override
          public void accept(GoalHistoryResponse goalHistoryResponse) throws Exception {
            // A response whose isSuccess is false reaches neither view callback.
            if (goalHistoryResponse.isSuccess()) {
              view.showGoalHistory(goalHistoryResponse);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Errors from the request are delivered to the view on the main thread.
            view.onError(throwable);
          }
        }));
  }

  @Override
  public void clearDisposables() {
    // clear disposes pending requests but, unlike dispose, leaves the container usable for later
    // calls.
    disposables.clear();
  }
}
