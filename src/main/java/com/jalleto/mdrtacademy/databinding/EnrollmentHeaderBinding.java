/*
 * Wraps the enrollment_header layout, whose RelativeLayout root holds back and exit ImageViews.
 * Inflating hands the root to bind, which looks up the two buttons by id. If either is absent,
 * bind throws a NullPointerException naming the first one not found. On success the fields give
 * direct access without repeated view searches.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class EnrollmentHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView enrollmentBackButton;

  @NonNull
  public final ImageView enrollmentExitButton;

  /**
   * Not a child: bind fills it with the root itself, so it and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout weeklyGrowthToolbar;

  private EnrollmentHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView enrollmentBackButton, @NonNull ImageView enrollmentExitButton,
      @NonNull RelativeLayout weeklyGrowthToolbar) {
    this.rootView = rootView;
    this.enrollmentBackButton = enrollmentBackButton;
    this.enrollmentExitButton = enrollmentExitButton;
    this.weeklyGrowthToolbar = weeklyGrowthToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so root is always the layout
    // root that bind expects. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.enrollment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollmentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enrollmentBackButton;
      ImageView enrollmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentBackButton == null) {
        break missingId;
      }

      id = R.id.enrollmentExitButton;
      ImageView enrollmentExitButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentExitButton == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing button is reported before a wrong
      // root type would raise ClassCastException.
      RelativeLayout weeklyGrowthToolbar = (RelativeLayout) rootView;

      return new EnrollmentHeaderBinding((RelativeLayout) rootView, enrollmentBackButton,
          enrollmentExitButton, weeklyGrowthToolbar);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
