/*
 * Pairs the goal history screen with its loader: Actions fetches a page by goal id, and Views
 * receives each successful page.
 */
package com.jalleto.mdrtacademy.ui.goalHistory;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.goalStats.model.response.GoalHistoryResponse;

public interface GoalHistoryContract {
  interface Views extends BaseViews {

    void showGoalHistory(GoalHistoryResponse response);
  }

  interface Actions extends BaseActions {

    void getHistory(int goalId, int pageNumber);
  }
}
