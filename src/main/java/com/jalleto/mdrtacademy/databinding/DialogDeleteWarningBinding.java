/*
 * Binds the dialog_delete_warning layout to four typed fields: a close image, header and content
 * text, and a submit text view. inflate builds the layout and then calls bind. bind looks up each
 * id in order and throws on the first one missing, so every field of a built instance is non-null.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

@SuppressWarnings("unused")
public final class DialogDeleteWarningBinding implements ViewBinding {
  /**
   * The root type is the carbon LinearLayout, not the platform one, and bind's cast depends on
   * this.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView deleteContentTextView;

  @NonNull
  public final TextView deleteHeaderTextView;

  /**
   * The type is written in full because the plain name TextView refers to the imported
   * android.widget.TextView in this file.
   */
  @NonNull
  public final carbon.widget.TextView submitDeleteTextView;

  private DialogDeleteWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView deleteContentTextView,
      @NonNull TextView deleteHeaderTextView,
      @NonNull carbon.widget.TextView submitDeleteTextView) {
    this.rootView = rootView;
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
  public static DialogDeleteWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params.
    // Adding the root happens only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_delete_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteWarningBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id name, so with several views absent, the message
    // names only the alphabetically first.
    missingId: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.delete_content_text_view;
      TextView deleteContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteContentTextView == null) {
        break missingId;
      }

      id = R.id.delete_header_text_view;
      TextView deleteHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteHeaderTextView == null) {
        break missingId;
      }

      id = R.id.submit_delete_text_view;
      carbon.widget.TextView submitDeleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitDeleteTextView == null) {
        break missingId;
      }

      // A root that is not a carbon LinearLayout makes this cast throw ClassCastException.
      return new DialogDeleteWarningBinding((LinearLayout) rootView, closeImageView,
          deleteContentTextView, deleteHeaderTextView, submitDeleteTextView);
    }
    // id holds the id whose lookup broke out, and its full resource name is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
