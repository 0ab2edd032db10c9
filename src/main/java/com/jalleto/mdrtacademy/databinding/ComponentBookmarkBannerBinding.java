/*
 * Binds the component_bookmark_banner layout to typed fields. inflate builds the tree and passes
 * its root to bind, which finds the image and text views by id and returns the holder, or throws a
 * NullPointerException naming the first missing id. The root must be a LinearLayout, and it serves
 * both as getRoot and as bookmarkBannerLinearLayout.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentBookmarkBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmarkBannerImageView;

  /**
   * This refers to the root view itself, not a child.
   */
  @NonNull
  public final LinearLayout bookmarkBannerLinearLayout;

  @NonNull
  public final TextView bookmarkBannerTextView;

  private ComponentBookmarkBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookmarkBannerImageView,
      @NonNull LinearLayout bookmarkBannerLinearLayout, @NonNull TextView bookmarkBannerTextView) {
    this.rootView = rootView;
    this.bookmarkBannerImageView = bookmarkBannerImageView;
    this.bookmarkBannerLinearLayout = bookmarkBannerLinearLayout;
    this.bookmarkBannerTextView = bookmarkBannerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBookmarkBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBookmarkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, so the inflated view itself comes back; an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_bookmark_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBookmarkBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in a fixed order, image then text, so when both are missing the message
    // names bookmarkBannerImageView.
    missingId: {
      id = R.id.bookmarkBannerImageView;
      ImageView bookmarkBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkBannerImageView == null) {
        break missingId;
      }

      LinearLayout bookmarkBannerLinearLayout = (LinearLayout) rootView;

      id = R.id.bookmarkBannerTextView;
      TextView bookmarkBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkBannerTextView == null) {
        break missingId;
      }

      return new ComponentBookmarkBannerBinding((LinearLayout) rootView, bookmarkBannerImageView,
          bookmarkBannerLinearLayout, bookmarkBannerTextView);
    }
    // getResourceName turns the int id into a full resource name of the form package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
