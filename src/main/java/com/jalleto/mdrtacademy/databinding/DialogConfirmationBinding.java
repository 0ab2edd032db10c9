/*
 * Binds the confirmation dialog layout. inflate creates the views, and bind resolves a button,
 * three text views and a plain view by id, plus the root itself. It returns them together or
 * throws with the first missing id's name. Button and LinearLayout here are the carbon.widget
 * classes, while TextView is android.widget.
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
import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmationButton;

  /**
   * The same object as the private rootView, exposed publicly; bind takes it from the root and
   * never searches for it.
   */
  @NonNull
  public final LinearLayout dialogConfirmationRootViewGroup;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private DialogConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmationButton,
      @NonNull LinearLayout dialogConfirmationRootViewGroup, @NonNull TextView message,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.dialogConfirmationRootViewGroup = dialogConfirmationRootViewGroup;
    this.message = message;
    this.subtitle = subtitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always receives the layout root; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      // parent must not be null if attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirmationButton;
      Button confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      // Taken from the root directly rather than by id lookup. If the root is not a carbon
      // LinearLayout, this cast throws ClassCastException before the remaining lookups run, even
      // after confirmationButton was found.
      LinearLayout dialogConfirmationRootViewGroup = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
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

      // rootView is cast a second time here, so the private root and
      // dialogConfirmationRootViewGroup end up holding the same view.
      return new DialogConfirmationBinding((LinearLayout) rootView, confirmationButton,
          dialogConfirmationRootViewGroup, message, subtitle, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
