/*
 * Inflates the activity_post_list layout and holds typed references to seven of its views: two
 * ImageViews, two LinearLayouts, two TextViews and a RecyclerView. Both inflate overloads create
 * the tree and pass its root to bind, which can also be called on an existing tree. bind resolves
 * seven ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so no binding with a null field is returned. The fields are public and final and are
 * assigned once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout emptyStateLinearLayout;

  @NonNull
  public final LinearLayout llSettingsHeader;

  @NonNull
  public final ImageView postListEmptyImageView;

  @NonNull
  public final TextView postListEmptyTextView;

  @NonNull
  public final TextView postListHeaderTextView;

  @NonNull
  public final RecyclerView postListRecyclerView;

  private ActivityPostListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout emptyStateLinearLayout, @NonNull LinearLayout llSettingsHeader,
      @NonNull ImageView postListEmptyImageView, @NonNull TextView postListEmptyTextView,
      @NonNull TextView postListHeaderTextView, @NonNull RecyclerView postListRecyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emptyStateLinearLayout = emptyStateLinearLayout;
    this.llSettingsHeader = llSettingsHeader;
    this.postListEmptyImageView = postListEmptyImageView;
    this.postListEmptyTextView = postListEmptyTextView;
    this.postListHeaderTextView = postListHeaderTextView;
    this.postListRecyclerView = postListRecyclerView;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, which bind casts to
    // LinearLayout. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.close_button;
      // The generic result is cast at this assignment, so a view of another class under
      // close_button throws ClassCastException rather than taking the break.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.empty_state_linear_layout;
      LinearLayout emptyStateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_settings_header;
      LinearLayout llSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsHeader == null) {
        break missingId;
      }

      id = R.id.post_list_empty_image_view;
      ImageView postListEmptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (postListEmptyImageView == null) {
        break missingId;
      }

      id = R.id.post_list_empty_text_view;
      TextView postListEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (postListEmptyTextView == null) {
        break missingId;
      }

      id = R.id.post_list_header_text_view;
      TextView postListHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (postListHeaderTextView == null) {
        break missingId;
      }

      id = R.id.post_list_recycler_view;
      // Last lookup. A null here still reports post_list_recycler_view, because id was reassigned
      // just above.
      RecyclerView postListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postListRecyclerView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout. Any other class throws
      // ClassCastException at this point.
      return new ActivityPostListBinding((LinearLayout) rootView, closeButton, emptyStateLinearLayout,
          llSettingsHeader, postListEmptyImageView, postListEmptyTextView, postListHeaderTextView,
          postListRecyclerView);
    }
    // Only the first absent id in lookup order is named. getResourceName gives a form like
    // "com.jalleto.mdrtacademy:id/close_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
