/*
 * Binds the goals-hub layout, a RelativeLayout root with a tab strip, a container frame, a
 * tutorial component and an included create-goal button, to typed fields. bind finds six children
 * by id in order. For the included button, bind wraps the found view in a
 * LayoutButtonCreateGoalBinding, so callers reach that part through a nested binding. Any missing
 * child stops the search and throws with that child's id name.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.GoalsTutorialComponent;

public final class FragmentGoalsHubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view, built in bind from the view found under
   * fl_button_create_goal.
   */
  @NonNull
  public final LayoutButtonCreateGoalBinding flButtonCreateGoal;

  @NonNull
  public final FrameLayout flTouchInterceptTabLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final GoalsTutorialComponent goalsTutorialComponent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as plain View, so any view type under tab_layout_divider is accepted.
   */
  @NonNull
  public final View tabLayoutDivider;

  private FragmentGoalsHubBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutButtonCreateGoalBinding flButtonCreateGoal,
      @NonNull FrameLayout flTouchInterceptTabLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull GoalsTutorialComponent goalsTutorialComponent, @NonNull TabLayout tabLayout,
      @NonNull View tabLayoutDivider) {
    this.rootView = rootView;
    this.flButtonCreateGoal = flButtonCreateGoal;
    this.flTouchInterceptTabLayout = flTouchInterceptTabLayout;
    this.fragmentContainer = fragmentContainer;
    this.goalsTutorialComponent = goalsTutorialComponent;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalsHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalsHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation; with attachToParent true it
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_goals_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalsHubBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.fl_button_create_goal;
      // Looked up as a plain View because the nested binding, not this class, receives and
      // interprets it.
      View flButtonCreateGoal = ViewBindings.findChildViewById(rootView, id);
      if (flButtonCreateGoal == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws is not caught here and propagates out of this bind.
      LayoutButtonCreateGoalBinding binding_flButtonCreateGoal = LayoutButtonCreateGoalBinding.bind(flButtonCreateGoal);

      id = R.id.fl_touch_intercept_tab_layout;
      FrameLayout flTouchInterceptTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTouchInterceptTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.goals_tutorial_component;
      GoalsTutorialComponent goalsTutorialComponent = ViewBindings.findChildViewById(rootView, id);
      if (goalsTutorialComponent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_divider;
      View tabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDivider == null) {
        break missingId;
      }

      return new FragmentGoalsHubBinding((RelativeLayout) rootView, binding_flButtonCreateGoal,
          flTouchInterceptTabLayout, fragmentContainer, goalsTutorialComponent, tabLayout,
          tabLayoutDivider);
    }
    // If the nested bind returned normally, id holds the last outer id that was searched. For
    // example, if tab_layout is absent, the message names tab_layout and not tab_layout_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
