/*
 * Binds the goal-detail layout, a RelativeLayout root holding three detail components of distinct
 * types, to final typed fields. Callers inflate through either overload or call bind on an
 * existing root. bind requires all three components to be present, so every one must exist in the
 * layout whichever one the caller later uses.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.goalsHub.detail.component.ExpertGoalDetailComponent;
import com.jalleto.mdrtacademy.ui.goalsHub.detail.component.SystemGoalDetailComponent;
import com.jalleto.mdrtacademy.ui.goalsHub.detail.component.UserGoalDetailComponent;

public final class FragmentGoalDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the three component fields has its own class, so the generic lookup in bind casts the
   * found view to that class when assigning it.
   */
  @NonNull
  public final ExpertGoalDetailComponent expertGoalDetailComponent;

  @NonNull
  public final SystemGoalDetailComponent systemGoalDetailComponent;

  @NonNull
  public final UserGoalDetailComponent userGoalDetailComponent;

  private FragmentGoalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpertGoalDetailComponent expertGoalDetailComponent,
      @NonNull SystemGoalDetailComponent systemGoalDetailComponent,
      @NonNull UserGoalDetailComponent userGoalDetailComponent) {
    this.rootView = rootView;
    this.expertGoalDetailComponent = expertGoalDetailComponent;
    this.systemGoalDetailComponent = systemGoalDetailComponent;
    this.userGoalDetailComponent = userGoalDetailComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root only takes its layout parameters from the parent here; attaching happens below, and
    // with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_goal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Checks run in the order expert, system, then user. The first absent component ends the
    // block, so the message never names a later component even if that one is also missing.
    missingId: {
      id = R.id.expert_goal_detail_component;
      ExpertGoalDetailComponent expertGoalDetailComponent = ViewBindings.findChildViewById(rootView, id);
      if (expertGoalDetailComponent == null) {
        break missingId;
      }

      id = R.id.system_goal_detail_component;
      SystemGoalDetailComponent systemGoalDetailComponent = ViewBindings.findChildViewById(rootView, id);
      if (systemGoalDetailComponent == null) {
        break missingId;
      }

      id = R.id.user_goal_detail_component;
      UserGoalDetailComponent userGoalDetailComponent = ViewBindings.findChildViewById(rootView, id);
      if (userGoalDetailComponent == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all three components have been found.
      return new FragmentGoalDetailBinding((RelativeLayout) rootView, expertGoalDetailComponent,
          systemGoalDetailComponent, userGoalDetailComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
