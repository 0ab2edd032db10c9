/*
 * Shows the goals hub's explore tab, with four goal lists: trending, expert, suggested and
 * community. onCreateView builds the three action objects and starts loading both the explore
 * goals and the user's current assessment. showExploreGoals fills the lists from a
 * GoalsExploreResponse and keeps its content in exploreContent. The assessment result decides
 * whether the suggested section is shown. Row clicks save the adapter position, and options
 * dialogs save the goal type, so the later onActivityResult and report callbacks can find the
 * right row and list.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_explore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.FragmentGoalsHubExploreBinding;
import com.jalleto.mdrtacademy.event.GoalAddedEvent;
import com.jalleto.mdrtacademy.fragment.BaseFragment;
import com.jalleto.mdrtacademy.listener.DashboardComponentListener;
import com.jalleto.mdrtacademy.ui.assessment.AssessmentActivity;
import com.jalleto.mdrtacademy.ui.assessment.assessmentOverview.AssessmentOverviewActions;
import com.jalleto.mdrtacademy.ui.assessment.assessmentOverview.AssessmentOverviewContract;
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentProgress;
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessment;
import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection;
import com.jalleto.mdrtacademy.ui.assessment.weeklyGrowthPlan.WeeklyGrowthActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubActions;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubContract;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.adapter.GoalAdapter;
import com.jalleto.mdrtacademy.ui.goalsHub.detail.GoalDetailActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType;
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalsExploreContent;
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.ReportUserGoalRequest;
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalsExploreResponse;
import com.jalleto.mdrtacademy.ui.goalsHub.similarGoals.SimilarGoalsActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.viewAll.GoalsViewAllActivity;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.MoreOptionDialogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for three presenters (explore, goal add/report, assessment overview) and as the
 * listener for the options dialog and the assessment module component.
 */
