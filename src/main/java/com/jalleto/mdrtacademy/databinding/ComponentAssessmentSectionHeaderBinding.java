/*
 * Gives callers typed handles to the assessment section header layout: an action button, an
 * in-progress container, a divider and three text views. Both inflate overloads lead to bind. bind
 * checks the six ids in a fixed order and returns a binding only if all are found. Otherwise it
 * throws, naming the first id that was absent. Three of these ids also appear in the intro
 * binding, but each bind searches only below the root it is given.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentAssessmentSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout layoutForInProgress;

  /**
   * Typed as a plain View, so any class with the line_divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView textviewCompleteCount;

  @NonNull
  public final TextView textviewForComplete;

  @NonNull
  public final TextView textviewModuleTitle;

  private ComponentAssessmentSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAction, @NonNull LinearLayout layoutForInProgress,
      @NonNull View lineDivider, @NonNull TextView textviewCompleteCount,
      @NonNull TextView textviewForComplete, @NonNull TextView textviewModuleTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutForInProgress = layoutForInProgress;
    this.lineDivider = lineDivider;
    this.textviewCompleteCount = textviewCompleteCount;
    this.textviewForComplete = textviewForComplete;
    this.textviewModuleTitle = textviewModuleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAssessmentSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAssessmentSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params without attaching, then attaches manually. Passing true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.component_assessment_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAssessmentSectionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The search covers only the views under rootView, so btn_action in another layout on screen
      // is never picked up here.
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.layout_for_in_progress;
      LinearLayout layoutForInProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutForInProgress == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.textview_complete_count;
      TextView textviewCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewCompleteCount == null) {
        break missingId;
      }

      id = R.id.textview_for_complete;
      TextView textviewForComplete = ViewBindings.findChildViewById(rootView, id);
      if (textviewForComplete == null) {
        break missingId;
      }

      id = R.id.textview_module_title;
      TextView textviewModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewModuleTitle == null) {
        break missingId;
      }

      // Reached when all six views are present. The root itself must be a LinearLayout for the
      // cast to succeed.
      return new ComponentAssessmentSectionHeaderBinding((LinearLayout) rootView, btnAction,
          layoutForInProgress, lineDivider, textviewCompleteCount, textviewForComplete,
          textviewModuleTitle);
    }
    // If layout_for_in_progress and textview_module_title are both missing, the message names
    // layout_for_in_progress, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
