/*
 * Binds the views of the activity_terms_agreement layout to typed fields so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up six required children by id in a fixed order and builds the instance only
 * when all six are found; a missing one raises NullPointerException naming its resource. The
 * continue button is an included layout, so its view is wrapped in its own binding class rather
 * than stored as a plain view.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

public final class ActivityTermsAgreementBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot, which the ViewBinding
   * interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxAgreeToTerms;

  @NonNull
  public final EnrollmentContinueButtonBinding continueButton;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Typed as carbon.widget.LinearLayout from the import, not the android.widget class, so the view
   * at this id must be that class or a subclass.
   */
  @NonNull
  public final LinearLayout llCheckboxContainer;

  @NonNull
  public final TextView obTermsPolicyTextView;

  @NonNull
  public final TextView txtTermsHeader;

  private ActivityTermsAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxAgreeToTerms, @NonNull EnrollmentContinueButtonBinding continueButton,
      @NonNull ImageView imgLogo, @NonNull LinearLayout llCheckboxContainer,
      @NonNull TextView obTermsPolicyTextView, @NonNull TextView txtTermsHeader) {
    this.rootView = rootView;
    this.checkboxAgreeToTerms = checkboxAgreeToTerms;
    this.continueButton = continueButton;
    this.imgLogo = imgLogo;
    this.llCheckboxContainer = llCheckboxContainer;
    this.obTermsPolicyTextView = obTermsPolicyTextView;
    this.txtTermsHeader = txtTermsHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own top view, which
    // bind needs; a given parent still supplies layout params, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.activity_terms_agreement, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so a parent is
    // required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAgreementBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.checkbox_agree_to_terms;
      CheckBox checkboxAgreeToTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreeToTerms == null) {
        break missingId;
      }

      id = R.id.continue_button;
      View continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      EnrollmentContinueButtonBinding binding_continueButton = EnrollmentContinueButtonBinding.bind(continueButton);

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_checkbox_container;
      LinearLayout llCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.ob_terms_policy_text_view;
      TextView obTermsPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (obTermsPolicyTextView == null) {
        break missingId;
      }

      id = R.id.txt_terms_header;
      TextView txtTermsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTermsAgreementBinding((RelativeLayout) rootView, checkboxAgreeToTerms,
          binding_continueButton, imgLogo, llCheckboxContainer, obTermsPolicyTextView,
          txtTermsHeader);
    }
    // Reached only through a break, so id still holds the lookup that failed: if img_logo is
    // absent, the message names img_logo, and later ids were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
