/*
 * Wraps the activity_assessment_congratulation layout, whose root is a ScrollView, with typed
 * fields for a continue Button, a LinearLayout, title and detail TextViews, a results TextView and
 * a carbon.widget.Button. inflate passes the inflated root to bind, which resolves the six IDs in
 * order and builds the binding only if all are found, otherwise throwing with the first missing
 * ID's name. Two different Button classes appear, so the import covers android.widget.Button and
 * the other is written with its full package.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityAssessmentCongratulationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button assessmentCongratsContinueButton;

  @NonNull
  public final LinearLayout assessmentCongratsLinearLayout;

  @NonNull
  public final TextView congratsDetailTextView;

  @NonNull
  public final TextView congratsTitleTextView;

  /**
   * Typed as TextView, so the layout view under this ID must be a TextView or subclass, else bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView viewAssessmentResultsButton;

  /**
   * Fully qualified because the short name Button already refers to android.widget.Button through
   * the imports.
   */
  @NonNull
  public final carbon.widget.Button viewGrowthPlanButton;

  private ActivityAssessmentCongratulationBinding(@NonNull ScrollView rootView,
      @NonNull Button assessmentCongratsContinueButton,
      @NonNull LinearLayout assessmentCongratsLinearLayout,
      @NonNull TextView congratsDetailTextView, @NonNull TextView congratsTitleTextView,
      @NonNull TextView viewAssessmentResultsButton, @NonNull carbon.widget.Button viewGrowthPlanButton) {
    this.rootView = rootView;
    this.assessmentCongratsContinueButton = assessmentCongratsContinueButton;
    this.assessmentCongratsLinearLayout = assessmentCongratsLinearLayout;
    this.congratsDetailTextView = congratsDetailTextView;
    this.congratsTitleTextView = congratsTitleTextView;
    this.viewAssessmentResultsButton = viewAssessmentResultsButton;
    this.viewGrowthPlanButton = viewGrowthPlanButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind. With
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_assessment_congratulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentCongratulationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id first, so a break leaves id on the first missing view and
    // skips the remaining checks.
    missingId: {
      id = R.id.assessmentCongratsContinueButton;
      Button assessmentCongratsContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentCongratsContinueButton == null) {
        break missingId;
      }

      id = R.id.assessmentCongratsLinearLayout;
      LinearLayout assessmentCongratsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentCongratsLinearLayout == null) {
        break missingId;
      }

      id = R.id.congratsDetailTextView;
      TextView congratsDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (congratsDetailTextView == null) {
        break missingId;
      }

      id = R.id.congratsTitleTextView;
      TextView congratsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (congratsTitleTextView == null) {
        break missingId;
      }

      id = R.id.viewAssessmentResultsButton;
      TextView viewAssessmentResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAssessmentResultsButton == null) {
        break missingId;
      }

      id = R.id.viewGrowthPlanButton;
      // The lookup's return type follows this declaration, so a plain android.widget.Button in the
      // layout here would fail with ClassCastException.
      carbon.widget.Button viewGrowthPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGrowthPlanButton == null) {
        break missingId;
      }

      // Only reached when all six views were found; the root must be a ScrollView or this cast
      // throws.
      return new ActivityAssessmentCongratulationBinding((ScrollView) rootView,
          assessmentCongratsContinueButton, assessmentCongratsLinearLayout, congratsDetailTextView,
          congratsTitleTextView, viewAssessmentResultsButton, viewGrowthPlanButton);
    }
    // The ID's package:type/entry name makes the message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
