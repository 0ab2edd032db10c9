/*
 * Binds the five child views of the component_experts layout, under a carbon LinearLayout root, to
 * final fields. Both inflate overloads end in bind. bind finds each child by id in a fixed order
 * and throws a NullPointerException naming the first one that is absent.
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

public final class ComponentExpertsBinding implements ViewBinding {
  /**
   * Because of the imports, the short LinearLayout and ImageView names here mean the carbon.widget
   * classes, so rootView and expertImageView are carbon views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expertBioTextView;

  @NonNull
  public final ImageView expertImageView;

  /**
   * Fully qualified because the short LinearLayout name in this class means the carbon class. The
   * view at expert_linear_layout must be an android.widget.LinearLayout or a subclass of it.
   */
  @NonNull
  public final android.widget.LinearLayout expertLinearLayout;

  @NonNull
  public final TextView expertTitleTextView;

  @NonNull
  public final TextView expertUsernameTextView;

  private ComponentExpertsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expertBioTextView, @NonNull ImageView expertImageView,
      @NonNull android.widget.LinearLayout expertLinearLayout, @NonNull TextView expertTitleTextView,
      @NonNull TextView expertUsernameTextView) {
    this.rootView = rootView;
    this.expertBioTextView = expertBioTextView;
    this.expertImageView = expertImageView;
    this.expertLinearLayout = expertLinearLayout;
    this.expertTitleTextView = expertTitleTextView;
    this.expertUsernameTextView = expertUsernameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentExpertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. A given parent still supplies
    // layout params, and it must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.component_experts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentExpertsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The search stops at the first missing id. For example, if expert_image_view is absent, only
    // expert_bio_text_view has been found, and the exception names expert_image_view.
    missingId: {
      id = R.id.expert_bio_text_view;
      TextView expertBioTextView = ViewBindings.findChildViewById(rootView, id);
      if (expertBioTextView == null) {
        break missingId;
      }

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

      // The cast needs rootView to be a carbon LinearLayout; a plain platform LinearLayout throws
      // a ClassCastException here.
      return new ComponentExpertsBinding((LinearLayout) rootView, expertBioTextView,
          expertImageView, expertLinearLayout, expertTitleTextView, expertUsernameTextView);
    }
    // Resolves the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