public class GoalsHubExploreFragment extends BaseFragment implements GoalsHubExploreContract.Views,
        GoalsHubContract.Views, MoreOptionDialogUtil.ExploreGoalsOptionListener, AssessmentOverviewContract.Views,
        DashboardComponentListener.Assessment {

    private static final double VAL_COMPLETE = 1.0D;

    private FragmentGoalsHubExploreBinding binding;
    /**
     * Created again on each onCreateView, so each view instance gets its own presenter.
     */
    private GoalsHubExploreContract.Actions actions;
    private GoalsHubContract.Actions goalActions;
    private AssessmentOverviewContract.Actions assessmentActions;
    /**
     * Holds the content of the last successful load and stays null until then. Positions coming
     * from the adapters are looked up in these lists.
     */
    private GoalsExploreContent exploreContent;
    /**
     * Adapter position of the goal last opened in the detail screen. onActivityResult applies it
     * to whichever list matches the returned goal's type, then resets it to 0.
     */
    private int currentSelectedGoalIndex;
    /**
     * Set each time an options dialog opens. onUserGoalReported reads it because a position alone
     * does not say which list it belongs to.
     */
    private GoalType currentSelectedGoalType;

    public static GoalsHubExploreFragment newInstance() {
        return new GoalsHubExploreFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, and the code after this only reads data for
        // RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == Codes.Request.RC_VIEW_GOAL_DETAIL) {
            Goal goal = (Goal) data.getSerializableExtra("EXTRA_GOAL");
            // A result without a goal extra counts as a removal, and the saved index is removed
            // from the community adapter.
            if (goal == null) {
                ((GoalAdapter) binding.goalsCommunityRecyclerView.getAdapter()).removeGoal(currentSelectedGoalIndex);
            } else {
                // Each goal type maps to one list: SYSTEM_GOAL to suggested, USER_GOAL to
                // community. Any other type updates nothing.
                switch (goal.getGoalType()) {
                    case TRENDING_GOAL:
                        ((GoalAdapter) binding.goalsTrendingRecyclerView.getAdapter()).updateGoal(goal, currentSelectedGoalIndex);
                        break;
                    case SYSTEM_GOAL:
                        ((GoalAdapter) binding.goalsSuggestedRecyclerView.getAdapter()).updateGoal(goal, currentSelectedGoalIndex);
                        break;
                    case EXPERT_GOAL:
                        ((GoalAdapter) binding.goalsExpertsRecyclerView.getAdapter()).updateGoal(goal, currentSelectedGoalIndex);
                        break;
                    case USER_GOAL:
                        ((GoalAdapter) binding.goalsCommunityRecyclerView.getAdapter()).updateGoal(goal, currentSelectedGoalIndex);
                        break;
                }
            }
            currentSelectedGoalIndex = 0;
        } else if (requestCode == Codes.Request.RC_UPDATE_ASSESSMENT) {
            // Setting the spinner in code does not fire the refresh listener, so the reload is
            // started directly. A returning assessment update or view-all screen causes a full
            // reload.
            binding.goalsExploreSwipeRefreshLayout.setRefreshing(true);
            actions.getExploreGoals();
        } else if (requestCode == Codes.Request.RC_VIEW_ALL_GOALS) {
            binding.goalsExploreSwipeRefreshLayout.setRefreshing(true);
            actions.getExploreGoals();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGoalsHubExploreBinding.inflate(inflater, container, false);
        // The presenters are created before setupViews and before the first load, because the
        // refresh listener and the load calls below call into them.
        actions = new GoalsHubExploreActions(this, networkingService);
        goalActions = new GoalsHubActions(networkingService, getFirebaseAnalyticsInstance(), this);
        assessmentActions = new AssessmentOverviewActions(this, networkingService);

        setupViews();

        // Shows the spinner at once for the first load. showExploreGoals or onError turns it off.
        binding.goalsExploreSwipeRefreshLayout.setRefreshing(true);
        actions.getExploreGoals();
        assessmentActions.loadCurrentUserAssessment();
        // Passes this fragment as the component's DashboardComponentListener.Assessment, so
        // assessment start clicks come back to onStartAssessmentClicked.
        binding.goalHubAssessmentModuleComponent.initAssessment(this, networkingService);

        binding.textViewExpertGoalsViewAll.setOnClickListener(v -> onViewAllExpertGoals());
        binding.textViewSuggestedGoalsViewAll.setOnClickListener(v -> onViewAllSuggestedGoals());
        binding.textViewCommunityGoalsViewAll.setOnClickListener(v -> onViewAllCommunityGoals());
        binding.flButtonCreateGoal.getRoot().setOnClickListener(v -> onAddGoalClicked());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before binding is cleared, because the component is only reachable through the
        // binding.
        binding.goalHubAssessmentModuleComponent.clearDisposable();
        if (actions != null) actions.clearDisposables();
        if (assessmentActions != null) assessmentActions.clearDisposables();
        // After this, onError and onCurrentUserAssessmentReceived see a null binding and skip
        // their view work.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (actions != null) actions.clearDisposables();
        // goalActions is cleared only here, so add and report requests started from this view last
        // until the fragment itself is destroyed.
        if (goalActions != null) goalActions.clearDisposables();
    }

    @Override
    protected void injectComponent(AppComponent component) {
        component.inject(this);
    }

    private void setupViews() {
        binding.goalsTrendingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, these lists do not take nested scroll gestures, and the
        // enclosing scroll container handles them.
        binding.goalsTrendingRecyclerView.setNestedScrollingEnabled(false);
        binding.goalsExpertsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.goalsExpertsRecyclerView.setNestedScrollingEnabled(false);
        binding.goalsSuggestedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.goalsSuggestedRecyclerView.setNestedScrollingEnabled(false);
        binding.goalsCommunityRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.goalsCommunityRecyclerView.setNestedScrollingEnabled(false);

        binding.goalsExploreSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads only the explore goals. It does not reload the assessment that
                // controls the suggested section.
                GoalsHubExploreFragment.this.actions.getExploreGoals();
            }
        });

        // When hosted in GoalsHubFragment, hides the parent's custom goal button, because this tab
        // has its own create button.
        if (getParentFragment() != null && getParentFragment() instanceof GoalsHubFragment) {
            GoalsHubFragment goalsHubFragment = (GoalsHubFragment) getParentFragment();
            goalsHubFragment.setCustomGoalBtnVisibility(View.GONE, false);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors can arrive after onDestroyView, when binding is already null.
        if (binding != null) binding.goalsExploreSwipeRefreshLayout.setRefreshing(false);
        ErrorUtils.handleError(getActivity(), e);
    }

    @Override
    public void showMessage(int msgResId) {
        // Only shows the message while attached, since getActivity() returns null otherwise.
        if (isAdded()) ErrorUtils.INSTANCE.showError(getActivity(), msgResId);
    }

    @Override
    public void showExploreGoals(GoalsExploreResponse goalsExploreResponse) {
        binding.goalsExploreSwipeRefreshLayout.setRefreshing(false);
        exploreContent = goalsExploreResponse.getGoalsExploreContent();

        // Section headers are hidden for empty lists. The suggested header is not set here because
        // onCurrentUserAssessmentReceived controls it.
        binding.goalsTrendingHeaderLinearLayout.setVisibility(exploreContent.getTrending().isEmpty() ? View.GONE : View.VISIBLE);
        // A fresh adapter is built on every load, so positions saved before a reload refer to the
        // old rows.
        binding.goalsTrendingRecyclerView.setAdapter(new GoalAdapter(exploreContent.getTrending(), this, false));

        binding.goalsExpertsHeaderLinearLayout.setVisibility(exploreContent.getExpert().isEmpty() ? View.GONE : View.VISIBLE);
        binding.goalsExpertsRecyclerView.setAdapter(new GoalAdapter(exploreContent.getExpert(), this, false));

        binding.goalsSuggestedRecyclerView.setAdapter(new GoalAdapter(exploreContent.getSuggested(), this, false));

        binding.goalsCommunityHeaderLinearLayout.setVisibility(exploreContent.getCommunity().isEmpty() ? View.GONE : View.VISIBLE);
        binding.goalsCommunityRecyclerView.setAdapter(new GoalAdapter(exploreContent.getCommunity(), this, false));

        // The create-goal button only appears once a load has succeeded.
        binding.flButtonCreateGoal.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onCurrentUserAssessmentReceived(@Nullable CurrentUserAssessment currentUserAssessment) {
        if (binding == null) return;
        // The suggested section appears only if at least one assessment section is submitted. For
        // example, sections [unsubmitted, submitted] show it, while a null assessment or none
        // submitted hides the list, header and view-all link.
        if (currentUserAssessment == null || !isOneSectionCompleted(currentUserAssessment.getProgressSections())) {
            binding.goalsSuggestedRecyclerView.setVisibility(View.GONE);
            binding.textViewSuggestedGoalsViewAll.setVisibility(View.GONE);
            binding.goalsSuggestedHeaderLinearLayout.setVisibility(View.GONE);
        } else {
            binding.goalsSuggestedRecyclerView.setVisibility(View.VISIBLE);
            binding.textViewSuggestedGoalsViewAll.setVisibility(View.VISIBLE);
            binding.goalsSuggestedHeaderLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns at the first submitted section. An empty list gives false.
     */
    private boolean isOneSectionCompleted(List<UserAssessmentSection> userAssessmentSections) {
        for (UserAssessmentSection section : userAssessmentSections) {
            if (section.isSubmitted()) return true;
        }
        return false;
    }

    @Override
    public void onUserGoalDeleted(int adapterPosition) {

    }

    @Override
    public void onAddGoal(Goal goal) {
        // Sends the add request with the signed-in user's id. The counter and event below are
        // updated straight away and do not wait for the request result.
        goalActions.addToMyGoals(goal, authService.getUser().getId());
        appSharedPrefs.incrementAddedGoalCount();
        // Lets EventBus subscribers to GoalAddedEvent react to the new goal.
        EventBus.getDefault().post(new GoalAddedEvent());
    }

    @Override
    public void onGoalClicked(Goal goal, int adapterPosition) {
        // Saves the position before launching, so the result can target the same row.
        currentSelectedGoalIndex = adapterPosition;
        startActivityForResult(GoalDetailActivity.newIntent(getActivity(), goal, false), Codes.Request.RC_VIEW_GOAL_DETAIL);
    }

    @Override
    public void onOptionMenuClicked(GoalType goalType, int position) {
        // Clicks before the first load finishes are ignored, since there are no lists yet to look
        // up the goal in.
        if (exploreContent != null) {
            currentSelectedGoalType = goalType;
            switch (goalType) {
                case TRENDING_GOAL:
                    // Passes this fragment as the listener, so similar-goals and report choices
                    // come back to onFindSimilarGoals and onReportGoal.
                    MoreOptionDialogUtil.createGoalMoreOptionDialog(getActivity(), exploreContent.getTrending().get(position),
                            position, false, this).show();
                    break;
                case SYSTEM_GOAL:
                    MoreOptionDialogUtil.createGoalMoreOptionDialog(getActivity(), exploreContent.getSuggested().get(position),
                            position, false, this).show();
                    break;
                case EXPERT_GOAL:
                    MoreOptionDialogUtil.createGoalMoreOptionDialog(getActivity(), exploreContent.getExpert().get(position),
                            position, false, this).show();
                    break;
                case USER_GOAL:
                    MoreOptionDialogUtil.createGoalMoreOptionDialog(getActivity(), exploreContent.getCommunity().get(position),
                            position, false, this).show();
                    break;
            }
        }
    }

    @Override
    public void onUserGoalReported(int adapterPosition) {
        // Only community rows are removed after a report. Reports made from other lists leave
        // their rows in place.
        if (currentSelectedGoalType != null && currentSelectedGoalType.equals(GoalType.USER_GOAL)) {
            ((GoalAdapter) binding.goalsCommunityRecyclerView.getAdapter()).removeGoal(adapterPosition);
        }
    }

    @Override
    public void onFindSimilarGoals(Goal goal, int adapterPosition) {
        startActivity(SimilarGoalsActivity.newIntent(getActivity(), goal));
        // Called right after startActivity so the slide animation applies to this transition.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onReportGoal(Goal goal, List<Integer> reportReasonList, int adapterPosition) {
        // The request carries only the goal id and the chosen reason codes. The position is passed
        // separately for the removal callback.
        goalActions.reportGoal(new ReportUserGoalRequest(goal.getId(), reportReasonList), adapterPosition);
    }

    /**
     * EVENT HANDLING
     */
    void onViewAllExpertGoals() {
        // Each view-all link opens the same screen with a different ListType.
        viewAll(GoalsViewAllActivity.ListType.EXPERT);
    }

    void onViewAllSuggestedGoals() {
        viewAll(GoalsViewAllActivity.ListType.SUGGESTED);
    }

    void onViewAllCommunityGoals() {
        viewAll(GoalsViewAllActivity.ListType.COMMUNITY);
    }

    void onAddGoalClicked() {
        // When not hosted in GoalsHubFragment, the click does nothing.
        if (getParentFragment() != null && getParentFragment() instanceof GoalsHubFragment) {
            GoalsHubFragment goalsHubFragment = (GoalsHubFragment) getParentFragment();
            goalsHubFragment.onAddGoalClicked();
        }
    }

    /**
     * HELPER METHODS
     */
    private void viewAll(GoalsViewAllActivity.ListType fragmentInstance) {
        // Uses the RC_VIEW_ALL_GOALS request code, so an OK result reloads the explore lists.
        startActivityForResult(GoalsViewAllActivity.newIntent(getActivity(), fragmentInstance), Codes.Request.RC_VIEW_ALL_GOALS);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void toggleLoadingDialog(boolean show) {
        // Do nothing
    }

    @Override
    public void onStartAssessmentClicked(CurrentUserAssessment assessment, boolean isCompleted) {
        // A completed assessment opens WeeklyGrowthActivity, otherwise AssessmentActivity. It is
        // started without a request code, so returning from it does not trigger the
        // RC_UPDATE_ASSESSMENT reload.
        startActivity(new Intent(getActivity(), isCompleted ? WeeklyGrowthActivity.class : AssessmentActivity.class));
    }

    @Override
    public void showAssessmentProgress(AssessmentProgress assessmentProgress) {
        // Do nothing
    }
}
