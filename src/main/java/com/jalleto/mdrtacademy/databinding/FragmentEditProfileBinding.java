/*
 * Holds typed references to the views of the edit-profile layout so callers can reach them without
 * repeated findViewById calls. A caller either inflates the layout through one of the inflate
 * overloads or hands an already inflated root to bind. Both paths end in bind, which finds every
 * required child by id and passes them to the private constructor. The resulting object keeps the
 * root and fifteen child references in final fields, so a binding never changes after it is built.
 * If any child is missing, bind throws instead of returning a partial binding.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.AccountEditableRowComponent;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the LinearLayout produced
   * by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionUploadNewPhoto;

  @NonNull
  public final ImageView cameraImageView;

  /**
   * Nine consecutive fields from here on share the AccountEditableRowComponent type, and bind
   * fetches each one by a distinct id, so a row missing from the layout fails the whole bind
   * rather than leaving a field unset.
   */
  @NonNull
  public final AccountEditableRowComponent editRowBirthYear;

  @NonNull
  public final AccountEditableRowComponent editRowDesignation1;

  @NonNull
  public final AccountEditableRowComponent editRowDesignation2;

  @NonNull
  public final AccountEditableRowComponent editRowFirstName;

  @NonNull
  public final AccountEditableRowComponent editRowGender;

  @NonNull
  public final AccountEditableRowComponent editRowInterests;

  @NonNull
  public final AccountEditableRowComponent editRowLastName;

  @NonNull
  public final AccountEditableRowComponent editRowPhoneCountryCode;

  @NonNull
  public final AccountEditableRowComponent editRowPhoneNumber;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final TextView profileGravatarTextView;

  /**
   * Written with its full package name because the simple name ImageView already refers to
   * android.widget.ImageView through the import, and Java allows only one imported type per simple
   * name.
   */
  @NonNull
  public final carbon.widget.ImageView profileImageView;

  @NonNull
  public final TextView tvCount;

  private FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionUploadNewPhoto, @NonNull ImageView cameraImageView,
      @NonNull AccountEditableRowComponent editRowBirthYear,
      @NonNull AccountEditableRowComponent editRowDesignation1,
      @NonNull AccountEditableRowComponent editRowDesignation2,
      @NonNull AccountEditableRowComponent editRowFirstName,
      @NonNull AccountEditableRowComponent editRowGender,
      @NonNull AccountEditableRowComponent editRowInterests,
      @NonNull AccountEditableRowComponent editRowLastName,
      @NonNull AccountEditableRowComponent editRowPhoneCountryCode,
      @NonNull AccountEditableRowComponent editRowPhoneNumber, @NonNull EditText etBio,
      @NonNull TextView profileGravatarTextView,
      @NonNull carbon.widget.ImageView profileImageView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.actionUploadNewPhoto = actionUploadNewPhoto;
    this.cameraImageView = cameraImageView;
    this.editRowBirthYear = editRowBirthYear;
    this.editRowDesignation1 = editRowDesignation1;
    this.editRowDesignation2 = editRowDesignation2;
    this.editRowFirstName = editRowFirstName;
    this.editRowGender = editRowGender;
    this.editRowInterests = editRowInterests;
    this.editRowLastName = editRowLastName;
    this.editRowPhoneCountryCode = editRowPhoneCountryCode;
    this.editRowPhoneNumber = editRowPhoneNumber;
    this.etBio = etBio;
    this.profileGravatarTextView = profileGravatarTextView;
    this.profileImageView = profileImageView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it,
    // while attaching is left to the explicit step below; when attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a view missing from the layout file surfaces as the same
    // exception that bind throws for a hand-supplied root.
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call; id is
    // written before each search, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.action_upload_new_photo;
      TextView actionUploadNewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (actionUploadNewPhoto == null) {
        break missingId;
      }

      id = R.id.camera_image_view;
      ImageView cameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraImageView == null) {
        break missingId;
      }

      id = R.id.edit_row_birth_year;
      AccountEditableRowComponent editRowBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (editRowBirthYear == null) {
        break missingId;
      }

      id = R.id.edit_row_designation_1;
      AccountEditableRowComponent editRowDesignation1 = ViewBindings.findChildViewById(rootView, id);
      if (editRowDesignation1 == null) {
        break missingId;
      }

      id = R.id.edit_row_designation_2;
      AccountEditableRowComponent editRowDesignation2 = ViewBindings.findChildViewById(rootView, id);
      if (editRowDesignation2 == null) {
        break missingId;
      }

      id = R.id.edit_row_first_name;
      AccountEditableRowComponent editRowFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editRowFirstName == null) {
        break missingId;
      }

      id = R.id.edit_row_gender;
      AccountEditableRowComponent editRowGender = ViewBindings.findChildViewById(rootView, id);
      if (editRowGender == null) {
        break missingId;
      }

      id = R.id.edit_row_interests;
      AccountEditableRowComponent editRowInterests = ViewBindings.findChildViewById(rootView, id);
      if (editRowInterests == null) {
        break missingId;
      }

      id = R.id.edit_row_last_name;
      AccountEditableRowComponent editRowLastName = ViewBindings.findChildViewById(rootView, id);
      if (editRowLastName == null) {
        break missingId;
      }

      id = R.id.edit_row_phone_country_code;
      AccountEditableRowComponent editRowPhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (editRowPhoneCountryCode == null) {
        break missingId;
      }

      id = R.id.edit_row_phone_number;
      AccountEditableRowComponent editRowPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editRowPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etBio;
      EditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.profile_gravatar_text_view;
      TextView profileGravatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileGravatarTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      carbon.widget.ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new FragmentEditProfileBinding((LinearLayout) rootView, actionUploadNewPhoto,
          cameraImageView, editRowBirthYear, editRowDesignation1, editRowDesignation2,
          editRowFirstName, editRowGender, editRowInterests, editRowLastName,
          editRowPhoneCountryCode, editRowPhoneNumber, etBio, profileGravatarTextView,
          profileImageView, tvCount);
    }
    // Reached only through a break. For example, if action_upload_new_photo is found but
    // camera_image_view is not, id equals R.id.camera_image_view and getResourceName returns a
    // name of the form package:id/camera_image_view, which becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
