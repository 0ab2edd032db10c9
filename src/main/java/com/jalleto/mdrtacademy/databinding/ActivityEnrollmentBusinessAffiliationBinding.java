/*
 * Holds typed references to the views of the business affiliation enrollment layout: a header, a
 * continue button, the affiliated and independent choice rows, a select-from-list row, a
 * return-home action and four text views. inflate creates the layout and passes its root to bind,
 * which resolves all ten views by ID. The private constructor only stores what bind found. The two
 * included sections, header and continue button, are wrapped in their own bindings so their inner
 * views stay reachable through them. Nothing changes after construction.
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

import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;

public final class ActivityEnrollmentBusinessAffiliationBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; bind casts it to LinearLayout only after every
   * child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionReturnToMyHome;

  /**
   * Typed as the carbon library's RelativeLayout, so the view carrying this ID must be that class,
   * not the platform RelativeLayout, or the cast at lookup fails.
   */
  @NonNull
  public final RelativeLayout actionSelectFromList;

  /**
   * Nested binding for the included continue button; bind builds it from the view found under
   * continue_button.
   */
  @NonNull
  public final EnrollmentContinueButtonBinding continueButton;

  /**
   * Nested binding for the included header section, built the same way as continueButton.
   */
  @NonNull
  public final EnrollmentHeaderDetailBinding enrollmentHeader;

  @NonNull
  public final CheckedTextView optionSelectIsAffiliated;

  @NonNull
  public final CheckedTextView optionSelectIsIndependent;

  @NonNull
  public final TextView txtAffiliationSelectedName;

  @NonNull
  public final TextView txtAffiliationTypeTitle;

  @NonNull
  public final TextView txtProductionHeadline;

  @NonNull
  public final TextView txtProductionSubHeadline;

  private ActivityEnrollmentBusinessAffiliationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionReturnToMyHome, @NonNull RelativeLayout actionSelectFromList,
      @NonNull EnrollmentContinueButtonBinding continueButton,
      @NonNull EnrollmentHeaderDetailBinding enrollmentHeader,
      @NonNull CheckedTextView optionSelectIsAffiliated,
      @NonNull CheckedTextView optionSelectIsIndependent,
      @NonNull TextView txtAffiliationSelectedName, @NonNull TextView txtAffiliationTypeTitle,
      @NonNull TextView txtProductionHeadline, @NonNull TextView txtProductionSubHeadline) {
    this.rootView = rootView;
    this.actionReturnToMyHome = actionReturnToMyHome;
    this.actionSelectFromList = actionSelectFromList;
    this.continueButton = continueButton;
    this.enrollmentHeader = enrollmentHeader;
    this.optionSelectIsAffiliated = optionSelectIsAffiliated;
    this.optionSelectIsIndependent = optionSelectIsIndependent;
    this.txtAffiliationSelectedName = txtAffiliationSelectedName;
    this.txtAffiliationTypeTitle = txtAffiliationTypeTitle;
    this.txtProductionHeadline = txtProductionHeadline;
    this.txtProductionSubHeadline = txtProductionSubHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollmentBusinessAffiliationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentBusinessAffiliationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enrollment_business_affiliation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentBusinessAffiliationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.action_return_to_my_home;
      // findChildViewById is generic, so the declared type is enforced by a cast at each
      // assignment; a view with the right ID but the wrong class throws ClassCastException rather
      // than breaking out.
      TextView actionReturnToMyHome = ViewBindings.findChildViewById(rootView, id);
      if (actionReturnToMyHome == null) {
        break missingId;
      }

      id = R.id.action_select_from_list;
      RelativeLayout actionSelectFromList = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectFromList == null) {
        break missingId;
      }

      id = R.id.continue_button;
      // Included layouts are looked up as plain Views and then handed to their own binding's bind,
      // so the continue button's inner views are resolved here, before the header or any later
      // lookup.
      View continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      EnrollmentContinueButtonBinding binding_continueButton = EnrollmentContinueButtonBinding.bind(continueButton);

      id = R.id.enrollmentHeader;
      View enrollmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentHeader == null) {
        break missingId;
      }
      // The header binding is built at this point, after the continue button's nested bind, so a
      // failure in either nested bind surfaces in that order.
      EnrollmentHeaderDetailBinding binding_enrollmentHeader = EnrollmentHeaderDetailBinding.bind(enrollmentHeader);

      id = R.id.option_select_is_affiliated;
      CheckedTextView optionSelectIsAffiliated = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectIsAffiliated == null) {
        break missingId;
      }

      id = R.id.option_select_is_independent;
      CheckedTextView optionSelectIsIndependent = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectIsIndependent == null) {
        break missingId;
      }

      id = R.id.txt_affiliation_selected_name;
      TextView txtAffiliationSelectedName = ViewBindings.findChildViewById(rootView, id);
      if (txtAffiliationSelectedName == null) {
        break missingId;
      }

      id = R.id.txt_affiliation_type_title;
      TextView txtAffiliationTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAffiliationTypeTitle == null) {
        break missingId;
      }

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

      // All ten lookups succeeded; the root is cast here and the resolved views are passed in the
      // constructor's parameter order.
      return new ActivityEnrollmentBusinessAffiliationBinding((LinearLayout) rootView,
          actionReturnToMyHome, actionSelectFromList, binding_continueButton,
          binding_enrollmentHeader, optionSelectIsAffiliated, optionSelectIsIndependent,
          txtAffiliationSelectedName, txtAffiliationTypeTitle, txtProductionHeadline,
          txtProductionSubHeadline);
    }
    // The numeric ID is converted to its resource name for the message. Since lookups follow field
    // order, a layout missing both action_return_to_my_home and txt_production_headline reports
    // only action_return_to_my_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
