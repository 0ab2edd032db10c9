/*
 * Binds the enrollment profile screen's layout to typed fields. inflate turns
 * activity_enrollment_profile into views and passes the root to bind. bind looks up nineteen child
 * views by ID and wraps them, with the root, in one holder whose fields never change. The continue
 * button and the header are handed to their own binding classes, so their inner views are reached
 * through those nested objects. If any required view is absent, bind stops at the first missing
 * one and throws, so a partly filled holder is never returned.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * Only bind creates instances, and only after every lookup has returned non-null, so each public
 * field refers to a real view for the life of the holder.
 */
public final class ActivityEnrollmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming root to LinearLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionReturnToMyHome;

  /**
   * Holds a nested binding rather than a View; the button's own views are read through this
   * object.
   */
  @NonNull
  public final EnrollmentContinueButtonBinding continueButton;

  /**
   * Nested binding for the shared header, built from the view found under the enrollmentHeader ID.
   */
  @NonNull
  public final EnrollmentHeaderDetailBinding enrollmentHeader;

  @NonNull
  public final EditText enrollmentProfileBirthYearEditText;

  @NonNull
  public final ImageView enrollmentProfileCountryArrow;

  @NonNull
  public final EditText enrollmentProfileCountryCodeEditText;

  @NonNull
  public final TextView enrollmentProfileDesignationHelpTextView;

  @NonNull
  public final EditText enrollmentProfileDesignationOne;

  @NonNull
  public final ImageView enrollmentProfileDesignationOneArrow;

  @NonNull
  public final EditText enrollmentProfileDesignationTwo;

  @NonNull
  public final ImageView enrollmentProfileDesignationTwoArrow;

  @NonNull
  public final TextView enrollmentProfileDesignationTwoTitleTextView;

  @NonNull
  public final EditText enrollmentProfileFirstNameEditText;

  @NonNull
  public final ImageView enrollmentProfileGenderArrow;

  @NonNull
  public final EditText enrollmentProfileGenderEditText;

  @NonNull
  public final EditText enrollmentProfileLastName;

  @NonNull
  public final EditText enrollmentProfilePhoneNumberEditText;

  @NonNull
  public final ImageView enrollmentProfilePhoneTypeArrow;

  @NonNull
  public final EditText enrollmentProfilePhoneTypeEditText;

  /**
   * Private so the only way in is bind, which has already checked every argument for null.
   */
  private ActivityEnrollmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionReturnToMyHome, @NonNull EnrollmentContinueButtonBinding continueButton,
      @NonNull EnrollmentHeaderDetailBinding enrollmentHeader,
      @NonNull EditText enrollmentProfileBirthYearEditText,
      @NonNull ImageView enrollmentProfileCountryArrow,
      @NonNull EditText enrollmentProfileCountryCodeEditText,
      @NonNull TextView enrollmentProfileDesignationHelpTextView,
      @NonNull EditText enrollmentProfileDesignationOne,
      @NonNull ImageView enrollmentProfileDesignationOneArrow,
      @NonNull EditText enrollmentProfileDesignationTwo,
      @NonNull ImageView enrollmentProfileDesignationTwoArrow,
      @NonNull TextView enrollmentProfileDesignationTwoTitleTextView,
      @NonNull EditText enrollmentProfileFirstNameEditText,
      @NonNull ImageView enrollmentProfileGenderArrow,
      @NonNull EditText enrollmentProfileGenderEditText,
      @NonNull EditText enrollmentProfileLastName,
      @NonNull EditText enrollmentProfilePhoneNumberEditText,
      @NonNull ImageView enrollmentProfilePhoneTypeArrow,
      @NonNull EditText enrollmentProfilePhoneTypeEditText) {
    this.rootView = rootView;
    this.actionReturnToMyHome = actionReturnToMyHome;
    this.continueButton = continueButton;
    this.enrollmentHeader = enrollmentHeader;
    this.enrollmentProfileBirthYearEditText = enrollmentProfileBirthYearEditText;
    this.enrollmentProfileCountryArrow = enrollmentProfileCountryArrow;
    this.enrollmentProfileCountryCodeEditText = enrollmentProfileCountryCodeEditText;
    this.enrollmentProfileDesignationHelpTextView = enrollmentProfileDesignationHelpTextView;
    this.enrollmentProfileDesignationOne = enrollmentProfileDesignationOne;
    this.enrollmentProfileDesignationOneArrow = enrollmentProfileDesignationOneArrow;
    this.enrollmentProfileDesignationTwo = enrollmentProfileDesignationTwo;
    this.enrollmentProfileDesignationTwoArrow = enrollmentProfileDesignationTwoArrow;
    this.enrollmentProfileDesignationTwoTitleTextView = enrollmentProfileDesignationTwoTitleTextView;
    this.enrollmentProfileFirstNameEditText = enrollmentProfileFirstNameEditText;
    this.enrollmentProfileGenderArrow = enrollmentProfileGenderArrow;
    this.enrollmentProfileGenderEditText = enrollmentProfileGenderEditText;
    this.enrollmentProfileLastName = enrollmentProfileLastName;
    this.enrollmentProfilePhoneNumberEditText = enrollmentProfilePhoneNumberEditText;
    this.enrollmentProfilePhoneTypeArrow = enrollmentProfilePhoneTypeArrow;
    this.enrollmentProfilePhoneTypeEditText = enrollmentProfilePhoneTypeEditText;
  }

  /**
   * Returns the same view that was passed to bind, which is what an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching. The root's XML layout
   * parameters are then resolved without a parent.
   */
  @NonNull
  public static ActivityEnrollmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is requested. With true, the inflater returns the
    // parent rather than the new root, and bind would then look up and cast the wrong view. The
    // parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.activity_enrollment_profile, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view in a fixed order. The first one that is missing decides the error
   * message, so reordering the lookups changes which ID is reported when several are absent.
   */
  @NonNull
  public static ActivityEnrollmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every successful path returns from inside this labeled block. A break jumps past the return
    // to the throw below, with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup, not after it, so that on a break it names the view that was
      // not found.
      id = R.id.action_return_to_my_home;
      TextView actionReturnToMyHome = ViewBindings.findChildViewById(rootView, id);
      if (actionReturnToMyHome == null) {
        break missingId;
      }

      id = R.id.continue_button;
      View continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always gets a real view.
      EnrollmentContinueButtonBinding binding_continueButton = EnrollmentContinueButtonBinding.bind(continueButton);

      id = R.id.enrollmentHeader;
      View enrollmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentHeader == null) {
        break missingId;
      }
      EnrollmentHeaderDetailBinding binding_enrollmentHeader = EnrollmentHeaderDetailBinding.bind(enrollmentHeader);

      id = R.id.enrollmentProfileBirthYearEditText;
      EditText enrollmentProfileBirthYearEditText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfileBirthYearEditText == null) {
        break missingId;
      }

      id = R.id.enrollmentProfileCountryArrow;
      ImageView enrollmentProfileCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfileCountryArrow == null) {
        break missingId;
      }

      id = R.id.enrollmentProfileCountryCodeEditText;
      EditText enrollmentProfileCountryCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfileCountryCodeEditText == null) {
        break missingId;
      }

      id = R.id.enrollmentProfileDesignationHelpTextView;
      TextView enrollmentProfileDesignationHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfileDesignationHelpTextView == null) {
        break missingId;
      }

      id = R.id.enrollmentProfileDesignationOne;
      EditText enrollmentProfileDesignationOne = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfileDesignationOne == null) {
        break missingId;
      }

      id = R.id.enrollmentProfileDesignationOneArrow;
      ImageView enrollmentProfileDesignationOneArrow = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfileDesignationOneArrow == null) {
        break missingId;
      }

      id = R.id.enrollmentProfileDesignationTwo;
      EditText enrollmentProfileDesignationTwo = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfileDesignationTwo == null) {
        break missingId;
      }

      id = R.id.enrollmentProfileDesignationTwoArrow;
      ImageView enrollmentProfileDesignationTwoArrow = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfileDesignationTwoArrow == null) {
        break missingId;
      }

      id = R.id.enrollmentProfileDesignationTwoTitleTextView;
      TextView enrollmentProfileDesignationTwoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfileDesignationTwoTitleTextView == null) {
        break missingId;
      }

      id = R.id.enrollmentProfileFirstNameEditText;
      EditText enrollmentProfileFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfileFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.enrollmentProfileGenderArrow;
      ImageView enrollmentProfileGenderArrow = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfileGenderArrow == null) {
        break missingId;
      }

      id = R.id.enrollmentProfileGenderEditText;
      EditText enrollmentProfileGenderEditText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfileGenderEditText == null) {
        break missingId;
      }

      id = R.id.enrollmentProfileLastName;
      EditText enrollmentProfileLastName = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfileLastName == null) {
        break missingId;
      }

      id = R.id.enrollmentProfilePhoneNumberEditText;
      EditText enrollmentProfilePhoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfilePhoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.enrollmentProfilePhoneTypeArrow;
      ImageView enrollmentProfilePhoneTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfilePhoneTypeArrow == null) {
        break missingId;
      }

      id = R.id.enrollmentProfilePhoneTypeEditText;
      EditText enrollmentProfilePhoneTypeEditText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProfilePhoneTypeEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view error if the root is not a
      // LinearLayout.
      return new ActivityEnrollmentProfileBinding((LinearLayout) rootView, actionReturnToMyHome,
          binding_continueButton, binding_enrollmentHeader, enrollmentProfileBirthYearEditText,
          enrollmentProfileCountryArrow, enrollmentProfileCountryCodeEditText,
          enrollmentProfileDesignationHelpTextView, enrollmentProfileDesignationOne,
          enrollmentProfileDesignationOneArrow, enrollmentProfileDesignationTwo,
          enrollmentProfileDesignationTwoArrow, enrollmentProfileDesignationTwoTitleTextView,
          enrollmentProfileFirstNameEditText, enrollmentProfileGenderArrow,
          enrollmentProfileGenderEditText, enrollmentProfileLastName,
          enrollmentProfilePhoneNumberEditText, enrollmentProfilePhoneTypeArrow,
          enrollmentProfilePhoneTypeEditText);
    }
    // getResourceName yields a "package:type/entry" string. For example, if the first three
    // lookups succeed and the birth year field is missing, id is
    // R.id.enrollmentProfileBirthYearEditText and the message ends with
    // ":id/enrollmentProfileBirthYearEditText".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time instead of leaving
    // a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
