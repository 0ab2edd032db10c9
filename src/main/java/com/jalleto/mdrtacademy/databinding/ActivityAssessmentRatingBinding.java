/*
 * Gathers the seven child views of the activity_assessment_rating layout into one immutable object
 * with typed, non-null fields. Callers use inflate to create the layout, optionally adding it to a
 * parent, and inflate always finishes by calling bind on the new root. bind checks each required
 * id in order. It creates the holder only once all seven are present; otherwise it throws a
 * NullPointerException naming the first missing one. The same bind works on a tree inflated by
 * other means, provided the root is a RelativeLayout.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityAssessmentRatingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind assumes it is a RelativeLayout and casts without
   * a check.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field here it is final and non-null. A holder can only exist after bind has found
   * this view.
   */
  @NonNull
  public final Button assessmentRatingContinueButton;

  @NonNull
  public final TextView assessmentRatingDetailTextView;

  /**
   * The lookup is cast to the declared type, so the layout must use FrameLayout, or a subclass,
   * under this id.
   */
  @NonNull
  public final FrameLayout assessmentRatingFrameLayout;

  @NonNull
  public final LinearLayout assessmentRatingLinearLayout;

  @NonNull
  public final TextView assessmentRatingScoreGroupTextview;

  @NonNull
  public final TextView assessmentRatingTextView;

  @NonNull
  public final TextView assessmentRatingTitleTextview;

  private ActivityAssessmentRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button assessmentRatingContinueButton,
      @NonNull TextView assessmentRatingDetailTextView,
      @NonNull FrameLayout assessmentRatingFrameLayout,
      @NonNull LinearLayout assessmentRatingLinearLayout,
      @NonNull TextView assessmentRatingScoreGroupTextview,
      @NonNull TextView assessmentRatingTextView, @NonNull TextView assessmentRatingTitleTextview) {
    this.rootView = rootView;
    this.assessmentRatingContinueButton = assessmentRatingContinueButton;
    this.assessmentRatingDetailTextView = assessmentRatingDetailTextView;
    this.assessmentRatingFrameLayout = assessmentRatingFrameLayout;
    this.assessmentRatingLinearLayout = assessmentRatingLinearLayout;
    this.assessmentRatingScoreGroupTextview = assessmentRatingScoreGroupTextview;
    this.assessmentRatingTextView = assessmentRatingTextView;
    this.assessmentRatingTitleTextview = assessmentRatingTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root is therefore detached and
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. The parent, when given, still supplies
    // layout params, and the add happens below only on request. A true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_assessment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // findChildViewById looks among rootView's children and returns null for an absent id. That
      // null triggers the break.
      id = R.id.assessmentRatingContinueButton;
      Button assessmentRatingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentRatingContinueButton == null) {
        break missingId;
      }

      id = R.id.assessmentRatingDetailTextView;
      TextView assessmentRatingDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentRatingDetailTextView == null) {
        break missingId;
      }

      id = R.id.assessmentRatingFrameLayout;
      FrameLayout assessmentRatingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentRatingFrameLayout == null) {
        break missingId;
      }

      id = R.id.assessmentRatingLinearLayout;
      LinearLayout assessmentRatingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentRatingLinearLayout == null) {
        break missingId;
      }

      // Three TextViews plus the title follow. Each is checked separately, so the error names
      // exactly which one is missing.
      id = R.id.assessmentRatingScoreGroupTextview;
      TextView assessmentRatingScoreGroupTextview = ViewBindings.findChildViewById(rootView, id);
      if (assessmentRatingScoreGroupTextview == null) {
        break missingId;
      }

      id = R.id.assessmentRatingTextView;
      TextView assessmentRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentRatingTextView == null) {
        break missingId;
      }

      id = R.id.assessmentRatingTitleTextview;
      TextView assessmentRatingTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (assessmentRatingTitleTextview == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The RelativeLayout cast throws ClassCastException
      // for any other root type.
      return new ActivityAssessmentRatingBinding((RelativeLayout) rootView,
          assessmentRatingContinueButton, assessmentRatingDetailTextView,
          assessmentRatingFrameLayout, assessmentRatingLinearLayout,
          assessmentRatingScoreGroupTextview, assessmentRatingTextView,
          assessmentRatingTitleTextview);
    }
    // Converts the last tried id to its full name; a missing assessmentRatingTitleTextview is
    // reported as com.jalleto.mdrtacademy:id/assessmentRatingTitleTextview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
