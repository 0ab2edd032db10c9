/*
 * Maps the fragment_goals_hub_explore layout onto typed final fields, so callers reach each child
 * view without doing their own ID lookups. Both inflate overloads end in bind. bind finds every
 * required child under the root, wraps the create-goal button layout in its own nested binding,
 * and then either builds the instance or throws, naming the first child it could not find. An
 * instance holds nothing beyond these references, all fixed in the constructor.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.AssessmentModuleComponent;

public final class FragmentGoalsHubExploreBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to LinearLayout in bind; it is private and reached only through
   * getRoot, while each child field is public.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so the create-goal button's own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutButtonCreateGoalBinding flButtonCreateGoal;

  @NonNull
  public final AssessmentModuleComponent goalHubAssessmentModuleComponent;

  @NonNull
  public final LinearLayout goalsCommunityHeaderLinearLayout;

  @NonNull
  public final RecyclerView goalsCommunityRecyclerView;

  @NonNull
  public final LinearLayout goalsExpertsHeaderLinearLayout;

  @NonNull
  public final RecyclerView goalsExpertsRecyclerView;

  @NonNull
  public final NestedScrollView goalsExploreScrollView;

  @NonNull
  public final SwipeRefreshLayout goalsExploreSwipeRefreshLayout;

  @NonNull
  public final LinearLayout goalsSuggestedHeaderLinearLayout;

  @NonNull
  public final RecyclerView goalsSuggestedRecyclerView;

  @NonNull
  public final LinearLayout goalsTrendingHeaderLinearLayout;

  @NonNull
  public final RecyclerView goalsTrendingRecyclerView;

  @NonNull
  public final TextView textViewCommunityGoalsViewAll;

  @NonNull
  public final TextView textViewExpertGoalsViewAll;

  @NonNull
  public final TextView textViewSuggestedGoalsViewAll;

  private FragmentGoalsHubExploreBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutButtonCreateGoalBinding flButtonCreateGoal,
      @NonNull AssessmentModuleComponent goalHubAssessmentModuleComponent,
      @NonNull LinearLayout goalsCommunityHeaderLinearLayout,
      @NonNull RecyclerView goalsCommunityRecyclerView,
      @NonNull LinearLayout goalsExpertsHeaderLinearLayout,
      @NonNull RecyclerView goalsExpertsRecyclerView,
      @NonNull NestedScrollView goalsExploreScrollView,
      @NonNull SwipeRefreshLayout goalsExploreSwipeRefreshLayout,
      @NonNull LinearLayout goalsSuggestedHeaderLinearLayout,
      @NonNull RecyclerView goalsSuggestedRecyclerView,
      @NonNull LinearLayout goalsTrendingHeaderLinearLayout,
      @NonNull RecyclerView goalsTrendingRecyclerView,
      @NonNull TextView textViewCommunityGoalsViewAll, @NonNull TextView textViewExpertGoalsViewAll,
      @NonNull TextView textViewSuggestedGoalsViewAll) {
    this.rootView = rootView;
    this.flButtonCreateGoal = flButtonCreateGoal;
    this.goalHubAssessmentModuleComponent = goalHubAssessmentModuleComponent;
    this.goalsCommunityHeaderLinearLayout = goalsCommunityHeaderLinearLayout;
    this.goalsCommunityRecyclerView = goalsCommunityRecyclerView;
    this.goalsExpertsHeaderLinearLayout = goalsExpertsHeaderLinearLayout;
    this.goalsExpertsRecyclerView = goalsExpertsRecyclerView;
    this.goalsExploreScrollView = goalsExploreScrollView;
    this.goalsExploreSwipeRefreshLayout = goalsExploreSwipeRefreshLayout;
    this.goalsSuggestedHeaderLinearLayout = goalsSuggestedHeaderLinearLayout;
    this.goalsSuggestedRecyclerView = goalsSuggestedRecyclerView;
    this.goalsTrendingHeaderLinearLayout = goalsTrendingHeaderLinearLayout;
    this.goalsTrendingRecyclerView = goalsTrendingRecyclerView;
    this.textViewCommunityGoalsViewAll = textViewCommunityGoalsViewAll;
    this.textViewExpertGoalsViewAll = textViewExpertGoalsViewAll;
    this.textViewSuggestedGoalsViewAll = textViewSuggestedGoalsViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentGoalsHubExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the XML root are not resolved against any
    // container; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalsHubExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root instead of the parent, while a
    // non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_goals_hub_explore, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as an externally supplied view, so a layout
    // missing any required child fails here too.
    return bind(root);
  }

  @NonNull
  public static FragmentGoalsHubExploreBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id still holding the ID that failed, and the code after the
    // block turns that ID into a name; reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.fl_button_create_goal;
      View flButtonCreateGoal = ViewBindings.findChildViewById(rootView, id);
      if (flButtonCreateGoal == null) {
        break missingId;
      }
      // The raw view is wrapped at once, so the constructor receives the nested binding rather
      // than the plain view.
      LayoutButtonCreateGoalBinding binding_flButtonCreateGoal = LayoutButtonCreateGoalBinding.bind(flButtonCreateGoal);

      id = R.id.goal_hub_assessmentModuleComponent;
      // findChildViewById is generic and its result is cast to the declared type, so a view of
      // another class at this ID throws ClassCastException instead of breaking out.
      AssessmentModuleComponent goalHubAssessmentModuleComponent = ViewBindings.findChildViewById(rootView, id);
      if (goalHubAssessmentModuleComponent == null) {
        break missingId;
      }

      id = R.id.goals_community_header_linear_layout;
      LinearLayout goalsCommunityHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsCommunityHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.goals_community_recycler_view;
      RecyclerView goalsCommunityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goalsCommunityRecyclerView == null) {
        break missingId;
      }

      id = R.id.goals_experts_header_linear_layout;
      LinearLayout goalsExpertsHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsExpertsHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.goals_experts_recycler_view;
      RecyclerView goalsExpertsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goalsExpertsRecyclerView == null) {
        break missingId;
      }

      id = R.id.goals_explore_scroll_view;
      NestedScrollView goalsExploreScrollView = ViewBindings.findChildViewById(rootView, id);
      if (goalsExploreScrollView == null) {
        break missingId;
      }

      id = R.id.goals_explore_swipe_refresh_layout;
      SwipeRefreshLayout goalsExploreSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsExploreSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.goals_suggested_header_linear_layout;
      LinearLayout goalsSuggestedHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsSuggestedHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.goals_suggested_recycler_view;
      RecyclerView goalsSuggestedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goalsSuggestedRecyclerView == null) {
        break missingId;
      }

      id = R.id.goals_trending_header_linear_layout;
      LinearLayout goalsTrendingHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsTrendingHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.goals_trending_recycler_view;
      RecyclerView goalsTrendingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goalsTrendingRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_community_goals_view_all;
      TextView textViewCommunityGoalsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunityGoalsViewAll == null) {
        break missingId;
      }

      id = R.id.text_view_expert_goals_view_all;
      TextView textViewExpertGoalsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpertGoalsViewAll == null) {
        break missingId;
      }

      id = R.id.text_view_suggested_goals_view_all;
      TextView textViewSuggestedGoalsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggestedGoalsViewAll == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // throws ClassCastException here, after every child was found.
      return new FragmentGoalsHubExploreBinding((LinearLayout) rootView, binding_flButtonCreateGoal,
          goalHubAssessmentModuleComponent, goalsCommunityHeaderLinearLayout,
          goalsCommunityRecyclerView, goalsExpertsHeaderLinearLayout, goalsExpertsRecyclerView,
          goalsExploreScrollView, goalsExploreSwipeRefreshLayout, goalsSuggestedHeaderLinearLayout,
          goalsSuggestedRecyclerView, goalsTrendingHeaderLinearLayout, goalsTrendingRecyclerView,
          textViewCommunityGoalsViewAll, textViewExpertGoalsViewAll, textViewSuggestedGoalsViewAll);
    }
    // getResourceName gives the package-qualified form: for example, if
    // goals_experts_header_linear_layout is absent, the first four lookups succeed, id holds that
    // ID, and the message ends with the app package followed by
    // :id/goals_experts_header_linear_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID is named even when several children are absent, so after restoring it a rebind
    // can fail again on a later entry in the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
