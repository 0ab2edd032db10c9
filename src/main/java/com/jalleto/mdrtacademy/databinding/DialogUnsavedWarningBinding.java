/*
 * Holds typed references to the five required views of the dialog_unsaved_warning layout under a
 * carbon LinearLayout root. inflate builds the view tree and passes its root to bind. bind looks
 * up each child by ID in a fixed order and, only when all are found, calls the private
 * constructor, which stores them in final fields. The first child not found ends bind with a
 * NullPointerException that names its resource ID.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import com.jalleto.mdrtacademy.R;

public final class DialogUnsavedWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a carbon TextView, as is submitDeleteTextView; the two delete text views below are
   * platform TextViews, so the same short name means a different class depending on the field.
   */
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final android.widget.TextView deleteContentTextView;

  @NonNull
  public final android.widget.TextView deleteHeaderTextView;

  @NonNull
  public final TextView submitDeleteTextView;

  private DialogUnsavedWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTextView, @NonNull ImageView closeImageView,
      @NonNull android.widget.TextView deleteContentTextView,
      @NonNull android.widget.TextView deleteHeaderTextView,
      @NonNull TextView submitDeleteTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.closeImageView = closeImageView;
    this.deleteContentTextView = deleteContentTextView;
    this.deleteHeaderTextView = deleteHeaderTextView;
    this.submitDeleteTextView = submitDeleteTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsavedWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsavedWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent is honored only by the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unsaved_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsavedWarningBinding bind(@NonNull View rootView) {
    int id;
    // On each null lookup the break skips the constructor call, and id still holds the ID that
    // failed; for example, if only delete_header_text_view is absent, that is the ID reported.
    missingId: {
      id = R.id.cancel_text_view;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.delete_content_text_view;
      android.widget.TextView deleteContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteContentTextView == null) {
        break missingId;
      }

      id = R.id.delete_header_text_view;
      android.widget.TextView deleteHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteHeaderTextView == null) {
        break missingId;
      }

      id = R.id.submit_delete_text_view;
      TextView submitDeleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitDeleteTextView == null) {
        break missingId;
      }

      // The cast succeeds only if the bound root is a carbon LinearLayout, the type imported here,
      // not android.widget.LinearLayout.
      return new DialogUnsavedWarningBinding((LinearLayout) rootView, cancelTextView, closeImageView,
          deleteContentTextView, deleteHeaderTextView, submitDeleteTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
