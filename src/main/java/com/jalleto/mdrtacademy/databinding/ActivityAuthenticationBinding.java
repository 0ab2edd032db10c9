/*
 * Holds typed references to the views of the sign-in screen: a RelativeLayout root containing
 * views named for a splash background and logo, plus a scrolling form with username and password
 * fields, their input layouts and labels, error texts, a progress bar, help texts and a back
 * button. Instances come from bind, either directly on an existing tree or through inflate, which
 * builds R.layout.activity_authentication first. bind resolves all twenty-three child views in a
 * fixed order and throws on the first one it cannot find, so a returned instance has no null
 * field. Screen code reads and changes the views through the public final fields; the binding
 * keeps no other state.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalleto.mdrtacademy.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout; the NestedScrollView kept in authenticationScrollView is found
   * beneath it, not the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView authenticationBackButton;

  @NonNull
  public final FrameLayout authenticationBackgroundLayout;

  @NonNull
  public final LinearLayout authenticationLayout;

  @NonNull
  public final NestedScrollView authenticationScrollView;

  @NonNull
  public final TextView emailLabelTextView;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView helpSignInTextView;

  /**
   * Typed as carbon.widget.LinearLayout rather than android.widget.LinearLayout, so the view under
   * ll_help must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final carbon.widget.LinearLayout llHelp;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Entered text is read from the edit texts, while hint and error decoration belong to the
   * separate TextInputLayout fields that wrap them.
   */
  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextView passwordErrorText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView passwordLabelTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView signInTextView;

  /**
   * Typed as plain View, so the layout may use any view class under splash_background without
   * breaking bind.
   */
  @NonNull
  public final View splashBackground;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final RelativeLayout splashRelativeLayout;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextInputEditText usernameEditText;

  @NonNull
  public final TextView welcomeHintTextView;

  @NonNull
  public final TextView welcomeTextView;

  /**
   * Private so that instances exist only through bind, where each argument has already been
   * checked for null.
   */
  private ActivityAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView authenticationBackButton,
      @NonNull FrameLayout authenticationBackgroundLayout,
      @NonNull LinearLayout authenticationLayout,
      @NonNull NestedScrollView authenticationScrollView, @NonNull TextView emailLabelTextView,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull TextView errorMessageTextView,
      @NonNull TextView helpSignInTextView, @NonNull carbon.widget.LinearLayout llHelp,
      @NonNull ImageView logoImageView, @NonNull TextInputEditText passwordEditText,
      @NonNull TextView passwordErrorText, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextView passwordLabelTextView, @NonNull ProgressBar progressBar,
      @NonNull TextView signInTextView, @NonNull View splashBackground,
      @NonNull ImageView splashLogo, @NonNull RelativeLayout splashRelativeLayout,
      @NonNull TextView tvHelp, @NonNull TextInputEditText usernameEditText,
      @NonNull TextView welcomeHintTextView, @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.authenticationBackButton = authenticationBackButton;
    this.authenticationBackgroundLayout = authenticationBackgroundLayout;
    this.authenticationLayout = authenticationLayout;
    this.authenticationScrollView = authenticationScrollView;
    this.emailLabelTextView = emailLabelTextView;
    this.emailTextInputLayout = emailTextInputLayout;
    this.errorMessageTextView = errorMessageTextView;
    this.helpSignInTextView = helpSignInTextView;
    this.llHelp = llHelp;
    this.logoImageView = logoImageView;
    this.passwordEditText = passwordEditText;
    this.passwordErrorText = passwordErrorText;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordLabelTextView = passwordLabelTextView;
    this.progressBar = progressBar;
    this.signInTextView = signInTextView;
    this.splashBackground = splashBackground;
    this.splashLogo = splashLogo;
    this.splashRelativeLayout = splashRelativeLayout;
    this.tvHelp = tvHelp;
    this.usernameEditText = usernameEditText;
    this.welcomeHintTextView = welcomeHintTextView;
    this.welcomeTextView = welcomeTextView;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the value returned is the new root
    // rather than the parent, while the parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate; it only searches beneath rootView, so it works on a tree built elsewhere as
   * long as that tree's root is a RelativeLayout.
   */
  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and falls through to the error path with id
    // holding the failing lookup's id. Example: if error_message_text_view is missing, the six
    // earlier lookups succeed, id becomes R.id.error_message_text_view, the lookup returns null,
    // and the break carries that id out.
    missingId: {
      id = R.id.authenticationBackButton;
      // The result type comes from the local variable, so a view under this id of an unrelated
      // class fails with ClassCastException rather than taking the missing-view path.
      ImageView authenticationBackButton = ViewBindings.findChildViewById(rootView, id);
      if (authenticationBackButton == null) {
        break missingId;
      }

      id = R.id.authentication_background_layout;
      FrameLayout authenticationBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.authentication_layout;
      LinearLayout authenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLayout == null) {
        break missingId;
      }

      id = R.id.authentication_scroll_view;
      NestedScrollView authenticationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (authenticationScrollView == null) {
        break missingId;
      }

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

      id = R.id.error_message_text_view;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.help_sign_in_text_view;
      TextView helpSignInTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpSignInTextView == null) {
        break missingId;
      }

      id = R.id.ll_help;
      carbon.widget.LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_error_text;
      TextView passwordErrorText = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorText == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sign_in_text_view;
      TextView signInTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTextView == null) {
        break missingId;
      }

      id = R.id.splash_background;
      View splashBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashBackground == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_relative_layout;
      RelativeLayout splashRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.username_edit_text;
      TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.welcome_hint_text_view;
      TextView welcomeHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHintTextView == null) {
        break missingId;
      }

      id = R.id.welcome_text_view;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // The cast runs after every lookup, so a root of the wrong type with all children present
      // surfaces as ClassCastException, not as a missing-id error.
      return new ActivityAuthenticationBinding((RelativeLayout) rootView, authenticationBackButton,
          authenticationBackgroundLayout, authenticationLayout, authenticationScrollView,
          emailLabelTextView, emailTextInputLayout, errorMessageTextView, helpSignInTextView,
          llHelp, logoImageView, passwordEditText, passwordErrorText, passwordInputLayout,
          passwordLabelTextView, progressBar, signInTextView, splashBackground, splashLogo,
          splashRelativeLayout, tvHelp, usernameEditText, welcomeHintTextView, welcomeTextView);
    }
    // Resolves the numeric id to its package:type/entry name, so the message in the case traced
    // above ends in id/error_message_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to catch it, and a layout lacking any required id fails
    // here on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
