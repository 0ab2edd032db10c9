/*
 * Gives typed access to the five required child views of the dialog_whats_new layout, whose root
 * is a carbon ConstraintLayout. inflate creates the tree and calls bind, which checks the children
 * by ID in declaration order. bind builds the binding only when no child is missing; otherwise it
 * throws a NullPointerException with the missing view's resource name.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.Button;
import carbon.widget.ConstraintLayout;

import com.jalleto.mdrtacademy.R;

public final class DialogWhatsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmationButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Plain View; bind checks only that a view with this ID exists, not its class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView whatsNewText;

  private DialogWhatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmationButton, @NonNull TextView message, @NonNull TextView title,
      @NonNull View view, @NonNull TextView whatsNewText) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.message = message;
    this.title = title;
    this.view = view;
    this.whatsNewText = whatsNewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params, and the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left out of the inflate call; it happens only through addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsNewBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the exception code with id set to the failed view's
    // ID.
    missingId: {
      id = R.id.confirmationButton;
      Button confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.whats_new_text;
      TextView whatsNewText = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a carbon ConstraintLayout.
      return new DialogWhatsNewBinding((ConstraintLayout) rootView, confirmationButton, message,
          title, view, whatsNewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
