/*
 * Binds the dialog_first_goal_completion layout to typed fields for a close image, header and
 * content text, and a button text view. inflate builds the layout, attaches it only on request,
 * and hands the root to bind. bind returns an instance only when all four child views are present,
 * and otherwise throws.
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

@SuppressWarnings("unused")
public final class DialogFirstGoalCompletionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Here the plain name TextView is the imported carbon.widget.TextView, so this field is a carbon
   * view, unlike the two fields below it.
   */
  @NonNull
  public final TextView dialogButtonTextView;

  /**
   * The name is written in full to get the platform TextView, because the import makes the plain
   * name mean the carbon one.
   */
  @NonNull
  public final android.widget.TextView dialogContentTextView;

  @NonNull
  public final android.widget.TextView dialogHeaderTextView;

  private DialogFirstGoalCompletionBinding(@NonNull LinearLayout rootView,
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
  public static DialogFirstGoalCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstGoalCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so parent shapes its layout params.
    // Attaching is a separate step below.
    View root = inflater.inflate(R.layout.dialog_first_goal_completion, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstGoalCompletionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The first id that cannot be found breaks out with id still set to that id. Views found
    // earlier are discarded.
    missingId: {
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

      // The root must be a carbon LinearLayout, or this cast throws ClassCastException.
      return new DialogFirstGoalCompletionBinding((LinearLayout) rootView, closeImageView,
          dialogButtonTextView, dialogContentTextView, dialogHeaderTextView);
    }
    // The resource name of the failing id, such as one ending in id/dialog_header_text_view, is
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
