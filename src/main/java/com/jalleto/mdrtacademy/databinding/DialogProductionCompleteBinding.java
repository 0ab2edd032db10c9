/*
 * Binds the dialog_production_complete layout, a carbon LinearLayout holding a close ImageView and
 * a carbon TextView for submitting. inflate builds the tree and passes it to bind, which looks up
 * both children in order. bind returns the holder, or throws NullPointerException naming the first
 * id it cannot find.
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

public final class DialogProductionCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * carbon.widget.TextView as imported above, not the platform class; a platform TextView with
   * this id in the layout would fail the cast at its lookup.
   */
  @NonNull
  public final TextView submitTextView;

  private DialogProductionCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView submitTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent true makes addView run below and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_production_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductionCompleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is set before each lookup so the error path after the block knows which child was absent;
    // close_image_view is checked first.
    missingId: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-carbon LinearLayout root throws
      // ClassCastException here.
      return new DialogProductionCompleteBinding((LinearLayout) rootView, closeImageView,
          submitTextView);
    }
    // For example "com.jalleto.mdrtacademy:id/submit_text_view" when only the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
