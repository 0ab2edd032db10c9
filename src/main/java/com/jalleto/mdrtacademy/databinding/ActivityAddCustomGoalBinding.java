/*
 * Binds the add-custom-goal layout: a title, two progress bars, back and close images, a continue
 * label, a scroll view and a ViewFlipper, plus four nested bindings, one per goal step view. An
 * inflate overload or a direct call to bind leads to bind. bind looks up each view by id in a
 * fixed order, and it turns each step view into its own binding type before it checks the next id.
 * One missing id stops the whole build with an exception that names it.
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

public final class ActivityAddCustomGoalBinding implements ViewBinding {
  /**
   * Root view the layout was bound from; bind casts it to LinearLayout, so any other root type
   * fails at construction time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar addGoalProgressBar;

  @NonNull
  public final ScrollView addGoalScrollView;

  @NonNull
  public final TextView addGoalTitleTextView;

  @NonNull
  public final ViewFlipper addGoalViewFlipper;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView continueTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The four vfGoal fields keep a binding object for each step view, not the bare view, so callers
   * reach a step's inner views through these fields.
   */
  @NonNull
  public final ViewFlipperCustomGoalFourBinding vfGoalFour;

  @NonNull
  public final ViewFlipperCustomGoalOneBinding vfGoalOne;

  @NonNull
  public final ViewFlipperCustomGoalThreeBinding vfGoalThree;

  @NonNull
  public final ViewFlipperCustomGoalTwoBinding vfGoalTwo;

  private ActivityAddCustomGoalBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar addGoalProgressBar, @NonNull ScrollView addGoalScrollView,
      @NonNull TextView addGoalTitleTextView, @NonNull ViewFlipper addGoalViewFlipper,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose,
      @NonNull TextView continueTextView, @NonNull ProgressBar progressBar,
      @NonNull ViewFlipperCustomGoalFourBinding vfGoalFour,
      @NonNull ViewFlipperCustomGoalOneBinding vfGoalOne,
      @NonNull ViewFlipperCustomGoalThreeBinding vfGoalThree,
      @NonNull ViewFlipperCustomGoalTwoBinding vfGoalTwo) {
    this.rootView = rootView;
    this.addGoalProgressBar = addGoalProgressBar;
    this.addGoalScrollView = addGoalScrollView;
    this.addGoalTitleTextView = addGoalTitleTextView;
    this.addGoalViewFlipper = addGoalViewFlipper;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.continueTextView = continueTextView;
    this.progressBar = progressBar;
    this.vfGoalFour = vfGoalFour;
    this.vfGoalOne = vfGoalOne;
    this.vfGoalThree = vfGoalThree;
    this.vfGoalTwo = vfGoalTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustomGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the new layout and not the parent, which the inflater
    // would return when attaching; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_custom_goal, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomGoalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one exit: after a break, id still holds the
    // id that was last searched for, and the code after the block reports it.
    missingId: {
      id = R.id.add_goal_progress_bar;
      // ViewBindings.findChildViewById returns null when no descendant has the id, and each null
      // is checked right away.
      ProgressBar addGoalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addGoalProgressBar == null) {
        break missingId;
      }

      id = R.id.add_goal_scroll_view;
      ScrollView addGoalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addGoalScrollView == null) {
        break missingId;
      }

      id = R.id.add_goal_title_text_view;
      TextView addGoalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addGoalTitleTextView == null) {
        break missingId;
      }

      id = R.id.add_goal_view_flipper;
      ViewFlipper addGoalViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (addGoalViewFlipper == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.continue_text_view;
      TextView continueTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The step views are checked in alphabetical field order (Four, One, Three, Two), not in
      // step order, and that order decides which id is reported when several are missing.
      id = R.id.vfGoalFour;
      View vfGoalFour = ViewBindings.findChildViewById(rootView, id);
      if (vfGoalFour == null) {
        break missingId;
      }
      // Binds the step view as soon as it is found; if a later lookup fails, this nested binding
      // is dropped along with the rest.
      ViewFlipperCustomGoalFourBinding bindingVfGoalFour = ViewFlipperCustomGoalFourBinding.bind(vfGoalFour);

      id = R.id.vfGoalOne;
      View vfGoalOne = ViewBindings.findChildViewById(rootView, id);
      if (vfGoalOne == null) {
        break missingId;
      }
      ViewFlipperCustomGoalOneBinding bindingVfGoalOne = ViewFlipperCustomGoalOneBinding.bind(vfGoalOne);

      id = R.id.vfGoalThree;
      View vfGoalThree = ViewBindings.findChildViewById(rootView, id);
      if (vfGoalThree == null) {
        break missingId;
      }
      ViewFlipperCustomGoalThreeBinding bindingVfGoalThree = ViewFlipperCustomGoalThreeBinding.bind(vfGoalThree);

      id = R.id.vfGoalTwo;
      View vfGoalTwo = ViewBindings.findChildViewById(rootView, id);
      if (vfGoalTwo == null) {
        break missingId;
      }
      ViewFlipperCustomGoalTwoBinding bindingVfGoalTwo = ViewFlipperCustomGoalTwoBinding.bind(vfGoalTwo);

      // Runs only when all twelve lookups succeeded, so no field of the result is null.
      return new ActivityAddCustomGoalBinding((LinearLayout) rootView, addGoalProgressBar,
          addGoalScrollView, addGoalTitleTextView, addGoalViewFlipper, btnBack, btnClose,
          continueTextView, progressBar, bindingVfGoalFour, bindingVfGoalOne, bindingVfGoalThree,
          bindingVfGoalTwo);
    }
    // For example, if vfGoalThree is absent, the break comes at its check, id holds
    // R.id.vfGoalThree, and getResourceName gives the name that the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
