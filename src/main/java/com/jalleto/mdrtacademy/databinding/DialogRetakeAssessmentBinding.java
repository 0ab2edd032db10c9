/*
 * Binds the dialog_retake_assessment layout, which holds a message, a positive and a negative
 * control, and one further view. inflate builds the tree and passes its root to bind, which
 * fetches four children by id and only then calls the private constructor.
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

public final class DialogRetakeAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * Typed as a carbon TextView, while positiveButton is a carbon Button; the layout must use these
   * classes or bind throws ClassCastException.
   */
  @NonNull
  public final carbon.widget.TextView negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Plain View, so any widget with the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private DialogRetakeAssessmentBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull carbon.widget.TextView negativeButton, @NonNull Button positiveButton,
      @NonNull View view) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetakeAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetakeAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root; attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_retake_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetakeAssessmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // When children are missing, the error names the first id in this order: message, negative,
      // positive, view.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative_button;
      carbon.widget.TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogRetakeAssessmentBinding((LinearLayout) rootView, message, negativeButton,
          positiveButton, view);
    }
    // Builds the message from the full resource name of the failed id, for example one ending in
    // id/positive_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
