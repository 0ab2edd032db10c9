/*
 * Wraps the views of the activity_enrollment_payment layout in typed final fields so callers need
 * no repeated ID lookups. Either inflate method builds the view tree and hands it to bind. bind
 * looks up every required child by ID, wraps the two included layouts in their own binding
 * classes, and calls the private constructor only once all lookups succeed. A missing child stops
 * binding with a NullPointerException naming its resource, so a returned instance never holds a
 * null field. Instances keep no state beyond the references captured at bind time.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.card.CardView;
import com.jalleto.mdrtacademy.R;

public final class ActivityEnrollmentPaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by passing the included root found under R.id.action_btn_submit_payment
   * to EnrollmentContinueButtonBinding.bind; that layout's own children are reached through it,
   * not through this class.
   */
  @NonNull
  public final EnrollmentContinueButtonBinding actionBtnSubmitPayment;

  @NonNull
  public final TextView actionReturnToMyHome;

  /**
   * Nested binding built the same way from the included root found under R.id.enrollmentHeader.
   */
  @NonNull
  public final EnrollmentHeaderDetailBinding enrollmentHeader;

  @NonNull
  public final TextView layoutTxtAcademyMembership;

  @NonNull
  public final LinearLayout llExpirationContainer;

  /**
   * Typed as the CardView imported from the Adyen checkout library; if the view under
   * payment_card_view is of another class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView paymentCardView;

  @NonNull
  public final Spinner spinnerPaymentMethods;

  @NonNull
  public final TextView txtHeaderPaymentMethods;

  @NonNull
  public final TextView txtMembershipExpiration;

  @NonNull
  public final TextView txtMembershipFee;

  @NonNull
  public final TextView txtOtherPaymentDisclaimer;

  /**
   * Held as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vDashedLine;

  @NonNull
  public final TextView vExpiresLabel;

  @NonNull
  public final TextView vMembershipFeeLabel;

  /**
   * Private so that bind, after confirming every view exists, is the only way to create an
   * instance; it only stores the references.
   */
  private ActivityEnrollmentPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull EnrollmentContinueButtonBinding actionBtnSubmitPayment,
      @NonNull TextView actionReturnToMyHome, @NonNull EnrollmentHeaderDetailBinding enrollmentHeader,
      @NonNull TextView layoutTxtAcademyMembership, @NonNull LinearLayout llExpirationContainer,
      @NonNull CardView paymentCardView, @NonNull Spinner spinnerPaymentMethods,
      @NonNull TextView txtHeaderPaymentMethods, @NonNull TextView txtMembershipExpiration,
      @NonNull TextView txtMembershipFee, @NonNull TextView txtOtherPaymentDisclaimer,
      @NonNull View vDashedLine, @NonNull TextView vExpiresLabel,
      @NonNull TextView vMembershipFeeLabel) {
    this.rootView = rootView;
    this.actionBtnSubmitPayment = actionBtnSubmitPayment;
    this.actionReturnToMyHome = actionReturnToMyHome;
    this.enrollmentHeader = enrollmentHeader;
    this.layoutTxtAcademyMembership = layoutTxtAcademyMembership;
    this.llExpirationContainer = llExpirationContainer;
    this.paymentCardView = paymentCardView;
    this.spinnerPaymentMethods = spinnerPaymentMethods;
    this.txtHeaderPaymentMethods = txtHeaderPaymentMethods;
    this.txtMembershipExpiration = txtMembershipExpiration;
    this.txtMembershipFee = txtMembershipFee;
    this.txtOtherPaymentDisclaimer = txtOtherPaymentDisclaimer;
    this.vDashedLine = vDashedLine;
    this.vExpiresLabel = vExpiresLabel;
    this.vMembershipFeeLabel = vMembershipFeeLabel;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to the LinearLayout actually stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityEnrollmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return the
    // parent instead of the layout root that bind needs; the parent still supplies layout params,
    // and attachment happens separately through addView.
    View root = inflater.inflate(R.layout.activity_enrollment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the ID that was not found.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block. For example, if
    // action_return_to_my_home were absent, control breaks with id equal to
    // R.id.action_return_to_my_home, and the later lookups never run.
    missingId: {
      id = R.id.action_btn_submit_payment;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID, which is why every lookup is followed by a null check.
      View actionBtnSubmitPayment = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnSubmitPayment == null) {
        break missingId;
      }
      // The included root is wrapped before the next lookup; the wrapper is stored rather than the
      // raw view.
      EnrollmentContinueButtonBinding binding_actionBtnSubmitPayment = EnrollmentContinueButtonBinding.bind(actionBtnSubmitPayment);

      id = R.id.action_return_to_my_home;
      TextView actionReturnToMyHome = ViewBindings.findChildViewById(rootView, id);
      if (actionReturnToMyHome == null) {
        break missingId;
      }

      id = R.id.enrollmentHeader;
      View enrollmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentHeader == null) {
        break missingId;
      }
      EnrollmentHeaderDetailBinding binding_enrollmentHeader = EnrollmentHeaderDetailBinding.bind(enrollmentHeader);

      id = R.id.layout_txt_academy_membership;
      TextView layoutTxtAcademyMembership = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtAcademyMembership == null) {
        break missingId;
      }

      id = R.id.ll_expiration_container;
      LinearLayout llExpirationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llExpirationContainer == null) {
        break missingId;
      }

      id = R.id.payment_card_view;
      CardView paymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardView == null) {
        break missingId;
      }

      id = R.id.spinner_payment_methods;
      Spinner spinnerPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentMethods == null) {
        break missingId;
      }

      id = R.id.txt_header_payment_methods;
      TextView txtHeaderPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPaymentMethods == null) {
        break missingId;
      }

      id = R.id.txt_membership_expiration;
      TextView txtMembershipExpiration = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipExpiration == null) {
        break missingId;
      }

      id = R.id.txt_membership_fee;
      TextView txtMembershipFee = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipFee == null) {
        break missingId;
      }

      id = R.id.txt_other_payment_disclaimer;
      TextView txtOtherPaymentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherPaymentDisclaimer == null) {
        break missingId;
      }

      id = R.id.v_dashed_line;
      View vDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (vDashedLine == null) {
        break missingId;
      }

      id = R.id.v_expires_label;
      TextView vExpiresLabel = ViewBindings.findChildViewById(rootView, id);
      if (vExpiresLabel == null) {
        break missingId;
      }

      id = R.id.v_membership_fee_label;
      TextView vMembershipFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (vMembershipFeeLabel == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; arguments are positional and must follow
      // the constructor's order.
      return new ActivityEnrollmentPaymentBinding((LinearLayout) rootView,
          binding_actionBtnSubmitPayment, actionReturnToMyHome, binding_enrollmentHeader,
          layoutTxtAcademyMembership, llExpirationContainer, paymentCardView,
          spinnerPaymentMethods, txtHeaderPaymentMethods, txtMembershipExpiration,
          txtMembershipFee, txtOtherPaymentDisclaimer, vDashedLine, vExpiresLabel,
          vMembershipFeeLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view. For example, a missing card view gives a message ending in id/payment_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
