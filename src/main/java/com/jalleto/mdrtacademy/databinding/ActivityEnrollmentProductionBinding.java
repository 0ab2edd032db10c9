/*
 * Gives typed access to the views of the activity_enrollment_production layout: two amount inputs,
 * a currency spinner, a set of labels and headers, and two included layouts. The inflate overloads
 * build the tree and delegate to bind. bind resolves each child by ID in a fixed order and
 * converts the two included roots into EnrollmentContinueButtonBinding and
 * EnrollmentHeaderDetailBinding instances. Only then does it call the private constructor. If any
 * child is absent, bind throws NullPointerException carrying that child's resource name, so
 * callers never see a partly filled binding. The fields must match the layout's IDs and view
 * classes, because each lookup result is assigned to a fixed type.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityEnrollmentProductionBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionReturnToMyHome;

  @NonNull
  public final TextView actionShowEligibleProductsOther;

  @NonNull
  public final TextView actionShowEligibleProductsRisk;

  /**
   * Same nested binding class that ActivityEnrollmentPaymentBinding uses, here built from the
   * included root found under R.id.continue_button.
   */
  @NonNull
  public final EnrollmentContinueButtonBinding continueButton;

  /**
   * Built from the included root found under R.id.enrollmentHeader; its children are reached
   * through this nested binding.
   */
  @NonNull
  public final EnrollmentHeaderDetailBinding enrollmentHeader;

  /**
   * Declared as EditText, so the view under input_amount_other must be an EditText or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText inputAmountOther;

  @NonNull
  public final EditText inputAmountRiskProtection;

  /**
   * Found under spinner_currencies; this class only stores the Spinner and sets no adapter or
   * listener on it.
   */
  @NonNull
  public final Spinner spinnerCurrencies;

  @NonNull
  public final TextView tvTotalCommission;

  @NonNull
  public final TextView txtCurrencyAbbrOther;

  @NonNull
  public final TextView txtCurrencyAbbrRisk;

  @NonNull
  public final TextView txtHeaderCurrency;

  @NonNull
  public final TextView txtHeaderOther;

  @NonNull
  public final TextView txtHeaderRisk;

  @NonNull
  public final TextView txtNoteConversionRates;

  @NonNull
  public final TextView txtProductionHeadline;

  @NonNull
  public final TextView txtProductionSubHeadline;

  @NonNull
  public final TextView txtQualificationRequirement;

  /**
   * Private and called only from bind after all eighteen child lookups succeed; every field is
   * final, so each reference is fixed for the life of the binding.
   */
  private ActivityEnrollmentProductionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionReturnToMyHome, @NonNull TextView actionShowEligibleProductsOther,
      @NonNull TextView actionShowEligibleProductsRisk,
      @NonNull EnrollmentContinueButtonBinding continueButton,
      @NonNull EnrollmentHeaderDetailBinding enrollmentHeader,
      @NonNull EditText inputAmountOther, @NonNull EditText inputAmountRiskProtection,
      @NonNull Spinner spinnerCurrencies, @NonNull TextView tvTotalCommission,
      @NonNull TextView txtCurrencyAbbrOther, @NonNull TextView txtCurrencyAbbrRisk,
      @NonNull TextView txtHeaderCurrency, @NonNull TextView txtHeaderOther,
      @NonNull TextView txtHeaderRisk, @NonNull TextView txtNoteConversionRates,
      @NonNull TextView txtProductionHeadline, @NonNull TextView txtProductionSubHeadline,
      @NonNull TextView txtQualificationRequirement) {
    this.rootView = rootView;
    this.actionReturnToMyHome = actionReturnToMyHome;
    this.actionShowEligibleProductsOther = actionShowEligibleProductsOther;
    this.actionShowEligibleProductsRisk = actionShowEligibleProductsRisk;
    this.continueButton = continueButton;
    this.enrollmentHeader = enrollmentHeader;
    this.inputAmountOther = inputAmountOther;
    this.inputAmountRiskProtection = inputAmountRiskProtection;
    this.spinnerCurrencies = spinnerCurrencies;
    this.tvTotalCommission = tvTotalCommission;
    this.txtCurrencyAbbrOther = txtCurrencyAbbrOther;
    this.txtCurrencyAbbrRisk = txtCurrencyAbbrRisk;
    this.txtHeaderCurrency = txtHeaderCurrency;
    this.txtHeaderOther = txtHeaderOther;
    this.txtHeaderRisk = txtHeaderRisk;
    this.txtNoteConversionRates = txtNoteConversionRates;
    this.txtProductionHeadline = txtProductionHeadline;
    this.txtProductionSubHeadline = txtProductionSubHeadline;
    this.txtQualificationRequirement = txtQualificationRequirement;
  }

  /**
   * Returns the stored root as LinearLayout, narrowing the View type declared by the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves attaching the root to the caller.
   */
  @NonNull
  public static ActivityEnrollmentProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate with true would return the parent
    // rather than the layout root that bind must receive; the parent still supplies layout params
    // when non-null.
    View root = inflater.inflate(R.layout.activity_enrollment_production, parent, false);
    // When attachToParent is true, the new root is appended as the last child of parent, after
    // layout params were already applied during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentProductionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because it is assigned before each search, a break
    // leaves it at the first view that was not found.
    int id;
    // Labeled block used as a single failure exit: each null check breaks to the shared error path
    // after the block instead of throwing at its own site.
    missingId: {
      id = R.id.action_return_to_my_home;
      // Returns null rather than throwing when no descendant of rootView has this ID, so each
      // lookup needs the null check that follows it.
      TextView actionReturnToMyHome = ViewBindings.findChildViewById(rootView, id);
      if (actionReturnToMyHome == null) {
        break missingId;
      }

      id = R.id.action_show_eligible_products_other;
      TextView actionShowEligibleProductsOther = ViewBindings.findChildViewById(rootView, id);
      if (actionShowEligibleProductsOther == null) {
        break missingId;
      }

      id = R.id.action_show_eligible_products_risk;
      TextView actionShowEligibleProductsRisk = ViewBindings.findChildViewById(rootView, id);
      if (actionShowEligibleProductsRisk == null) {
        break missingId;
      }

      id = R.id.continue_button;
      // The included root is looked up as a plain View because the nested binding's bind takes a
      // View.
      View continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      // The wrapper is stored, not the raw view, so the included layout's children are reached
      // through it.
      EnrollmentContinueButtonBinding binding_continueButton = EnrollmentContinueButtonBinding.bind(continueButton);

      id = R.id.enrollmentHeader;
      View enrollmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentHeader == null) {
        break missingId;
      }
      EnrollmentHeaderDetailBinding binding_enrollmentHeader = EnrollmentHeaderDetailBinding.bind(enrollmentHeader);

      id = R.id.input_amount_other;
      EditText inputAmountOther = ViewBindings.findChildViewById(rootView, id);
      if (inputAmountOther == null) {
        break missingId;
      }

      id = R.id.input_amount_risk_protection;
      EditText inputAmountRiskProtection = ViewBindings.findChildViewById(rootView, id);
      if (inputAmountRiskProtection == null) {
        break missingId;
      }

      id = R.id.spinner_currencies;
      Spinner spinnerCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrencies == null) {
        break missingId;
      }

      id = R.id.tvTotalCommission;
      TextView tvTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommission == null) {
        break missingId;
      }

      id = R.id.txt_currency_abbr_other;
      TextView txtCurrencyAbbrOther = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyAbbrOther == null) {
        break missingId;
      }

      id = R.id.txt_currency_abbr_risk;
      TextView txtCurrencyAbbrRisk = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyAbbrRisk == null) {
        break missingId;
      }

      id = R.id.txt_header_currency;
      TextView txtHeaderCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderCurrency == null) {
        break missingId;
      }

      id = R.id.txt_header_other;
      TextView txtHeaderOther = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderOther == null) {
        break missingId;
      }

      id = R.id.txt_header_risk;
      TextView txtHeaderRisk = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderRisk == null) {
        break missingId;
      }

      id = R.id.txt_note_conversion_rates;
      TextView txtNoteConversionRates = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteConversionRates == null) {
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

      id = R.id.txt_qualification_requirement;
      TextView txtQualificationRequirement = ViewBindings.findChildViewById(rootView, id);
      if (txtQualificationRequirement == null) {
        break missingId;
      }

      // Only reached if all eighteen lookups succeeded. Arguments are positional in the
      // constructor's order, which is alphabetical by field name, so a new view must go in at the
      // matching position in both places.
      return new ActivityEnrollmentProductionBinding((LinearLayout) rootView,
          actionReturnToMyHome, actionShowEligibleProductsOther, actionShowEligibleProductsRisk,
          binding_continueButton, binding_enrollmentHeader, inputAmountOther,
          inputAmountRiskProtection, spinnerCurrencies, tvTotalCommission, txtCurrencyAbbrOther,
          txtCurrencyAbbrRisk, txtHeaderCurrency, txtHeaderOther, txtHeaderRisk,
          txtNoteConversionRates, txtProductionHeadline, txtProductionSubHeadline,
          txtQualificationRequirement);
    }
    // Example: with txt_note_conversion_rates absent, id still equals
    // R.id.txt_note_conversion_rates, getResourceName returns its package:type/entry name, and the
    // exception message ends with id/txt_note_conversion_rates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
