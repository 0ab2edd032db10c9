/*
 * Connects the list_item_search_resource layout to typed fields for its root and ten child views,
 * covering type and duration icons, a bookmark image and several text views. The root is a Carbon
 * LinearLayout, not the platform one, and getRoot returns that type. inflate creates the tree,
 * attaches it only on request, then calls bind. bind checks each child in a fixed order and throws
 * on the first one it cannot find. A returned binding therefore never holds a null field.
 * performanceGuideRowRootView is the root itself, so it needs no lookup.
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

public final class ListItemSearchResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout performanceGuideRowRootView;

  @NonNull
  public final ImageView searchResourceBookmarkImageView;

  @NonNull
  public final TextView searchResourceViewTextView;

  @NonNull
  public final TextView tvByline;

  @NonNull
  public final TextView tvCategoryTag;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvType;

  private ListItemSearchResourceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDuration, @NonNull ImageView ivType,
      @NonNull LinearLayout performanceGuideRowRootView,
      @NonNull ImageView searchResourceBookmarkImageView,
      @NonNull TextView searchResourceViewTextView, @NonNull TextView tvByline,
      @NonNull TextView tvCategoryTag, @NonNull TextView tvDescription,
      @NonNull TextView tvDuration, @NonNull TextView tvHeadline, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDuration = ivDuration;
    this.ivType = ivType;
    this.performanceGuideRowRootView = performanceGuideRowRootView;
    this.searchResourceBookmarkImageView = searchResourceBookmarkImageView;
    this.searchResourceViewTextView = searchResourceViewTextView;
    this.tvByline = tvByline;
    this.tvCategoryTag = tvCategoryTag;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvHeadline = tvHeadline;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment, so the root
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The actual add is the separate
    // step below.
    View root = inflater.inflate(R.layout.list_item_search_resource, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. The view is added before bind, so bind sees the
      // tree in its final place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchResourceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Each lookup sets id first, so id always names the view being checked when a break happens.
      id = R.id.iv_duration;
      ImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root cast sits between lookups but cannot break out. A root of another class throws
      // ClassCastException instead of the missing-view error.
      LinearLayout performanceGuideRowRootView = (LinearLayout) rootView;

      // A missing bookmark image stops binding here, even when every later view is present.
      id = R.id.search_resource_bookmark_imageView;
      ImageView searchResourceBookmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchResourceBookmarkImageView == null) {
        break missingId;
      }

      id = R.id.search_resource_viewTextView;
      TextView searchResourceViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchResourceViewTextView == null) {
        break missingId;
      }

      id = R.id.tv_byline;
      TextView tvByline = ViewBindings.findChildViewById(rootView, id);
      if (tvByline == null) {
        break missingId;
      }

      id = R.id.tv_category_tag;
      TextView tvCategoryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTag == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as performanceGuideRowRootView.
      return new ListItemSearchResourceBinding((LinearLayout) rootView, ivDuration, ivType,
          performanceGuideRowRootView, searchResourceBookmarkImageView, searchResourceViewTextView,
          tvByline, tvCategoryTag, tvDescription, tvDuration, tvHeadline, tvType);
    }
    // Turns the int id of the failed lookup into its resource name, so the exception names the
    // view, such as iv_duration when it is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
