/*
 * Binds the R.layout.activity_edit_goal tree to typed fields: navigation and action views, a
 * scroll view, a view flipper, a progress bar, and three sub-bindings for included sections. bind
 * resolves the ids in a fixed order. For each included section it first finds the section's root
 * view and then immediately wraps it with that section's own bind. The result is a binding whose
 * vfHeadline, vfHome and vfTag fields expose the nested sections' views through their own binding
 * types.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * Nine fields are filled by the private constructor, which only bind calls after every lookup
 * succeeds.
 */
public final class ActivityEditGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView continueTextView;

  @NonNull
  public final TextView doneTextView;

  @NonNull
  public final ScrollView goalSettingsScrollView;

  @NonNull
  public final ViewFlipper goalSettingsViewFlipper;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This holds a binding object rather than a view; callers reach the section's root and children
   * through it.
   */
  @NonNull
  public final ViewFlipperGoalSettingsHeadlineBinding vfHeadline;

  @NonNull
  public final ViewFlipperGoalSettingsHomeBinding vfHome;

  @NonNull
  public final ViewFlipperGoalSettingsTagBinding vfTag;

  private ActivityEditGoalBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView continueTextView, @NonNull TextView doneTextView,
      @NonNull ScrollView goalSettingsScrollView, @NonNull ViewFlipper goalSettingsViewFlipper,
      @NonNull ProgressBar progressBar,
      @NonNull ViewFlipperGoalSettingsHeadlineBinding vfHeadline,
      @NonNull ViewFlipperGoalSettingsHomeBinding vfHome,
      @NonNull ViewFlipperGoalSettingsTagBinding vfTag) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueTextView = continueTextView;
    this.doneTextView = doneTextView;
    this.goalSettingsScrollView = goalSettingsScrollView;
    this.goalSettingsViewFlipper = goalSettingsViewFlipper;
    this.progressBar = progressBar;
    this.vfHeadline = vfHeadline;
    this.vfHome = vfHome;
    this.vfTag = vfTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attachToRoot false, so the layout root comes back and is
    // passed to bind; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_edit_goal, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continue_text_view;
      TextView continueTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.done_text_view;
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.goal_settings_scroll_view;
      ScrollView goalSettingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsScrollView == null) {
        break missingId;
      }

      id = R.id.goal_settings_view_flipper;
      ViewFlipper goalSettingsViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsViewFlipper == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vfHeadline;
      // The section is first looked up as a plain View, since only its id is needed here; the
      // typed wrapping happens on the next step.
      View vfHeadline = ViewBindings.findChildViewById(rootView, id);
      if (vfHeadline == null) {
        break missingId;
      }
      // The nested bind runs right after its root view is found. Any exception it throws surfaces
      // before vfHome and vfTag are checked.
      ViewFlipperGoalSettingsHeadlineBinding binding_vfHeadline = ViewFlipperGoalSettingsHeadlineBinding.bind(vfHeadline);

      id = R.id.vfHome;
      View vfHome = ViewBindings.findChildViewById(rootView, id);
      if (vfHome == null) {
        break missingId;
      }
      ViewFlipperGoalSettingsHomeBinding binding_vfHome = ViewFlipperGoalSettingsHomeBinding.bind(vfHome);

      id = R.id.vfTag;
      View vfTag = ViewBindings.findChildViewById(rootView, id);
      if (vfTag == null) {
        break missingId;
      }
      // This is the last lookup, so reaching the constructor means all nine parts, including the
      // three nested bindings, have been resolved.
      ViewFlipperGoalSettingsTagBinding binding_vfTag = ViewFlipperGoalSettingsTagBinding.bind(vfTag);

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityEditGoalBinding((LinearLayout) rootView, backButton, continueTextView,
          doneTextView, goalSettingsScrollView, goalSettingsViewFlipper, progressBar,
          binding_vfHeadline, binding_vfHome, binding_vfTag);
    }
    // id holds whichever id failed last. For example, a missing vfHome leaves id as R.id.vfHome
    // even though vfHeadline has already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
