/*
 * Holds typed references to the views of the enrollment sign-up layout, so callers avoid repeated
 * id lookups. A caller gets an instance in one of two ways: from inflate, which builds the layout
 * and hands its root to bind, or by calling bind on an existing view tree. bind resolves every
 * required id in a fixed order and wraps the two included sections in their own binding types. It
 * then either returns a fully populated instance or throws, naming the first id it could not find.
 * All references are final, so an instance keeps the views it was bound to.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalleto.mdrtacademy.R;

/**
 * Instances come only from bind, which reaches the constructor after every lookup has returned a
 * view, so each public field is non-null for the life of the instance.
 */
public final class ActivityEnrollmentSignUpBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is an android.widget.RelativeLayout, while the
   * unqualified LinearLayout used in this class is the carbon widget type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as carbon.widget.LinearLayout through the import, unlike the two fully qualified
   * android.widget.LinearLayout fields below. The typed assignment in bind fails with
   * ClassCastException if the layout uses another class for this id.
   */
  @NonNull
  public final LinearLayout actionTermsAgreementContainer;

  /**
   * A binding of an included section rather than a plain view, built in bind from the view found
   * under continue_button.
   */
  @NonNull
  public final EnrollmentContinueButtonBinding continueButton;

  @NonNull
  public final TextView emailLabelTextView;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final android.widget.LinearLayout enrollmentCreateBackgroundLayout;

  @NonNull
  public final android.widget.LinearLayout enrollmentCreateLayout;

  @NonNull
  public final TextInputEditText enrollmentCreatePasswordEditText;

  @NonNull
  public final ScrollView enrollmentCreateScrollView;

  @NonNull
  public final CheckBox enrollmentCreateUserCheckBox;

  @NonNull
  public final TextInputEditText enrollmentCreateUserEmailEditText;

  /**
   * Also a nested binding, built from the view found under the enrollmentHeader id.
   */
  @NonNull
  public final EnrollmentHeaderBinding enrollmentHeader;

  @NonNull
  public final TextView obTermsPolicyTextView;

  @NonNull
  public final TextView passwordExtraHelperTextView;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView passwordLabelTextView;

  /**
   * Private, so that only bind can create an instance, and only after all fifteen lookups have
   * succeeded.
   */
  private ActivityEnrollmentSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionTermsAgreementContainer,
      @NonNull EnrollmentContinueButtonBinding continueButton,
      @NonNull TextView emailLabelTextView, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull android.widget.LinearLayout enrollmentCreateBackgroundLayout,
      @NonNull android.widget.LinearLayout enrollmentCreateLayout,
      @NonNull TextInputEditText enrollmentCreatePasswordEditText,
      @NonNull ScrollView enrollmentCreateScrollView,
      @NonNull CheckBox enrollmentCreateUserCheckBox,
      @NonNull TextInputEditText enrollmentCreateUserEmailEditText,
      @NonNull EnrollmentHeaderBinding enrollmentHeader, @NonNull TextView obTermsPolicyTextView,
      @NonNull TextView passwordExtraHelperTextView,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView passwordLabelTextView) {
    this.rootView = rootView;
    this.actionTermsAgreementContainer = actionTermsAgreementContainer;
    this.continueButton = continueButton;
    this.emailLabelTextView = emailLabelTextView;
    this.emailTextInputLayout = emailTextInputLayout;
    this.enrollmentCreateBackgroundLayout = enrollmentCreateBackgroundLayout;
    this.enrollmentCreateLayout = enrollmentCreateLayout;
    this.enrollmentCreatePasswordEditText = enrollmentCreatePasswordEditText;
    this.enrollmentCreateScrollView = enrollmentCreateScrollView;
    this.enrollmentCreateUserCheckBox = enrollmentCreateUserCheckBox;
    this.enrollmentCreateUserEmailEditText = enrollmentCreateUserEmailEditText;
    this.enrollmentHeader = enrollmentHeader;
    this.obTermsPolicyTextView = obTermsPolicyTextView;
    this.passwordExtraHelperTextView = passwordExtraHelperTextView;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordLabelTextView = passwordLabelTextView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; it is the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityEnrollmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly. The inflater is never told to attach, so a given parent only supplies the root's
   * layout params until the explicit addView.
   */
  @NonNull
  public static ActivityEnrollmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enrollment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id in the order below. Throws
   * ClassCastException if rootView is not a RelativeLayout or if a found view is not of its
   * field's type.
   */
  @NonNull
  public static ActivityEnrollmentSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. For example, if continue_button is present but emailLabelTextView is not, the
    // message names emailLabelTextView, even though the continue button binding was already built.
    missingId: {
      id = R.id.action_terms_agreement_container;
      LinearLayout actionTermsAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionTermsAgreementContainer == null) {
        break missingId;
      }

      id = R.id.continue_button;
      View continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      // The wrapping happens before the remaining lookups, so this nested bind runs even when a
      // later id turns out to be missing.
      EnrollmentContinueButtonBinding binding_continueButton = EnrollmentContinueButtonBinding.bind(continueButton);

      id = R.id.emailLabelTextView;
      TextView emailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelTextView == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.enrollmentCreateBackgroundLayout;
      android.widget.LinearLayout enrollmentCreateBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentCreateBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.enrollmentCreateLayout;
      android.widget.LinearLayout enrollmentCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentCreateLayout == null) {
        break missingId;
      }

      id = R.id.enrollmentCreatePasswordEditText;
      TextInputEditText enrollmentCreatePasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentCreatePasswordEditText == null) {
        break missingId;
      }

      id = R.id.enrollmentCreateScrollView;
      ScrollView enrollmentCreateScrollView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentCreateScrollView == null) {
        break missingId;
      }

      id = R.id.enrollmentCreateUserCheckBox;
      CheckBox enrollmentCreateUserCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentCreateUserCheckBox == null) {
        break missingId;
      }

      id = R.id.enrollmentCreateUserEmailEditText;
      TextInputEditText enrollmentCreateUserEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentCreateUserEmailEditText == null) {
        break missingId;
      }

      id = R.id.enrollmentHeader;
      View enrollmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentHeader == null) {
        break missingId;
      }
      EnrollmentHeaderBinding binding_enrollmentHeader = EnrollmentHeaderBinding.bind(enrollmentHeader);

      id = R.id.ob_terms_policy_text_view;
      TextView obTermsPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (obTermsPolicyTextView == null) {
        break missingId;
      }

      id = R.id.passwordExtraHelperTextView;
      TextView passwordExtraHelperTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordExtraHelperTextView == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordLabelTextView;
      TextView passwordLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabelTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is an
      // android.widget.RelativeLayout.
      return new ActivityEnrollmentSignUpBinding((RelativeLayout) rootView,
          actionTermsAgreementContainer, binding_continueButton, emailLabelTextView,
          emailTextInputLayout, enrollmentCreateBackgroundLayout, enrollmentCreateLayout,
          enrollmentCreatePasswordEditText, enrollmentCreateScrollView,
          enrollmentCreateUserCheckBox, enrollmentCreateUserEmailEditText,
          binding_enrollmentHeader, obTermsPolicyTextView, passwordExtraHelperTextView,
          passwordInputLayout, passwordLabelTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
