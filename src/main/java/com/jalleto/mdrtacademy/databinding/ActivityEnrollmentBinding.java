/*
 * Binds the R.layout.activity_enrollment tree, whose root is a RelativeLayout, to typed fields for
 * a content container, a button area, continue and error labels, a progress bar and a nested
 * header binding. inflate builds the tree and calls bind. bind resolves six ids in order. The
 * header's root view is wrapped right away by EnrollmentHeaderDetailBinding.bind, and the process
 * ends either with a complete binding or with an exception naming the first missing id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityEnrollmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout enrollmentButtonRelativeLayout;

  @NonNull
  public final TextView enrollmentContinueTextView;

  @NonNull
  public final TextView enrollmentErrorTextView;

  /**
   * This field holds a nested binding, not a view, so the header's own views are reached through
   * its fields.
   */
  @NonNull
  public final EnrollmentHeaderDetailBinding enrollmentHeader;

  /**
   * This is a ProgressBar, not a dialog, whatever its name suggests; the type follows the view
   * found under this id.
   */
  @NonNull
  public final ProgressBar enrollmentLoadingDialog;

  private ActivityEnrollmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container,
      @NonNull RelativeLayout enrollmentButtonRelativeLayout,
      @NonNull TextView enrollmentContinueTextView, @NonNull TextView enrollmentErrorTextView,
      @NonNull EnrollmentHeaderDetailBinding enrollmentHeader,
      @NonNull ProgressBar enrollmentLoadingDialog) {
    this.rootView = rootView;
    this.container = container;
    this.enrollmentButtonRelativeLayout = enrollmentButtonRelativeLayout;
    this.enrollmentContinueTextView = enrollmentContinueTextView;
    this.enrollmentErrorTextView = enrollmentErrorTextView;
    this.enrollmentHeader = enrollmentHeader;
    this.enrollmentLoadingDialog = enrollmentLoadingDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so the returned view is this layout's
    // RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_enrollment, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.enrollmentButtonRelativeLayout;
      RelativeLayout enrollmentButtonRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentButtonRelativeLayout == null) {
        break missingId;
      }

      id = R.id.enrollmentContinueTextView;
      TextView enrollmentContinueTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentContinueTextView == null) {
        break missingId;
      }

      id = R.id.enrollmentErrorTextView;
      TextView enrollmentErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentErrorTextView == null) {
        break missingId;
      }

      id = R.id.enrollmentHeader;
      // The header is found as a plain View first, because the typed form comes from the nested
      // binding created next.
      View enrollmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentHeader == null) {
        break missingId;
      }
      // The nested bind runs before enrollmentLoadingDialog is looked up. Any exception it raises
      // therefore appears before that last id is checked.
      EnrollmentHeaderDetailBinding binding_enrollmentHeader = EnrollmentHeaderDetailBinding.bind(enrollmentHeader);

      id = R.id.enrollmentLoadingDialog;
      ProgressBar enrollmentLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentLoadingDialog == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityEnrollmentBinding((RelativeLayout) rootView, container,
          enrollmentButtonRelativeLayout, enrollmentContinueTextView, enrollmentErrorTextView,
          binding_enrollmentHeader, enrollmentLoadingDialog);
    }
    // id still names the failed lookup. For example, a missing enrollmentErrorTextView leaves id
    // as R.id.enrollmentErrorTextView, and the header is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
