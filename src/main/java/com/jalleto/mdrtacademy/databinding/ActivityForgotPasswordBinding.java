/*
 * Binds the views of the forgot-password layout, whose root is an android.widget.RelativeLayout,
 * to typed final fields. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind; bind can also be used on an existing tree. bind checks the twenty-four required
 * ids one after another. It either returns an instance holding every view or throws, naming the
 * first missing id. The layout mixes android and carbon widget classes, so each field's declared
 * type has to match the class the layout uses for that id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalleto.mdrtacademy.R;

/**
 * Instances exist only through bind, so every field below is non-null for the life of the
 * instance.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The unqualified LinearLayout is android.widget here; the carbon.widget.LinearLayout fields are
   * written out in full.
   */
  @NonNull
  public final LinearLayout authenticationLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final TextView confirmPasswordLabel;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etUsernameOrEmail;

  /**
   * A carbon widget type, as are llResetPassword and usernameOrPasswordLayout. The typed
   * assignment in bind fails with ClassCastException if the layout uses another class for these
   * ids.
   */
  @NonNull
  public final carbon.widget.LinearLayout llHelp;

  @NonNull
  public final carbon.widget.LinearLayout llResetPassword;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView logoImageViewHeader;

  @NonNull
  public final TextView newPasswordLabel;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * An android.widget.RelativeLayout, the same class as the root, but a separate view found by its
   * own id.
   */
  @NonNull
  public final RelativeLayout topBarRelativeLayout;

  /**
   * Declared as plain View, so any widget class is accepted under top_space.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView usernameOrEmailLabel;

  @NonNull
  public final carbon.widget.LinearLayout usernameOrPasswordLayout;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * Private; only bind calls it, once every one of the lookups has succeeded, and it only stores
   * the references.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout authenticationLayout, @NonNull ImageView backButton,
      @NonNull TextInputLayout confirmPasswordInputLayout,
      @NonNull TextView confirmPasswordLabel, @NonNull TextView errorMessageTextView,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etUsernameOrEmail,
      @NonNull carbon.widget.LinearLayout llHelp,
      @NonNull carbon.widget.LinearLayout llResetPassword, @NonNull ImageView logoImageView,
      @NonNull ImageView logoImageViewHeader, @NonNull TextView newPasswordLabel,
      @NonNull TextInputLayout passwordInputLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout topBarRelativeLayout, @NonNull View topSpace,
      @NonNull TextView tvAction, @NonNull TextView tvHeader, @NonNull TextView tvHelp,
      @NonNull TextView tvSubtitle, @NonNull TextView usernameOrEmailLabel,
      @NonNull carbon.widget.LinearLayout usernameOrPasswordLayout,
      @NonNull TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.authenticationLayout = authenticationLayout;
    this.backButton = backButton;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.errorMessageTextView = errorMessageTextView;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etUsernameOrEmail = etUsernameOrEmail;
    this.llHelp = llHelp;
    this.llResetPassword = llResetPassword;
    this.logoImageView = logoImageView;
    this.logoImageViewHeader = logoImageViewHeader;
    this.newPasswordLabel = newPasswordLabel;
    this.passwordInputLayout = passwordInputLayout;
    this.progressBar = progressBar;
    this.topBarRelativeLayout = topBarRelativeLayout;
    this.topSpace = topSpace;
    this.tvAction = tvAction;
    this.tvHeader = tvHeader;
    this.tvHelp = tvHelp;
    this.tvSubtitle = tvSubtitle;
    this.usernameOrEmailLabel = usernameOrEmailLabel;
    this.usernameOrPasswordLayout = usernameOrPasswordLayout;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  /**
   * Returns the same RelativeLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly. The
   * inflater is always told not to attach, so a given parent only shapes the root's layout params,
   * and the add happens here before bind runs.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in the order below. Throws
   * ClassCastException if rootView is not an android.widget.RelativeLayout or a found view is not
   * of its field's class.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed. Example:
    // with every view present except ll_help, lookups succeed through et_username_or_email, then
    // id becomes R.id.ll_help and the lookup returns null. The break leaves with that id, so
    // ll_reset_password and the later ids are never looked up.
    missingId: {
      id = R.id.authentication_layout;
      LinearLayout authenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInputLayout;
      TextInputLayout confirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLabel;
      TextView confirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.error_message_text_view;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_username_or_email;
      TextInputEditText etUsernameOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUsernameOrEmail == null) {
        break missingId;
      }

      id = R.id.ll_help;
      carbon.widget.LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_reset_password;
      carbon.widget.LinearLayout llResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llResetPassword == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.logo_image_view_header;
      ImageView logoImageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoImageViewHeader == null) {
        break missingId;
      }

      id = R.id.newPasswordLabel;
      TextView newPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLabel == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_bar_relative_layout;
      RelativeLayout topBarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.usernameOrEmailLabel;
      TextView usernameOrEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameOrEmailLabel == null) {
        break missingId;
      }

      id = R.id.usernameOrPasswordLayout;
      carbon.widget.LinearLayout usernameOrPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameOrPasswordLayout == null) {
        break missingId;
      }

      id = R.id.usernameTextInputLayout;
      TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view; the cast requires the layout root
      // to be an android.widget.RelativeLayout.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, authenticationLayout,
          backButton, confirmPasswordInputLayout, confirmPasswordLabel, errorMessageTextView,
          etConfirmPassword, etNewPassword, etUsernameOrEmail, llHelp, llResetPassword,
          logoImageView, logoImageViewHeader, newPasswordLabel, passwordInputLayout, progressBar,
          topBarRelativeLayout, topSpace, tvAction, tvHeader, tvHelp, tvSubtitle,
          usernameOrEmailLabel, usernameOrPasswordLayout, usernameTextInputLayout);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its resource
    // name, so the message points to the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
