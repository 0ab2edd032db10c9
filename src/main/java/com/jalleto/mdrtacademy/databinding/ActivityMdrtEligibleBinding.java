/*
 * Inflates the activity_mdrt_eligible layout and exposes four of its views as typed, final fields.
 * Both inflate overloads funnel into bind, which checks the four ids in a fixed order and throws a
 * NullPointerException naming the first absent one. Only when all four resolve does it call the
 * private constructor.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityMdrtEligibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView enrollmentBackArrow;

  @NonNull
  public final TextView enrollmentMDRTEligibleDetailTextViewOne;

  @NonNull
  public final Button enrollmentMDRTEligibleGoToButton;

  @NonNull
  public final LinearLayout enrollmentMDRTEligibleLinearLayout;

  private ActivityMdrtEligibleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView enrollmentBackArrow,
      @NonNull TextView enrollmentMDRTEligibleDetailTextViewOne,
      @NonNull Button enrollmentMDRTEligibleGoToButton,
      @NonNull LinearLayout enrollmentMDRTEligibleLinearLayout) {
    this.rootView = rootView;
    this.enrollmentBackArrow = enrollmentBackArrow;
    this.enrollmentMDRTEligibleDetailTextViewOne = enrollmentMDRTEligibleDetailTextViewOne;
    this.enrollmentMDRTEligibleGoToButton = enrollmentMDRTEligibleGoToButton;
    this.enrollmentMDRTEligibleLinearLayout = enrollmentMDRTEligibleLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root stays unattached and gets no layout params from a container until
   * the caller places it.
   */
  @NonNull
  public static ActivityMdrtEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdrtEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent, which is what
    // bind expects. Attachment follows by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mdrt_eligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdrtEligibleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Order matters for the error. With both the back arrow and the go-to button missing, the
      // break fires at enrollmentBackArrow and that id is the one reported.
      id = R.id.enrollmentBackArrow;
      ImageView enrollmentBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentBackArrow == null) {
        break missingId;
      }

      id = R.id.enrollmentMDRTEligibleDetailTextViewOne;
      TextView enrollmentMDRTEligibleDetailTextViewOne = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentMDRTEligibleDetailTextViewOne == null) {
        break missingId;
      }

      id = R.id.enrollmentMDRTEligibleGoToButton;
      Button enrollmentMDRTEligibleGoToButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentMDRTEligibleGoToButton == null) {
        break missingId;
      }

      id = R.id.enrollmentMDRTEligibleLinearLayout;
      LinearLayout enrollmentMDRTEligibleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentMDRTEligibleLinearLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other class throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivityMdrtEligibleBinding((LinearLayout) rootView, enrollmentBackArrow,
          enrollmentMDRTEligibleDetailTextViewOne, enrollmentMDRTEligibleGoToButton,
          enrollmentMDRTEligibleLinearLayout);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
