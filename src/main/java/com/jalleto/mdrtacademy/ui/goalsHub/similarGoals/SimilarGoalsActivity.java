/*
 * Screen that lists goals similar to a goal passed in its launching intent. onCreate inflates the
 * layout, reads that goal, shows the refresh spinner and starts a load through
 * SimilarGoalsActions, and showSimilarGoals or onError stop the spinner. A second presenter,
 * GoalsHubActions, handles adding and reporting goals and reports back through onUserGoalReported.
 * currentSelectedGoalIndex remembers which row opened the detail screen, so onActivityResult can
 * update or remove that row.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.similarGoals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivitySimilarGoalsBinding;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubActions;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubContract;
import com.jalleto.mdrtacademy.ui.goalsHub.adapter.GoalAdapter;
import com.jalleto.mdrtacademy.ui.goalsHub.detail.GoalDetailActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType;
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.ReportUserGoalRequest;
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalsResponse;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.MoreOptionDialogUtil;

import java.util.List;

public class SimilarGoalsActivity extends BaseActivity implements SimilarGoalsContract.Views,
        GoalsHubContract.Views, MoreOptionDialogUtil.ExploreGoalsOptionListener {

    private SimilarGoalsContract.Actions actions;
    private GoalsHubContract.Actions goalActions;
    private ActivitySimilarGoalsBinding binding;
    private Goal goal;
    private List<Goal> goals;
    private int currentSelectedGoalIndex;

    /**
     * The goal is stored under "EXTRA_GOAL", the same key onCreate reads, so both places must
     * change together.
     */
    public static Intent newIntent(Context context, Goal abstractGoal) {
        Intent intent = new Intent(context, SimilarGoalsActivity.class);

        intent.putExtra("EXTRA_GOAL", abstractGoal);

        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled detail screen leaves the list as it is.
        if (resultCode != RESULT_OK) return;

        // 114: request code used when opening the goal detail screen
        if (requestCode == Codes.Request.RC_VIEW_GOAL_DETAIL) {
            // The detail screen returns the goal under the same key. A null goal means the row no
            // longer belongs in the list and is removed; otherwise the row is replaced in place.
            Goal goalDetailResult = (Goal) data.getSerializableExtra("EXTRA_GOAL");

            if (goalDetailResult != null) {
                ((GoalAdapter) binding.goalsSimilarRecyclerView.getAdapter()).updateGoal(goalDetailResult, currentSelectedGoalIndex);
            } else {
                ((GoalAdapter) binding.goalsSimilarRecyclerView.getAdapter()).removeGoal(currentSelectedGoalIndex);
            }

            // The index is only meaningful between onGoalClicked and this result, so it is reset
            // once the result is handled.
            currentSelectedGoalIndex = 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySimilarGoalsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // If the intent has no extras, goal stays null.
        if (getIntent().getExtras() != null) {
            goal = (Goal) getIntent().getExtras().get("EXTRA_GOAL");
        }

        setupViews();

        binding.closeButton.setOnClickListener(view -> onBackPressed());

        // The spinner is switched on here because the load itself never shows a loader;
        // showSimilarGoals and onError switch it off.
        binding.goalsSimilarSwipeRefreshLayout.setRefreshing(true);
        // actions is created after setupViews, but the refresh listener only reads it when the
        // user swipes, by which time it exists.
        actions = new SimilarGoalsActions(this, networkingService);
        actions.loadSimilarGoals(goal.getId());

        // goalActions must exist before any add, report or option callback arrives from the list.
        goalActions = new GoalsHubActions(networkingService, firebaseAnalytics, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Mirrors the slide_in_right/slide_out_left pair used when this screen is opened from
        // onFindSimilarGoals.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both presenters hold subscriptions whose callbacks touch this activity, so both are
        // cleared here.
        if (actions != null) { actions.clearDisposables(); }
        if (goalActions != null) { goalActions.clearDisposables(); }
    }

    @Override
    public void showSimilarGoals(GoalsResponse response) {
        binding.goalsSimilarSwipeRefreshLayout.setRefreshing(false);

        // The list is kept so onOptionMenuClicked can look up a goal by adapter position; a new
        // adapter replaces the old one on every load.
        goals = response.getCustomGoals();
        binding.goalsSimilarRecyclerView.setAdapter(new GoalAdapter(goals, this, false));
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.goalsSimilarRecyclerView.setLayoutManager(layoutManager);

        binding.goalsSimilarSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // SwipeRefreshLayout shows its own spinner on a swipe, and the load result hides
                // it again.
                actions.loadSimilarGoals(goal.getId());
            }
        });
    }

    @Override
    public void onError(Throwable throwable) {
        binding.goalsSimilarSwipeRefreshLayout.setRefreshing(false);
        ErrorUtils.handleError(this, throwable);
    }

    /**
     * Loading is shown by the swipe spinner instead of a dialog.
     */
    @Override
    public void toggleLoadingDialog(boolean visible) {
        // do nothing
    }

    @Override
    public void showMessage(int stringId) {
        ErrorUtils.INSTANCE.showError(this, stringId);
    }

    @Override
    public void onAddGoal(Goal goal) {
        // The added-goal counter goes up as soon as the request is sent, without waiting for its
        // result.
        goalActions.addToMyGoals(goal, authService.getUser().getId());
        appSharedPrefs.incrementAddedGoalCount();
    }

    /**
     * position is the adapterPosition that onReportGoal passed to reportGoal.
     */
    @Override
    public void onUserGoalReported(int position) {
        ((GoalAdapter) binding.goalsSimilarRecyclerView.getAdapter()).removeGoal(position);
    }

    @Override
    public void onUserGoalDeleted(int position) {
        // do nothing
    }

    @Override
    public void onOptionMenuClicked(GoalType goalType, int adapterPosition) {
        // Looked up in the list from the last response.
        Goal selectedGoal = (goals.get(adapterPosition));
        MoreOptionDialogUtil.createGoalMoreOptionDialog(this, selectedGoal, adapterPosition, false, this).show();
    }

    @Override
    public void onGoalClicked(Goal goal, int index) {
        // The index is saved before launching so onActivityResult knows which row the returned
        // goal belongs to.
        currentSelectedGoalIndex = index;

        startActivityForResult(GoalDetailActivity.newIntent(this, goal, false), Codes.Request.RC_VIEW_GOAL_DETAIL);
    }

    @Override
    public void onFindSimilarGoals(Goal goal, int position) {
        // Opens another instance of this screen on top of the current one, seeded with the chosen
        // goal.
        startActivity(newIntent(this, goal));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onReportGoal(Goal goal, List<Integer> reasons, int adapterPosition) {
        // The report carries the goal id and the chosen reason ids. adapterPosition travels
        // through reportGoal so the matching row can be removed later.
        ReportUserGoalRequest reportUserGoalRequest = new ReportUserGoalRequest(goal.getId(), reasons);
        goalActions.reportGoal(reportUserGoalRequest, adapterPosition);
    }
}
