/*
 * Binds the component_downloadable layout, whose root is a carbon.widget.LinearLayout rather than
 * the platform class, to a title TextView and an ImageView. inflate creates the tree and calls
 * bind, which finds both children by id, title first, and throws naming the first one missing.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

public final class ComponentDownloadableBinding implements ViewBinding {
  /**
   * This is typed as carbon.widget.LinearLayout, so getRoot returns that type and bind's cast
   * fails if the root is a plain platform LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadTitleTextView;

  @NonNull
  public final ImageView imageView;

  private ComponentDownloadableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadTitleTextView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.downloadTitleTextView = downloadTitleTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDownloadableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDownloadableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the new view, not parent, is returned; an
    // attachToParent of true with no parent fails at addView.
    View root = inflater.inflate(R.layout.component_downloadable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDownloadableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the title is present but image_view is not, id was last set to R.id.image_view, so the
    // message names it.
    missingId: {
      id = R.id.download_title_text_view;
      TextView downloadTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitleTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ComponentDownloadableBinding((LinearLayout) rootView, downloadTitleTextView,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
