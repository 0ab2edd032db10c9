/*
 * Holds direct references to the views of the enrollment_continue_button layout, whose
 * RelativeLayout root contains a text label, an AppCompatTextView and a ProgressBar. The inflate
 * overloads create the views and pass the root to bind. bind looks up each required child by id
 * and builds the holder only when all three are present. Callers then reach the views through the
 * public final fields or getRoot, with no further searches.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class EnrollmentContinueButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it under both names.
   */
  @NonNull
  public final RelativeLayout enrollmentButtonRelativeLayout;

  @NonNull
  public final TextView enrollmentContinueTextView;

  @NonNull
  public final AppCompatTextView enrollmentErrorTextView;

  @NonNull
  public final ProgressBar enrollmentLoadingDialog;

  private EnrollmentContinueButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout enrollmentButtonRelativeLayout,
      @NonNull TextView enrollmentContinueTextView,
      @NonNull AppCompatTextView enrollmentErrorTextView,
      @NonNull ProgressBar enrollmentLoadingDialog) {
    this.rootView = rootView;
    this.enrollmentButtonRelativeLayout = enrollmentButtonRelativeLayout;
    this.enrollmentContinueTextView = enrollmentContinueTextView;
    this.enrollmentErrorTextView = enrollmentErrorTextView;
    this.enrollmentLoadingDialog = enrollmentLoadingDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollmentContinueButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentContinueButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params for that root. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.enrollment_continue_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollmentContinueButtonBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any id is checked.
    RelativeLayout enrollmentButtonRelativeLayout = (RelativeLayout) rootView;
    int id;
    // id is assigned before each lookup so that, after a break, it holds the first missing id in
    // the order searched.
    missingId: {
      id = R.id.enrollmentContinueTextView;
      TextView enrollmentContinueTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentContinueTextView == null) {
        break missingId;
      }

      id = R.id.enrollmentErrorTextView;
      AppCompatTextView enrollmentErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentErrorTextView == null) {
        break missingId;
      }

      id = R.id.enrollmentLoadingDialog;
      ProgressBar enrollmentLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentLoadingDialog == null) {
        break missingId;
      }

      return new EnrollmentContinueButtonBinding((RelativeLayout) rootView,
          enrollmentButtonRelativeLayout, enrollmentContinueTextView, enrollmentErrorTextView,
          enrollmentLoadingDialog);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
