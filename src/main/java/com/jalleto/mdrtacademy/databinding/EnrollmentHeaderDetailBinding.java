/*
 * Wraps the enrollment_header_detail layout, a RelativeLayout root holding a back ImageView, a
 * TextView used as a detail button, a ProgressBar and a title TextView. bind checks the four
 * children in a fixed order and stops at the first absent one, throwing a NullPointerException
 * that names it by resource name. When all four are found, the root is reused as
 * weeklyGrowthToolbar. Every reference is stored in a final field, so later access needs no view
 * searches.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class EnrollmentHeaderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView enrollmentBackButton;

  @NonNull
  public final TextView enrollmentDetailButton;

  @NonNull
  public final ProgressBar enrollmentProgressBar;

  @NonNull
  public final TextView txtEnrollmentHeaderTitle;

  /**
   * Refers to the root view itself, not a child.
   */
  @NonNull
  public final RelativeLayout weeklyGrowthToolbar;

  private EnrollmentHeaderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView enrollmentBackButton, @NonNull TextView enrollmentDetailButton,
      @NonNull ProgressBar enrollmentProgressBar, @NonNull TextView txtEnrollmentHeaderTitle,
      @NonNull RelativeLayout weeklyGrowthToolbar) {
    this.rootView = rootView;
    this.enrollmentBackButton = enrollmentBackButton;
    this.enrollmentDetailButton = enrollmentDetailButton;
    this.enrollmentProgressBar = enrollmentProgressBar;
    this.txtEnrollmentHeaderTitle = txtEnrollmentHeaderTitle;
    this.weeklyGrowthToolbar = weeklyGrowthToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollmentHeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentHeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's top view. Attaching happens afterwards, so
    // bind receives that view either way.
    View root = inflater.inflate(R.layout.enrollment_header_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollmentHeaderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id pointing at the view that was not found; the return is reached only
    // when all four lookups succeed.
    missingId: {
      id = R.id.enrollmentBackButton;
      ImageView enrollmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentBackButton == null) {
        break missingId;
      }

      id = R.id.enrollmentDetailButton;
      TextView enrollmentDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentDetailButton == null) {
        break missingId;
      }

      id = R.id.enrollmentProgressBar;
      ProgressBar enrollmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProgressBar == null) {
        break missingId;
      }

      id = R.id.txt_enrollment_header_title;
      TextView txtEnrollmentHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEnrollmentHeaderTitle == null) {
        break missingId;
      }

      // Takes the root itself, so this layout must have a RelativeLayout at its top or the cast
      // throws ClassCastException.
      RelativeLayout weeklyGrowthToolbar = (RelativeLayout) rootView;

      return new EnrollmentHeaderDetailBinding((RelativeLayout) rootView, enrollmentBackButton,
          enrollmentDetailButton, enrollmentProgressBar, txtEnrollmentHeaderTitle,
          weeklyGrowthToolbar);
    }
    // Example: if the progress bar is absent, id is R.id.enrollmentProgressBar and the message
    // ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
