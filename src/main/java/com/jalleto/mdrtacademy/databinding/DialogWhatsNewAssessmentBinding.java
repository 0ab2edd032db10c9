/*
 * Binds the six required child views of the dialog_whats_new_assessment layout to final fields
 * under a carbon LinearLayout root. Both inflate overloads end in bind. bind looks each child up
 * by ID, leaves its labeled block on the first null, and otherwise passes all views to the private
 * constructor. A missing view therefore surfaces as a NullPointerException naming that view's
 * resource, and no field set from a lookup is null.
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

public final class DialogWhatsNewAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A carbon Button, while negativeButton is a carbon TextView and message, title and whatsNewText
   * are platform TextViews.
   */
  @NonNull
  public final Button confirmationButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final carbon.widget.TextView negativeButton;

  @NonNull
  public final TextView title;

  /**
   * Held only as a plain View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView whatsNewText;

  private DialogWhatsNewAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmationButton, @NonNull TextView message,
      @NonNull carbon.widget.TextView negativeButton, @NonNull TextView title, @NonNull View view,
      @NonNull TextView whatsNewText) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.message = message;
    this.negativeButton = negativeButton;
    this.title = title;
    this.view = view;
    this.whatsNewText = whatsNewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsNewAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsNewAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; with attachToParent true, the addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_whats_new_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsNewAssessmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the view not found; for
    // example, R.id.title when the first three views were found and title was not.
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

      id = R.id.negative_button;
      carbon.widget.TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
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

      // Reached only after all six lookups succeed; the cast throws ClassCastException unless the
      // root is a carbon LinearLayout.
      return new DialogWhatsNewAssessmentBinding((LinearLayout) rootView, confirmationButton,
          message, negativeButton, title, view, whatsNewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
