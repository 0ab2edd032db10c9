/*
 * Binds the six required child views of the dialog_with_no_thanks layout, under a platform
 * LinearLayout root, to final fields. The path is always inflate, then bind, then the private
 * constructor. bind returns a binding only when every ID resolves. Otherwise it throws a
 * NullPointerException naming the first ID, in lookup order, that has no view.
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

import carbon.widget.Button;

import com.jalleto.mdrtacademy.R;

public final class DialogWithNoThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A carbon Button; noThanksButton below is a platform TextView, so the two actions have
   * different classes.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noThanksButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private DialogWithNoThanksBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull TextView message,
      @NonNull TextView noThanksButton, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.message = message;
    this.noThanksButton = noThanksButton;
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
  public static DialogWithNoThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithNoThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches via addView only when asked; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_with_no_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithNoThanksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: actionButton, message, noThanksButton, subtitle, title, view.
    // The first null breaks out with id holding that view's ID.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.noThanksButton;
      TextView noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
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

      // The cast expects android.widget.LinearLayout, the type imported here; a root of another
      // class throws ClassCastException.
      return new DialogWithNoThanksBinding((LinearLayout) rootView, actionButton, message,
          noThanksButton, subtitle, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
