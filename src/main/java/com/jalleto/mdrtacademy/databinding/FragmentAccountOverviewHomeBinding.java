/*
 * Holds direct references to the views of the fragment_account_overview_home layout: a
 * LinearLayout root containing three LinearLayouts and eleven AccountSettingsRow views. The
 * inflate overloads create the hierarchy and pass its root to bind, which looks up all fourteen
 * children by id in a fixed order. The first lookup that returns null ends the search and produces
 * a NullPointerException naming that id. The root is cast and the binding built only when every
 * child is found, so a caller gets either a fully populated object or an exception.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.AccountSettingsRow;

public final class FragmentAccountOverviewHomeBinding implements ViewBinding {
  /**
   * The inflated root; the constructor receives it already cast by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingsEmailLinearLayout;

  @NonNull
  public final LinearLayout settingsPhoneLinearLayout;

  /**
   * If the view with this id is of another class, the assignment in bind throws ClassCastException
   * rather than yielding null.
   */
  @NonNull
  public final AccountSettingsRow settingsRowAddress;

  @NonNull
  public final AccountSettingsRow settingsRowAppVersion;

  @NonNull
  public final AccountSettingsRow settingsRowLanguage;

  @NonNull
  public final AccountSettingsRow settingsRowLogin;

  @NonNull
  public final AccountSettingsRow settingsRowMembershipBenefits;

  @NonNull
  public final AccountSettingsRow settingsRowPractice;

  @NonNull
  public final AccountSettingsRow settingsRowPrivacyPolicy;

  @NonNull
  public final AccountSettingsRow settingsRowProfile;

  @NonNull
  public final AccountSettingsRow settingsRowSettings;

  @NonNull
  public final AccountSettingsRow settingsRowTakeTheTour;

  @NonNull
  public final AccountSettingsRow settingsRowTermsOfUse;

  @NonNull
  public final LinearLayout signOutLinearLayout;

  /**
   * Private, so instances come only from bind, which passes only non-null arguments and passes as
   * rootView the same view it received.
   */
  private FragmentAccountOverviewHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsEmailLinearLayout,
      @NonNull LinearLayout settingsPhoneLinearLayout,
      @NonNull AccountSettingsRow settingsRowAddress, @NonNull AccountSettingsRow settingsRowAppVersion,
      @NonNull AccountSettingsRow settingsRowLanguage, @NonNull AccountSettingsRow settingsRowLogin,
      @NonNull AccountSettingsRow settingsRowMembershipBenefits,
      @NonNull AccountSettingsRow settingsRowPractice,
      @NonNull AccountSettingsRow settingsRowPrivacyPolicy,
      @NonNull AccountSettingsRow settingsRowProfile,
      @NonNull AccountSettingsRow settingsRowSettings,
      @NonNull AccountSettingsRow settingsRowTakeTheTour,
      @NonNull AccountSettingsRow settingsRowTermsOfUse,
      @NonNull LinearLayout signOutLinearLayout) {
    // Fields are final and set once here, so the references never change for the lifetime of the
    // binding, even if views are later removed from the hierarchy.
    this.rootView = rootView;
    this.settingsEmailLinearLayout = settingsEmailLinearLayout;
    this.settingsPhoneLinearLayout = settingsPhoneLinearLayout;
    this.settingsRowAddress = settingsRowAddress;
    this.settingsRowAppVersion = settingsRowAppVersion;
    this.settingsRowLanguage = settingsRowLanguage;
    this.settingsRowLogin = settingsRowLogin;
    this.settingsRowMembershipBenefits = settingsRowMembershipBenefits;
    this.settingsRowPractice = settingsRowPractice;
    this.settingsRowPrivacyPolicy = settingsRowPrivacyPolicy;
    this.settingsRowProfile = settingsRowProfile;
    this.settingsRowSettings = settingsRowSettings;
    this.settingsRowTakeTheTour = settingsRowTakeTheTour;
    this.settingsRowTermsOfUse = settingsRowTermsOfUse;
    this.signOutLinearLayout = signOutLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountOverviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountOverviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; parent, if non-null, still
    // provides layout params. The root is then added by hand when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_overview_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountOverviewHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the error path after the block can report it.
    int id;
    // Each break jumps past the return to the error code; the return is reached only after all
    // fourteen lookups succeed.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported.
      // For example, a layout missing both settings_row_login and sign_out_linear_layout reports
      // settings_row_login.
      id = R.id.settings_email_linear_layout;
      LinearLayout settingsEmailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_phone_linear_layout;
      LinearLayout settingsPhoneLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPhoneLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_row_address;
      AccountSettingsRow settingsRowAddress = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowAddress == null) {
        break missingId;
      }

      id = R.id.settings_row_app_version;
      AccountSettingsRow settingsRowAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowAppVersion == null) {
        break missingId;
      }

      id = R.id.settings_row_language;
      AccountSettingsRow settingsRowLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowLanguage == null) {
        break missingId;
      }

      id = R.id.settings_row_login;
      AccountSettingsRow settingsRowLogin = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowLogin == null) {
        break missingId;
      }

      id = R.id.settings_row_membership_benefits;
      AccountSettingsRow settingsRowMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowMembershipBenefits == null) {
        break missingId;
      }

      id = R.id.settings_row_practice;
      AccountSettingsRow settingsRowPractice = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowPractice == null) {
        break missingId;
      }

      id = R.id.settings_row_privacy_policy;
      AccountSettingsRow settingsRowPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settings_row_profile;
      AccountSettingsRow settingsRowProfile = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowProfile == null) {
        break missingId;
      }

      id = R.id.settings_row_settings;
      AccountSettingsRow settingsRowSettings = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowSettings == null) {
        break missingId;
      }

      id = R.id.settings_row_take_the_tour;
      AccountSettingsRow settingsRowTakeTheTour = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowTakeTheTour == null) {
        break missingId;
      }

      id = R.id.settings_row_terms_of_use;
      AccountSettingsRow settingsRowTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowTermsOfUse == null) {
        break missingId;
      }

      id = R.id.sign_out_linear_layout;
      LinearLayout signOutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (signOutLinearLayout == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup, so a root of the wrong type
      // surfaces as ClassCastException only when all children exist.
      return new FragmentAccountOverviewHomeBinding((LinearLayout) rootView,
          settingsEmailLinearLayout, settingsPhoneLinearLayout, settingsRowAddress,
          settingsRowAppVersion, settingsRowLanguage, settingsRowLogin,
          settingsRowMembershipBenefits, settingsRowPractice, settingsRowPrivacyPolicy,
          settingsRowProfile, settingsRowSettings, settingsRowTakeTheTour, settingsRowTermsOfUse,
          signOutLinearLayout);
    }
    // getResourceName maps the int id back to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
