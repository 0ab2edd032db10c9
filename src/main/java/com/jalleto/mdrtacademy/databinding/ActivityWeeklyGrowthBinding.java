/*
 * Holds typed references to the views of the activity_weekly_growth layout, whose root is a
 * NestedScrollView. The inflate overloads build the tree and hand it to bind. bind looks up
 * seventeen child views by ID in a fixed order and wraps the assessmentCard child in its own
 * LayoutAssessmentCardBinding. For the scroll-view field it reuses the root instead of searching
 * for it. The private constructor only stores these references, so a returned binding has no null
 * fields. A missing ID stops binding with a NullPointerException that names it.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityWeeklyGrowthBinding implements ViewBinding {
  /**
   * Same instance as weeklyGrowthNestedScrollView. Exposed through getRoot with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The included card is exposed as its own binding object, so its inner views are reached through
   * this field rather than through fields of this class.
   */
  @NonNull
  public final LayoutAssessmentCardBinding assessmentCard;

  @NonNull
  public final TextView assessmentCardTitle;

  @NonNull
  public final ImageView weeklyGrowthBackButton;

  @NonNull
  public final CardView weeklyGrowthCardView;

  @NonNull
  public final FrameLayout weeklyGrowthCircularProgressbarFrameLayout;

  @NonNull
  public final ImageView weeklyGrowthCloseButton;

  @NonNull
  public final ImageView weeklyGrowthCompleteImageView;

  @NonNull
  public final RecyclerView weeklyGrowthContentRecyclerView;

  @NonNull
  public final TextView weeklyGrowthGoalProgressTextView;

  @NonNull
  public final RecyclerView weeklyGrowthGoalRecyclerView;

  @NonNull
  public final RelativeLayout weeklyGrowthMainRelativeLayout;

  /**
   * Not found by ID. bind assigns the root itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final NestedScrollView weeklyGrowthNestedScrollView;

  @NonNull
  public final TextView weeklyGrowthPlanProgressDetailTextView;

  @NonNull
  public final ProgressBar weeklyGrowthProgressBar;

  @NonNull
  public final TextView weeklyGrowthProgressBarTextView;

  @NonNull
  public final RelativeLayout weeklyGrowthToolbar;

  @NonNull
  public final TextView weeklyGrowthYourDevelopmentAreaTextView;

  @NonNull
  public final TextView weeklyGrowthYourProgressTextView;

  /**
   * Only bind calls this, after every lookup has passed. Several parameters share the TextView,
   * ImageView and RecyclerView types, so the argument order in bind's return must follow this
   * parameter order. A swap would still compile but would bind the wrong views.
   */
  private ActivityWeeklyGrowthBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutAssessmentCardBinding assessmentCard,
      @NonNull TextView assessmentCardTitle, @NonNull ImageView weeklyGrowthBackButton,
      @NonNull CardView weeklyGrowthCardView,
      @NonNull FrameLayout weeklyGrowthCircularProgressbarFrameLayout,
      @NonNull ImageView weeklyGrowthCloseButton, @NonNull ImageView weeklyGrowthCompleteImageView,
      @NonNull RecyclerView weeklyGrowthContentRecyclerView,
      @NonNull TextView weeklyGrowthGoalProgressTextView,
      @NonNull RecyclerView weeklyGrowthGoalRecyclerView,
      @NonNull RelativeLayout weeklyGrowthMainRelativeLayout,
      @NonNull NestedScrollView weeklyGrowthNestedScrollView,
      @NonNull TextView weeklyGrowthPlanProgressDetailTextView,
      @NonNull ProgressBar weeklyGrowthProgressBar, @NonNull TextView weeklyGrowthProgressBarTextView,
      @NonNull RelativeLayout weeklyGrowthToolbar,
      @NonNull TextView weeklyGrowthYourDevelopmentAreaTextView,
      @NonNull TextView weeklyGrowthYourProgressTextView) {
    this.rootView = rootView;
    this.assessmentCard = assessmentCard;
    this.assessmentCardTitle = assessmentCardTitle;
    this.weeklyGrowthBackButton = weeklyGrowthBackButton;
    this.weeklyGrowthCardView = weeklyGrowthCardView;
    this.weeklyGrowthCircularProgressbarFrameLayout = weeklyGrowthCircularProgressbarFrameLayout;
    this.weeklyGrowthCloseButton = weeklyGrowthCloseButton;
    this.weeklyGrowthCompleteImageView = weeklyGrowthCompleteImageView;
    this.weeklyGrowthContentRecyclerView = weeklyGrowthContentRecyclerView;
    this.weeklyGrowthGoalProgressTextView = weeklyGrowthGoalProgressTextView;
    this.weeklyGrowthGoalRecyclerView = weeklyGrowthGoalRecyclerView;
    this.weeklyGrowthMainRelativeLayout = weeklyGrowthMainRelativeLayout;
    this.weeklyGrowthNestedScrollView = weeklyGrowthNestedScrollView;
    this.weeklyGrowthPlanProgressDetailTextView = weeklyGrowthPlanProgressDetailTextView;
    this.weeklyGrowthProgressBar = weeklyGrowthProgressBar;
    this.weeklyGrowthProgressBarTextView = weeklyGrowthProgressBarTextView;
    this.weeklyGrowthToolbar = weeklyGrowthToolbar;
    this.weeklyGrowthYourDevelopmentAreaTextView = weeklyGrowthYourDevelopmentAreaTextView;
    this.weeklyGrowthYourProgressTextView = weeklyGrowthYourProgressTextView;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so root layout attributes that need a parent to build layout params are not
   * applied.
   */
  @NonNull
  public static ActivityWeeklyGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params for the new root. parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityWeeklyGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.activity_weekly_growth, parent, false);
    if (attachToParent) {
      // Attachment happens here, after inflation, and it dereferences parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws. The root must be a NestedScrollView, because it
   * is cast both for the scroll-view field and for the constructor's root argument.
   */
  @NonNull
  public static ActivityWeeklyGrowthBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the failing ID. The block's
    // last statement returns, so control never falls through to the error path on success.
    missingId: {
      // Each step writes id before its lookup so that the error names the right view. Example: if
      // weeklyGrowthToolbar were missing, every earlier step passes and id is left at
      // R.id.weeklyGrowthToolbar. The message then ends with that ID's resource name in
      // package:type/entry form.
      id = R.id.assessmentCard;
      View assessmentCard = ViewBindings.findChildViewById(rootView, id);
      if (assessmentCard == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later lookup, so
      // whatever LayoutAssessmentCardBinding.bind needs inside the card is resolved at this point.
      // Only the nested binding is kept, not the raw view.
      LayoutAssessmentCardBinding binding_assessmentCard = LayoutAssessmentCardBinding.bind(assessmentCard);

      id = R.id.assessmentCardTitle;
      TextView assessmentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (assessmentCardTitle == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthBackButton;
      ImageView weeklyGrowthBackButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthBackButton == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthCardView;
      CardView weeklyGrowthCardView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthCardView == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthCircularProgressbarFrameLayout;
      FrameLayout weeklyGrowthCircularProgressbarFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthCircularProgressbarFrameLayout == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthCloseButton;
      ImageView weeklyGrowthCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthCloseButton == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthCompleteImageView;
      ImageView weeklyGrowthCompleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthCompleteImageView == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthContentRecyclerView;
      RecyclerView weeklyGrowthContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthGoalProgressTextView;
      TextView weeklyGrowthGoalProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthGoalProgressTextView == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthGoalRecyclerView;
      RecyclerView weeklyGrowthGoalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthGoalRecyclerView == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthMainRelativeLayout;
      RelativeLayout weeklyGrowthMainRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthMainRelativeLayout == null) {
        break missingId;
      }

      // No lookup and no id update happen here; the root itself is cast. A root of another class
      // throws ClassCastException, not the missing-view error, once the eleven earlier lookups
      // have passed.
      NestedScrollView weeklyGrowthNestedScrollView = (NestedScrollView) rootView;

      id = R.id.weeklyGrowthPlanProgressDetailTextView;
      TextView weeklyGrowthPlanProgressDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthPlanProgressDetailTextView == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthProgressBar;
      ProgressBar weeklyGrowthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthProgressBar == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthProgressBarTextView;
      TextView weeklyGrowthProgressBarTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthProgressBarTextView == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthToolbar;
      RelativeLayout weeklyGrowthToolbar = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthToolbar == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthYourDevelopmentAreaTextView;
      TextView weeklyGrowthYourDevelopmentAreaTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthYourDevelopmentAreaTextView == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthYourProgressTextView;
      TextView weeklyGrowthYourProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthYourProgressTextView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups passed. The root is cast again for the root
      // parameter, so the same instance fills both the root and the scroll-view slot.
      return new ActivityWeeklyGrowthBinding((NestedScrollView) rootView, binding_assessmentCard,
          assessmentCardTitle, weeklyGrowthBackButton, weeklyGrowthCardView,
          weeklyGrowthCircularProgressbarFrameLayout, weeklyGrowthCloseButton,
          weeklyGrowthCompleteImageView, weeklyGrowthContentRecyclerView,
          weeklyGrowthGoalProgressTextView, weeklyGrowthGoalRecyclerView,
          weeklyGrowthMainRelativeLayout, weeklyGrowthNestedScrollView,
          weeklyGrowthPlanProgressDetailTextView, weeklyGrowthProgressBar,
          weeklyGrowthProgressBarTextView, weeklyGrowthToolbar, weeklyGrowthYourDevelopmentAreaTextView,
          weeklyGrowthYourProgressTextView);
    }
    // Converts the numeric ID from the failing step into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a required view the layout lacks at bind time, instead of leaving a null to be
    // dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
