/*
 * Binds the dialog_login_streak layout to typed fields for a close image, a close text view, a
 * title and a description. inflate builds the layout and hands its root to bind. bind checks the
 * four ids in order and throws on the first missing one, so a built instance has all fields set.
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
public final class DialogLoginStreakBinding implements ViewBinding {
  /**
   * The root is the carbon LinearLayout, and bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * tvClose is a carbon TextView, and ivClose is a separate ImageView. The layout has two close
   * views, and both are required by bind.
   */
  @NonNull
  public final TextView tvClose;

  /**
   * The type is written in full because the imported name TextView means carbon.widget.TextView in
   * this file.
   */
  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvDialogTitle;

  private DialogLoginStreakBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvClose, @NonNull android.widget.TextView tvDesc,
      @NonNull android.widget.TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but not attached. Attaching follows
    // only if requested, and then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_login_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginStreakBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // A break leaves the block with id still set to the view that was not found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      android.widget.TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The id name tv_dialogTitle differs from the field name, so a missing title is reported as
      // tv_dialogTitle.
      id = R.id.tv_dialogTitle;
      android.widget.TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // A root that is not a carbon LinearLayout makes this cast throw ClassCastException.
      return new DialogLoginStreakBinding((LinearLayout) rootView, ivClose, tvClose, tvDesc,
          tvDialogTitle);
    }
    // The exception message carries the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
