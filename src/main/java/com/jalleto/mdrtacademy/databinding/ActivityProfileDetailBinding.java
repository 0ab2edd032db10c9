/*
 * Holds direct references to the views of the activity_profile_detail layout: a LinearLayout root
 * with a nav bar, a tag FlexboxLayout, profile text fields, two image views, and bio and interests
 * rows. Callers either use inflate, which inflates the layout and passes its root to bind, or call
 * bind on a view tree they already have. bind looks up every required id beneath the root in a
 * fixed order and builds the object only when all of them are found. The first missing id ends the
 * lookup with a NullPointerException that names it. All fields are final, so a binding stays tied
 * to one view tree.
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

import carbon.widget.ImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.EditableNavBar;

public final class ActivityProfileDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditableNavBar editableNavBar;

  @NonNull
  public final FlexboxLayout flexBoxTags;

  @NonNull
  public final TextView myProfileCompanyTextView;

  @NonNull
  public final TextView myProfileEmailTextView;

  @NonNull
  public final TextView myProfileGravatarTextView;

  /**
   * Typed as the carbon library ImageView, unlike myProfileUploadCheckbox, so the layout must use
   * different classes for the two image views.
   */
  @NonNull
  public final ImageView myProfileImageView;

  @NonNull
  public final TextView myProfileLinkTextView;

  @NonNull
  public final TextView myProfileLocationTextView;

  @NonNull
  public final TextView myProfileNameTextView;

  @NonNull
  public final TextView myProfilePhoneTextView;

  @NonNull
  public final TextView myProfilePhotoButtonTextView;

  /**
   * Written with the fully qualified platform ImageView because the short name ImageView in this
   * file refers to the imported carbon widget.
   */
  @NonNull
  public final android.widget.ImageView myProfileUploadCheckbox;

  @NonNull
  public final TextView myProfileUsernameTextView;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvBioButton;

  @NonNull
  public final TextView tvBioLabel;

  @NonNull
  public final TextView tvInterests;

  @NonNull
  public final TextView tvInterestsButton;

  @NonNull
  public final TextView tvInterestsLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActivityProfileDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditableNavBar editableNavBar, @NonNull FlexboxLayout flexBoxTags,
      @NonNull TextView myProfileCompanyTextView, @NonNull TextView myProfileEmailTextView,
      @NonNull TextView myProfileGravatarTextView, @NonNull ImageView myProfileImageView,
      @NonNull TextView myProfileLinkTextView, @NonNull TextView myProfileLocationTextView,
      @NonNull TextView myProfileNameTextView, @NonNull TextView myProfilePhoneTextView,
      @NonNull TextView myProfilePhotoButtonTextView,
      @NonNull android.widget.ImageView myProfileUploadCheckbox,
      @NonNull TextView myProfileUsernameTextView, @NonNull TextView tvBio,
      @NonNull TextView tvBioButton, @NonNull TextView tvBioLabel, @NonNull TextView tvInterests,
      @NonNull TextView tvInterestsButton, @NonNull TextView tvInterestsLabel) {
    this.rootView = rootView;
    this.editableNavBar = editableNavBar;
    this.flexBoxTags = flexBoxTags;
    this.myProfileCompanyTextView = myProfileCompanyTextView;
    this.myProfileEmailTextView = myProfileEmailTextView;
    this.myProfileGravatarTextView = myProfileGravatarTextView;
    this.myProfileImageView = myProfileImageView;
    this.myProfileLinkTextView = myProfileLinkTextView;
    this.myProfileLocationTextView = myProfileLocationTextView;
    this.myProfileNameTextView = myProfileNameTextView;
    this.myProfilePhoneTextView = myProfilePhoneTextView;
    this.myProfilePhotoButtonTextView = myProfilePhotoButtonTextView;
    this.myProfileUploadCheckbox = myProfileUploadCheckbox;
    this.myProfileUsernameTextView = myProfileUsernameTextView;
    this.tvBio = tvBio;
    this.tvBioButton = tvBioButton;
    this.tvBioLabel = tvBioLabel;
    this.tvInterests = tvInterests;
    this.tvInterestsButton = tvInterestsButton;
    this.tvInterestsLabel = tvInterestsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root instead of parent, and
    // bind needs that root to cast it to LinearLayout; the attach is then done by hand.
    View root = inflater.inflate(R.layout.activity_profile_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    missingId: {
      // Lookups run in declaration order, so if both editable_nav_bar and flexBoxTags are absent,
      // only editable_nav_bar is reported.
      id = R.id.editable_nav_bar;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result is assigned to the field's type without a check, so a view of another class under
      // this id fails with ClassCastException rather than taking the null path.
      EditableNavBar editableNavBar = ViewBindings.findChildViewById(rootView, id);
      if (editableNavBar == null) {
        break missingId;
      }

      id = R.id.flexBoxTags;
      FlexboxLayout flexBoxTags = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxTags == null) {
        break missingId;
      }

      id = R.id.my_profile_company_text_view;
      TextView myProfileCompanyTextView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileCompanyTextView == null) {
        break missingId;
      }

      id = R.id.my_profile_email_text_view;
      TextView myProfileEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileEmailTextView == null) {
        break missingId;
      }

      id = R.id.my_profile_gravatar_text_view;
      TextView myProfileGravatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileGravatarTextView == null) {
        break missingId;
      }

      id = R.id.my_profile_image_view;
      // ImageView here is the carbon widget, so my_profile_image_view in the layout must be that
      // class.
      ImageView myProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileImageView == null) {
        break missingId;
      }

      id = R.id.my_profile_link_text_view;
      TextView myProfileLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLinkTextView == null) {
        break missingId;
      }

      id = R.id.my_profile_location_text_view;
      TextView myProfileLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLocationTextView == null) {
        break missingId;
      }

      id = R.id.my_profile_name_text_view;
      TextView myProfileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileNameTextView == null) {
        break missingId;
      }

      id = R.id.my_profile_phone_text_view;
      TextView myProfilePhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (myProfilePhoneTextView == null) {
        break missingId;
      }

      id = R.id.my_profile_photo_button_text_view;
      TextView myProfilePhotoButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (myProfilePhotoButtonTextView == null) {
        break missingId;
      }

      id = R.id.my_profile_upload_checkbox;
      // This is the same kind of id lookup, but the result is assigned to the platform ImageView
      // type.
      android.widget.ImageView myProfileUploadCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (myProfileUploadCheckbox == null) {
        break missingId;
      }

      id = R.id.my_profile_username_text_view;
      TextView myProfileUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileUsernameTextView == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvBioButton;
      TextView tvBioButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBioButton == null) {
        break missingId;
      }

      id = R.id.tvBioLabel;
      TextView tvBioLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBioLabel == null) {
        break missingId;
      }

      id = R.id.tvInterests;
      TextView tvInterests = ViewBindings.findChildViewById(rootView, id);
      if (tvInterests == null) {
        break missingId;
      }

      id = R.id.tvInterestsButton;
      TextView tvInterestsButton = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestsButton == null) {
        break missingId;
      }

      id = R.id.tvInterestsLabel;
      TextView tvInterestsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestsLabel == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast of rootView itself happens only
      // here, so a root that is not a LinearLayout throws ClassCastException after every child was
      // found.
      return new ActivityProfileDetailBinding((LinearLayout) rootView, editableNavBar, flexBoxTags,
          myProfileCompanyTextView, myProfileEmailTextView, myProfileGravatarTextView,
          myProfileImageView, myProfileLinkTextView, myProfileLocationTextView,
          myProfileNameTextView, myProfilePhoneTextView, myProfilePhotoButtonTextView,
          myProfileUploadCheckbox, myProfileUsernameTextView, tvBio, tvBioButton, tvBioLabel,
          tvInterests, tvInterestsButton, tvInterestsLabel);
    }
    // getResourceName turns the integer id back into its full resource name, such as a
    // package:id/entry string, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding with a null field is never returned; an absent required view always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
