/*
 * Holds typed references to the views of the business detail enrollment layout: company name, two
 * address lines, city, zip code, state and country rows, a residential checkbox, a return-home
 * action, a continue button and a header. inflate creates the layout and passes the root to bind.
 * bind resolves all eleven views in field order and passes them to the private constructor, which
 * only stores them. The continue button and header are included sections and get their own nested
 * bindings. The six address-related rows are held directly as component views.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.AccountEditableRowComponent;

public final class ActivityEnrollmentBusinessDetailBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; bind casts it to LinearLayout, so the layout's
   * root must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionReturnToMyHome;

  /**
   * A checkable text view whose checked state callers read and toggle; this binding only holds the
   * reference.
   */
  @NonNull
  public final CheckedTextView checkboxIsResidential;

  /**
   * Nested binding for the included continue button, built in bind from the view under
   * continue_button.
   */
  @NonNull
  public final EnrollmentContinueButtonBinding continueButton;

  /**
   * Six AccountEditableRowComponent fields follow, one per address-related row, each bound
   * directly to a single ID with no nested binding.
   */
  @NonNull
  public final AccountEditableRowComponent editableActionCountry;

  @NonNull
  public final AccountEditableRowComponent editableActionState;

  @NonNull
  public final AccountEditableRowComponent editableInputAddress1;

  @NonNull
  public final AccountEditableRowComponent editableInputAddress2;

  @NonNull
  public final AccountEditableRowComponent editableInputCity;

  @NonNull
  public final AccountEditableRowComponent editableInputCompanyName;

  @NonNull
  public final AccountEditableRowComponent editableInputZipCode;

  /**
   * Nested binding for the included header. It is the last field looked up, so the header's nested
   * bind runs only after the other ten views are found.
   */
  @NonNull
  public final EnrollmentHeaderDetailBinding enrollmentHeader;

  private ActivityEnrollmentBusinessDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionReturnToMyHome, @NonNull CheckedTextView checkboxIsResidential,
      @NonNull EnrollmentContinueButtonBinding continueButton,
      @NonNull AccountEditableRowComponent editableActionCountry,
      @NonNull AccountEditableRowComponent editableActionState,
      @NonNull AccountEditableRowComponent editableInputAddress1,
      @NonNull AccountEditableRowComponent editableInputAddress2,
      @NonNull AccountEditableRowComponent editableInputCity,
      @NonNull AccountEditableRowComponent editableInputCompanyName,
      @NonNull AccountEditableRowComponent editableInputZipCode,
      @NonNull EnrollmentHeaderDetailBinding enrollmentHeader) {
    this.rootView = rootView;
    this.actionReturnToMyHome = actionReturnToMyHome;
    this.checkboxIsResidential = checkboxIsResidential;
    this.continueButton = continueButton;
    this.editableActionCountry = editableActionCountry;
    this.editableActionState = editableActionState;
    this.editableInputAddress1 = editableInputAddress1;
    this.editableInputAddress2 = editableInputAddress2;
    this.editableInputCity = editableInputCity;
    this.editableInputCompanyName = editableInputCompanyName;
    this.editableInputZipCode = editableInputZipCode;
    this.enrollmentHeader = enrollmentHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollmentBusinessDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentBusinessDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enrollment_business_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentBusinessDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.action_return_to_my_home;
      // The generic lookup casts to the declared type at each assignment, so a view with the right
      // ID but another class throws ClassCastException instead of breaking out of the block.
      TextView actionReturnToMyHome = ViewBindings.findChildViewById(rootView, id);
      if (actionReturnToMyHome == null) {
        break missingId;
      }

      id = R.id.checkbox_is_residential;
      CheckedTextView checkboxIsResidential = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIsResidential == null) {
        break missingId;
      }

      id = R.id.continue_button;
      // The continue button is found as a plain View and handed to its own binding, which resolves
      // its inner views before the six component rows are looked up.
      View continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      EnrollmentContinueButtonBinding binding_continueButton = EnrollmentContinueButtonBinding.bind(continueButton);

      id = R.id.editable_action_country;
      // The component rows are checked in field order: country, state, address 1, address 2, city,
      // company name, zip code. This order decides which ID a failure reports.
      AccountEditableRowComponent editableActionCountry = ViewBindings.findChildViewById(rootView, id);
      if (editableActionCountry == null) {
        break missingId;
      }

      id = R.id.editable_action_state;
      AccountEditableRowComponent editableActionState = ViewBindings.findChildViewById(rootView, id);
      if (editableActionState == null) {
        break missingId;
      }

      id = R.id.editable_input_address_1;
      AccountEditableRowComponent editableInputAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (editableInputAddress1 == null) {
        break missingId;
      }

      id = R.id.editable_input_address_2;
      AccountEditableRowComponent editableInputAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (editableInputAddress2 == null) {
        break missingId;
      }

      id = R.id.editable_input_city;
      AccountEditableRowComponent editableInputCity = ViewBindings.findChildViewById(rootView, id);
      if (editableInputCity == null) {
        break missingId;
      }

      id = R.id.editable_input_company_name;
      AccountEditableRowComponent editableInputCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editableInputCompanyName == null) {
        break missingId;
      }

      id = R.id.editable_input_zip_code;
      AccountEditableRowComponent editableInputZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editableInputZipCode == null) {
        break missingId;
      }

      id = R.id.enrollmentHeader;
      // Checked last, so a layout missing both editable_input_zip_code and enrollmentHeader
      // reports only editable_input_zip_code.
      View enrollmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentHeader == null) {
        break missingId;
      }
      EnrollmentHeaderDetailBinding binding_enrollmentHeader = EnrollmentHeaderDetailBinding.bind(enrollmentHeader);

      // Reached only after all eleven lookups succeed; the root cast happens here and the views
      // are passed in the constructor's parameter order.
      return new ActivityEnrollmentBusinessDetailBinding((LinearLayout) rootView,
          actionReturnToMyHome, checkboxIsResidential, binding_continueButton,
          editableActionCountry, editableActionState, editableInputAddress1, editableInputAddress2,
          editableInputCity, editableInputCompanyName, editableInputZipCode,
          binding_enrollmentHeader);
    }
    // Converts the ID left by the break into its resource name for the exception message. For
    // example, a missing checkbox_is_residential is reported by that name, not by its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
