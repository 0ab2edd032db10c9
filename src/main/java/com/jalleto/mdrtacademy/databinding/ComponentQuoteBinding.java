/*
 * Gives typed access to the component_quote layout: a carbon LinearLayout root plus an image, an
 * inner LinearLayout and three text views. Both inflate methods build the view tree and hand it to
 * bind, which can also take a view inflated elsewhere. bind resolves the five children under the
 * root in a fixed order and either returns one holder whose fields are all set or throws on the
 * first missing child.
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

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

public final class ComponentQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expertImageView;

  /**
   * Spelled out in full because the simple name LinearLayout is imported from carbon for the root.
   */
  @NonNull
  public final android.widget.LinearLayout expertLinearLayout;

  @NonNull
  public final TextView expertQuoteTextView;

  @NonNull
  public final TextView expertTitleTextView;

  @NonNull
  public final TextView expertUsernameTextView;

  private ComponentQuoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView expertImageView,
      @NonNull android.widget.LinearLayout expertLinearLayout, @NonNull TextView expertQuoteTextView,
      @NonNull TextView expertTitleTextView, @NonNull TextView expertUsernameTextView) {
    this.rootView = rootView;
    this.expertImageView = expertImageView;
    this.expertLinearLayout = expertLinearLayout;
    this.expertQuoteTextView = expertQuoteTextView;
    this.expertTitleTextView = expertTitleTextView;
    this.expertUsernameTextView = expertUsernameTextView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the next step, so parent only supplies layout params here;
    // attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentQuoteBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.expert_image_view;
      ImageView expertImageView = ViewBindings.findChildViewById(rootView, id);
      if (expertImageView == null) {
        break missingId;
      }

      id = R.id.expert_linear_layout;
      android.widget.LinearLayout expertLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertLinearLayout == null) {
        break missingId;
      }

      id = R.id.expert_quote_text_view;
      TextView expertQuoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (expertQuoteTextView == null) {
        break missingId;
      }

      id = R.id.expert_title_text_view;
      TextView expertTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (expertTitleTextView == null) {
        break missingId;
      }

      id = R.id.expert_username_text_view;
      TextView expertUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (expertUsernameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a carbon LinearLayout.
      return new ComponentQuoteBinding((LinearLayout) rootView, expertImageView, expertLinearLayout,
          expertQuoteTextView, expertTitleTextView, expertUsernameTextView);
    }
    // id still holds the ID whose lookup returned null, and getResourceName gives it as
    // package:id/entry, e.g. ending id/expert_quote_text_view when only that child is absent.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
