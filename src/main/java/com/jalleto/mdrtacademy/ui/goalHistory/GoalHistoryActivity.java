/*
 * Screen listing a goal's history one page at a time. It is started through newIntent with the
 * goal's stats and recurring type as serializable extras. It loads page 1 when those extras are
 * present, and the next page on each tap of view more. Results from GoalHistoryActions land in
 * showGoalHistory, which creates the adapter on the first page and appends later pages to the same
 * list. Pending requests are disposed in onDestroy.
 */
package com.jalleto.mdrtacademy.ui.goalHistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityGoalHistoryBinding;
import com.jalleto.mdrtacademy.ui.goalHistory.adapter.GoalHistoryAdapter;
import com.jalleto.mdrtacademy.ui.goalStats.model.GoalHistory;
import com.jalleto.mdrtacademy.ui.goalStats.model.GoalStats;
import com.jalleto.mdrtacademy.ui.goalStats.model.response.GoalHistoryResponse;
import com.jalleto.mdrtacademy.ui.goalsHub.model.RecurringType;
import com.jalleto.mdrtacademy.util.ErrorUtils;

import java.util.List;

public class GoalHistoryActivity extends BaseActivity implements GoalHistoryContract.Views {
  public static final String EXTRA_GOAL_STATS = "EXTRA_GOAL_STATS";
  public static final String EXTRA_RECURRING_TYPE = "EXTRA_RECURRING_TYPE";

  private GoalHistoryContract.Actions actions;
  private GoalStats goalStats;
  private RecurringType recurringType;
  private List<GoalHistory> goalHistories;
  /**
   * Last page number reported by the server; view more asks for the one after it.
   */
  private int currentPage;

  ActivityGoalHistoryBinding binding;

  public static Intent newIntent(Context context, GoalStats goalStats,
      RecurringType recurringType) {
    Intent intent = new Intent(context, GoalHistoryActivity.class);
    intent.putExtra(EXTRA_GOAL_STATS, goalStats);
    intent.putExtra(EXTRA_RECURRING_TYPE, recurringType);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityGoalHistoryBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    actions = new GoalHistoryActions(this, networkingService);

    // Setup and the first load happen only when extras were supplied.
    if (getIntent().getExtras() != null) {
      goalStats = (GoalStats) getIntent().getSerializableExtra(EXTRA_GOAL_STATS);
      recurringType = (RecurringType) getIntent().getSerializableExtra(EXTRA_RECURRING_TYPE);

      setupViews();
      actions.getHistory(goalStats.getId(), 1);
    }

    binding.goalHistoryViewMore.setOnClickListener(view -> {
      // The page number comes from the last response, e.g. after page 2 this requests page 3.
      actions.getHistory(goalStats.getId(), (currentPage + 1));
    });
    binding.backButton.setOnClickListener(view -> {
      onBackPressed();
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    binding = null;
    // Clearing the disposables disposes any request still in flight, so showGoalHistory cannot run
    // against the binding nulled above.
    if (actions != null) {
      actions.clearDisposables();
    }
  }

  @Override
  protected void injectComponent(AppComponent appComponent) {
    appComponent.inject(this);
  }

  private void setupViews() {
    binding.goalHistoryHeadlineTextView.setText(goalStats.getHeadline());
    // The recurring type's display string is lowercased and inserted into the format string.
    binding.goalHistoryTypeTextView.setText(getString(R.string.goal_history_recurring_string,
        getString(recurringType.getDisplayStringId()).toLowerCase()));

    binding.goalHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.goalHistoryRecyclerView.setNestedScrollingEnabled(false);
  }

  @Override
  public void showMessage(int messages) {

  }

  @Override
  public void onError(Throwable error) {
    ErrorUtils.handleError(this, error);
  }

  @Override
  public void toggleLoadingDialog(boolean show) {

  }

  @Override
  public void showGoalHistory(GoalHistoryResponse response) {
    // For example, current page 2 of 3 keeps view more visible, while page 3 of 3 hides it.
    currentPage = response.getPagingMetaData().getCurrentPage();
    binding.goalHistoryViewMoreRelativeLayout
        .setVisibility((currentPage < response.getPagingMetaData().getTotalPages()) ? View.VISIBLE
            : View.GONE);

    if (goalHistories == null) {
      // The first page's list becomes the adapter's backing list, so later pages are appended to
      // it in place.
      goalHistories = response.getGoalHistories();
      binding.goalHistoryRecyclerView.setAdapter(new GoalHistoryAdapter(goalHistories));
    } else {
      List<GoalHistory> newHistories = response.getGoalHistories();
      if (newHistories != null) {
        goalHistories.addAll(newHistories);
      }
      // Refreshes the whole list after appending; this also runs when a later page brings no
      // items.
      binding.goalHistoryRecyclerView.getAdapter().notifyDataSetChanged();
    }
  }
}
