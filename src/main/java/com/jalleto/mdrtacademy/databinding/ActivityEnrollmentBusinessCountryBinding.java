/*
 * Holds typed references to the views of the business country enrollment layout: a country
 * selector row, an editable country row, a return-home action, a continue button, a header and two
 * production text views. inflate creates the layout and passes its root to bind. bind finds all
 * seven views by ID, binds the two included sections through their own bindings, and hands
 * everything to the private constructor, which only stores the references. The first view that
 * cannot be found ends bind with a NullPointerException naming its ID.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.AccountEditableRowComponent;

public final class ActivityEnrollmentBusinessCountryBinding implements ViewBinding {
  /**
   * Root of this layout, the platform LinearLayout imported above; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Written fully qualified because the simple name LinearLayout already refers to
   * android.widget.LinearLayout in this file; this field must be the carbon library class.
   */
  @NonNull
  public final carbon.widget.LinearLayout actionOpenCountrySelector;

  @NonNull
  public final TextView actionReturnToMyHome;

  @NonNull
  public final EnrollmentContinueButtonBinding continueButton;

  /**
   * A component view from the app's ui.components package, found directly by ID rather than
   * wrapped in a nested binding.
   */
  @NonNull
  public final AccountEditableRowComponent editableRowCountry;

  @NonNull
  public final EnrollmentHeaderDetailBinding enrollmentHeader;

  @NonNull
  public final TextView txtProductionHeadline;

  @NonNull
  public final TextView txtProductionSubHeadline;

  private ActivityEnrollmentBusinessCountryBinding(@NonNull LinearLayout rootView,
      @NonNull carbon.widget.LinearLayout actionOpenCountrySelector,
      @NonNull TextView actionReturnToMyHome,
      @NonNull EnrollmentContinueButtonBinding continueButton,
      @NonNull AccountEditableRowComponent editableRowCountry,
      @NonNull EnrollmentHeaderDetailBinding enrollmentHeader,
      @NonNull TextView txtProductionHeadline, @NonNull TextView txtProductionSubHeadline) {
    this.rootView = rootView;
    this.actionOpenCountrySelector = actionOpenCountrySelector;
    this.actionReturnToMyHome = actionReturnToMyHome;
    this.continueButton = continueButton;
    this.editableRowCountry = editableRowCountry;
    this.enrollmentHeader = enrollmentHeader;
    this.txtProductionHeadline = txtProductionHeadline;
    this.txtProductionSubHeadline = txtProductionSubHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollmentBusinessCountryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentBusinessCountryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enrollment_business_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentBusinessCountryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.action_open_country_selector;
      // The generic lookup's result is cast to the carbon LinearLayout at this assignment, so a
      // platform LinearLayout with this ID throws ClassCastException here.
      carbon.widget.LinearLayout actionOpenCountrySelector = ViewBindings.findChildViewById(rootView, id);
      if (actionOpenCountrySelector == null) {
        break missingId;
      }

      id = R.id.action_return_to_my_home;
      TextView actionReturnToMyHome = ViewBindings.findChildViewById(rootView, id);
      if (actionReturnToMyHome == null) {
        break missingId;
      }

      id = R.id.continue_button;
      // The continue button is found as a plain View and wrapped by its own binding's bind, which
      // resolves its inner views before the lookups below run.
      View continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      EnrollmentContinueButtonBinding binding_continueButton = EnrollmentContinueButtonBinding.bind(continueButton);

      id = R.id.editable_row_country;
      // Assigning to AccountEditableRowComponent enforces that class by a cast, so a different
      // view type with this ID fails with ClassCastException.
      AccountEditableRowComponent editableRowCountry = ViewBindings.findChildViewById(rootView, id);
      if (editableRowCountry == null) {
        break missingId;
      }

      id = R.id.enrollmentHeader;
      View enrollmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentHeader == null) {
        break missingId;
      }
      // Second nested bind; it runs only after the selector, return action, continue button and
      // country row were all found.
      EnrollmentHeaderDetailBinding binding_enrollmentHeader = EnrollmentHeaderDetailBinding.bind(enrollmentHeader);

      id = R.id.txt_production_headline;
      TextView txtProductionHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtProductionHeadline == null) {
        break missingId;
      }

      id = R.id.txt_production_sub_headline;
      TextView txtProductionSubHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtProductionSubHeadline == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to the platform LinearLayout here and the views
      // are passed in the constructor's order.
      return new ActivityEnrollmentBusinessCountryBinding((LinearLayout) rootView,
          actionOpenCountrySelector, actionReturnToMyHome, binding_continueButton,
          editableRowCountry, binding_enrollmentHeader, txtProductionHeadline,
          txtProductionSubHeadline);
    }
    // Resolves the resource name of the first missing ID. For example, if both continue_button and
    // txt_production_headline are absent, the message names continue_button, because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
