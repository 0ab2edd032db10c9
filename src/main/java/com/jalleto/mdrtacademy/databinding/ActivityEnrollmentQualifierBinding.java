/*
 * Binds the enrollment qualifier screen, whose root is a RelativeLayout, to three required
 * children: a return-home text view, a continue button and a header. The last two are wrapped in
 * their own binding classes. inflate creates the views and calls bind; bind throws on the first ID
 * it cannot find.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityEnrollmentQualifierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionReturnToMyHome;

  @NonNull
  public final EnrollmentContinueButtonBinding enrollmentContinueButton;

  @NonNull
  public final EnrollmentHeaderDetailBinding enrollmentHeader;

  private ActivityEnrollmentQualifierBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionReturnToMyHome,
      @NonNull EnrollmentContinueButtonBinding enrollmentContinueButton,
      @NonNull EnrollmentHeaderDetailBinding enrollmentHeader) {
    this.rootView = rootView;
    this.actionReturnToMyHome = actionReturnToMyHome;
    this.enrollmentContinueButton = enrollmentContinueButton;
    this.enrollmentHeader = enrollmentHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollmentQualifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentQualifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, reaches bind; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_enrollment_qualifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentQualifierBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.action_return_to_my_home;
      TextView actionReturnToMyHome = ViewBindings.findChildViewById(rootView, id);
      if (actionReturnToMyHome == null) {
        break missingId;
      }

      // This screen looks the button up under enrollmentContinueButton, while the profile and
      // sign-in screens use continue_button, so the layouts must keep their matching IDs.
      id = R.id.enrollmentContinueButton;
      View enrollmentContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentContinueButton == null) {
        break missingId;
      }
      EnrollmentContinueButtonBinding binding_enrollmentContinueButton = EnrollmentContinueButtonBinding.bind(enrollmentContinueButton);

      id = R.id.enrollmentHeader;
      View enrollmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentHeader == null) {
        break missingId;
      }
      EnrollmentHeaderDetailBinding binding_enrollmentHeader = EnrollmentHeaderDetailBinding.bind(enrollmentHeader);

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ActivityEnrollmentQualifierBinding((RelativeLayout) rootView, actionReturnToMyHome,
          binding_enrollmentContinueButton, binding_enrollmentHeader);
    }
    // For example, if the header is absent, the message ends with ":id/enrollmentHeader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
