/*
 * Binds the dialog_production_qualifications layout. inflate builds the view tree and passes its
 * root to bind, which fetches four required children by id and hands them, with the root, to the
 * private constructor. The header and content are framework TextViews and the button text is a
 * carbon TextView, and the layout must use those same classes for the lookups to succeed.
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

public final class DialogProductionQualificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * A carbon TextView, unlike the two framework TextViews below. Each lookup result is assigned to
   * its declared class, so a different class in the layout throws ClassCastException in bind.
   */
  @NonNull
  public final TextView dialogButtonTextView;

  @NonNull
  public final android.widget.TextView dialogContentTextView;

  @NonNull
  public final android.widget.TextView dialogHeaderTextView;

  private DialogProductionQualificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView dialogButtonTextView,
      @NonNull android.widget.TextView dialogContentTextView,
      @NonNull android.widget.TextView dialogHeaderTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.dialogButtonTextView = dialogButtonTextView;
    this.dialogContentTextView = dialogContentTextView;
    this.dialogHeaderTextView = dialogHeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductionQualificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductionQualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView so that the
    // returned view is the layout's own root, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_production_qualifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductionQualificationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // When children are missing, the error names the first id in this order: close, button,
      // content, header.
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dialog_button_text_view;
      TextView dialogButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonTextView == null) {
        break missingId;
      }

      id = R.id.dialog_content_text_view;
      android.widget.TextView dialogContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTextView == null) {
        break missingId;
      }

      id = R.id.dialog_header_text_view;
      android.widget.TextView dialogHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderTextView == null) {
        break missingId;
      }

      return new DialogProductionQualificationsBinding((LinearLayout) rootView, closeImageView,
          dialogButtonTextView, dialogContentTextView, dialogHeaderTextView);
    }
    // Builds the message from the full resource name of the failed id; for example, it ends in
    // id/dialog_header_text_view when only the header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
