/*
 * Binds the enrollment sign-in screen's layout: a username field, a password field with
 * show-password, error and help text views, and nested bindings for the continue button and the
 * header. inflate creates the views from activity_enrollment_sign_in and calls bind. bind checks
 * seven IDs in order and either returns a fully populated holder or throws on the first one that
 * is missing. The root must be a LinearLayout.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * Fields are final and set only through bind, so callers can read any of them without null checks.
 */
public final class ActivityEnrollmentSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnrollmentContinueButtonBinding continueButton;

  @NonNull
  public final TextView enrollmentSignInHelpTextView;

  @NonNull
  public final EditText enrollmentSignInPasswordEditText;

  @NonNull
  public final TextView enrollmentSignInPasswordErrorTextView;

  @NonNull
  public final TextView enrollmentSignInShowPasswordTextView;

  @NonNull
  public final EditText enrollmentSignInUserNameEditText;

  /**
   * Unlike the other enrollment screens, the header here is found under the headerLayout ID, not
   * enrollmentHeader.
   */
  @NonNull
  public final EnrollmentHeaderDetailBinding headerLayout;

  private ActivityEnrollmentSignInBinding(@NonNull LinearLayout rootView,
      @NonNull EnrollmentContinueButtonBinding continueButton,
      @NonNull TextView enrollmentSignInHelpTextView,
      @NonNull EditText enrollmentSignInPasswordEditText,
      @NonNull TextView enrollmentSignInPasswordErrorTextView,
      @NonNull TextView enrollmentSignInShowPasswordTextView,
      @NonNull EditText enrollmentSignInUserNameEditText,
      @NonNull EnrollmentHeaderDetailBinding headerLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.enrollmentSignInHelpTextView = enrollmentSignInHelpTextView;
    this.enrollmentSignInPasswordEditText = enrollmentSignInPasswordEditText;
    this.enrollmentSignInPasswordErrorTextView = enrollmentSignInPasswordErrorTextView;
    this.enrollmentSignInShowPasswordTextView = enrollmentSignInShowPasswordTextView;
    this.enrollmentSignInUserNameEditText = enrollmentSignInUserNameEditText;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. Attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enrollment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentSignInBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, which the code after the block turns into
    // the error message.
    missingId: {
      // The continue button is checked first, so if it and later views are all missing, only
      // continue_button is reported.
      id = R.id.continue_button;
      View continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      EnrollmentContinueButtonBinding binding_continueButton = EnrollmentContinueButtonBinding.bind(continueButton);

      id = R.id.enrollmentSignInHelpTextView;
      TextView enrollmentSignInHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSignInHelpTextView == null) {
        break missingId;
      }

      id = R.id.enrollmentSignInPasswordEditText;
      EditText enrollmentSignInPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSignInPasswordEditText == null) {
        break missingId;
      }

      id = R.id.enrollmentSignInPasswordErrorTextView;
      TextView enrollmentSignInPasswordErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSignInPasswordErrorTextView == null) {
        break missingId;
      }

      id = R.id.enrollmentSignInShowPasswordTextView;
      TextView enrollmentSignInShowPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSignInShowPasswordTextView == null) {
        break missingId;
      }

      id = R.id.enrollmentSignInUserNameEditText;
      EditText enrollmentSignInUserNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSignInUserNameEditText == null) {
        break missingId;
      }

      // The header is looked up last, so its absence is reported only when the six earlier views
      // were all found.
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      EnrollmentHeaderDetailBinding binding_headerLayout = EnrollmentHeaderDetailBinding.bind(headerLayout);

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityEnrollmentSignInBinding((LinearLayout) rootView, binding_continueButton,
          enrollmentSignInHelpTextView, enrollmentSignInPasswordEditText,
          enrollmentSignInPasswordErrorTextView, enrollmentSignInShowPasswordTextView,
          enrollmentSignInUserNameEditText, binding_headerLayout);
    }
    // For example, a missing password field leaves id at R.id.enrollmentSignInPasswordEditText,
    // and the message ends with ":id/enrollmentSignInPasswordEditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
