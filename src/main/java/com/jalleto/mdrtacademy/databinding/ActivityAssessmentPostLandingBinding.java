/*
 * Bundles typed references to the six views of the activity_assessment_post_landing layout,
 * including the app's own PowerPhraseCircleView, behind one immutable object. inflate creates the
 * view tree, optionally adds it to a parent, and passes the root to bind. bind does the work: it
 * resolves each child id in a fixed order. It returns a new holder only when every view was found,
 * and otherwise throws naming the first absent id. Because bind takes any view, it also serves
 * trees inflated elsewhere, as long as the root is a RelativeLayout and all six ids are present
 * among its children.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.widget.PowerPhraseCircleView;

public final class ActivityAssessmentPostLandingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind's cast means a non-RelativeLayout root
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout assessmentPostLandingCircleRelativeLayout;

  /**
   * App-specific widget. The lookup result is cast to the variable's type, so an element of
   * another class under this id throws ClassCastException instead of giving null.
   */
  @NonNull
  public final PowerPhraseCircleView assessmentPostLandingCircleView;

  @NonNull
  public final TextView assessmentPostLandingDetailTextView;

  @NonNull
  public final TextView assessmentPostLandingTitleTextView;

  @NonNull
  public final Button assessmentPostLandingViewRatingButton;

  @NonNull
  public final ImageView powerPhraseLogo;

  private ActivityAssessmentPostLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout assessmentPostLandingCircleRelativeLayout,
      @NonNull PowerPhraseCircleView assessmentPostLandingCircleView,
      @NonNull TextView assessmentPostLandingDetailTextView,
      @NonNull TextView assessmentPostLandingTitleTextView,
      @NonNull Button assessmentPostLandingViewRatingButton, @NonNull ImageView powerPhraseLogo) {
    this.rootView = rootView;
    this.assessmentPostLandingCircleRelativeLayout = assessmentPostLandingCircleRelativeLayout;
    this.assessmentPostLandingCircleView = assessmentPostLandingCircleView;
    this.assessmentPostLandingDetailTextView = assessmentPostLandingDetailTextView;
    this.assessmentPostLandingTitleTextView = assessmentPostLandingTitleTextView;
    this.assessmentPostLandingViewRatingButton = assessmentPostLandingViewRatingButton;
    this.powerPhraseLogo = powerPhraseLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentPostLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentPostLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater; when requested, the root is added below after
    // inflation. This keeps the parent's layout params either way. A true flag needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_assessment_post_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentPostLandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.assessmentPostLandingCircleRelativeLayout;
      // Each lookup first stores the id in the shared variable. When the view is absent, the break
      // carries that id to the error path.
      RelativeLayout assessmentPostLandingCircleRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentPostLandingCircleRelativeLayout == null) {
        break missingId;
      }

      id = R.id.assessmentPostLandingCircleView;
      PowerPhraseCircleView assessmentPostLandingCircleView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentPostLandingCircleView == null) {
        break missingId;
      }

      id = R.id.assessmentPostLandingDetailTextView;
      TextView assessmentPostLandingDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentPostLandingDetailTextView == null) {
        break missingId;
      }

      id = R.id.assessmentPostLandingTitleTextView;
      TextView assessmentPostLandingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentPostLandingTitleTextView == null) {
        break missingId;
      }

      id = R.id.assessmentPostLandingViewRatingButton;
      Button assessmentPostLandingViewRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentPostLandingViewRatingButton == null) {
        break missingId;
      }

      id = R.id.power_phrase_logo;
      ImageView powerPhraseLogo = ViewBindings.findChildViewById(rootView, id);
      if (powerPhraseLogo == null) {
        break missingId;
      }

      // Only reached with all six views found. The cast relies on the layout root being a
      // RelativeLayout.
      return new ActivityAssessmentPostLandingBinding((RelativeLayout) rootView,
          assessmentPostLandingCircleRelativeLayout, assessmentPostLandingCircleView,
          assessmentPostLandingDetailTextView, assessmentPostLandingTitleTextView,
          assessmentPostLandingViewRatingButton, powerPhraseLogo);
    }
    // The resource name turns, for example, the missing power_phrase_logo into
    // com.jalleto.mdrtacademy:id/power_phrase_logo for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
