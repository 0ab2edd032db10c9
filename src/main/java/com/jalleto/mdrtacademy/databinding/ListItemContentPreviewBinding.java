/*
 * Binds the thirteen child views of a content preview row from list_item_content_preview, under a
 * platform LinearLayout root. The children are nested holders for the text and thumbnail, an
 * image, bookmark and type icons, type, view and read-time labels, a category tag, a headline, a
 * preview text and a spacer. inflate creates the row and calls bind, which walks the ids in a
 * fixed sequence and returns the holder only when all of them resolve. The fields mix platform and
 * carbon widget types, so the classes in the layout must match each declared type.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.jalleto.mdrtacademy.R;

public final class ListItemContentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentPanelContentPreviewHolder;

  /**
   * Uses the carbon ImageView type, unlike the bookmark and type icons, which are platform
   * ImageViews.
   */
  @NonNull
  public final ImageView contentPanelImageView;

  @NonNull
  public final LinearLayout contentPanelTextHolder;

  /**
   * Fully qualified because LinearLayout in this file already means the platform class; this
   * holder is the carbon variant, while the other two holders are platform LinearLayouts.
   */
  @NonNull
  public final carbon.widget.LinearLayout contentPanelThumbnailHolder;

  @NonNull
  public final android.widget.ImageView contentPreviewBookmarkImageView;

  @NonNull
  public final TextView contentPreviewTextviewTimeToRead;

  @NonNull
  public final android.widget.ImageView contentPreviewTypeImageView;

  @NonNull
  public final TextView contentPreviewTypeTextView;

  @NonNull
  public final TextView contentPreviewViewTextView;

  /**
   * An androidx.legacy Space, so the layout element must be that class and not the platform Space.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textviewCategoryTag;

  @NonNull
  public final TextView textviewHeadline;

  @NonNull
  public final TextView textviewPreview;

  /**
   * Takes its arguments in the same order in which bind resolves them, after the root.
   */
  private ListItemContentPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentPanelContentPreviewHolder,
      @NonNull ImageView contentPanelImageView, @NonNull LinearLayout contentPanelTextHolder,
      @NonNull carbon.widget.LinearLayout contentPanelThumbnailHolder,
      @NonNull android.widget.ImageView contentPreviewBookmarkImageView,
      @NonNull TextView contentPreviewTextviewTimeToRead,
      @NonNull android.widget.ImageView contentPreviewTypeImageView,
      @NonNull TextView contentPreviewTypeTextView,
      @NonNull TextView contentPreviewViewTextView, @NonNull Space spacer,
      @NonNull TextView textviewCategoryTag, @NonNull TextView textviewHeadline,
      @NonNull TextView textviewPreview) {
    this.rootView = rootView;
    this.contentPanelContentPreviewHolder = contentPanelContentPreviewHolder;
    this.contentPanelImageView = contentPanelImageView;
    this.contentPanelTextHolder = contentPanelTextHolder;
    this.contentPanelThumbnailHolder = contentPanelThumbnailHolder;
    this.contentPreviewBookmarkImageView = contentPreviewBookmarkImageView;
    this.contentPreviewTextviewTimeToRead = contentPreviewTextviewTimeToRead;
    this.contentPreviewTypeImageView = contentPreviewTypeImageView;
    this.contentPreviewTypeTextView = contentPreviewTypeTextView;
    this.contentPreviewViewTextView = contentPreviewViewTextView;
    this.spacer = spacer;
    this.textviewCategoryTag = textviewCategoryTag;
    this.textviewHeadline = textviewHeadline;
    this.textviewPreview = textviewPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.list_item_content_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order of the constructor's parameters and stop at the first null. For
    // example, with the spacer absent, the nine earlier views resolve and id is left at
    // R.id.spacer. The tag, headline and preview lookups never run, and the message names spacer
    // even if those later views are also missing.
    missingId: {
      id = R.id.content_panel_content_preview_holder;
      LinearLayout contentPanelContentPreviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentPanelContentPreviewHolder == null) {
        break missingId;
      }

      id = R.id.content_panel_image_view;
      ImageView contentPanelImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentPanelImageView == null) {
        break missingId;
      }

      id = R.id.content_panel_text_holder;
      LinearLayout contentPanelTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentPanelTextHolder == null) {
        break missingId;
      }

      id = R.id.content_panel_thumbnail_holder;
      // The declared variable type drives the cast of the generic lookup result, so a platform
      // LinearLayout under this id would raise ClassCastException here instead of the missing-view
      // error.
      carbon.widget.LinearLayout contentPanelThumbnailHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentPanelThumbnailHolder == null) {
        break missingId;
      }

      id = R.id.content_preview_bookmark_imageView;
      // Bound as a platform ImageView, as is the type icon below, unlike the carbon
      // content_panel_image_view.
      android.widget.ImageView contentPreviewBookmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentPreviewBookmarkImageView == null) {
        break missingId;
      }

      id = R.id.content_preview_textview_time_to_read;
      TextView contentPreviewTextviewTimeToRead = ViewBindings.findChildViewById(rootView, id);
      if (contentPreviewTextviewTimeToRead == null) {
        break missingId;
      }

      id = R.id.content_preview_type_imageView;
      android.widget.ImageView contentPreviewTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentPreviewTypeImageView == null) {
        break missingId;
      }

      id = R.id.content_preview_type_textView;
      TextView contentPreviewTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentPreviewTypeTextView == null) {
        break missingId;
      }

      id = R.id.content_preview_viewTextView;
      TextView contentPreviewViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentPreviewViewTextView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.textview_category_tag;
      TextView textviewCategoryTag = ViewBindings.findChildViewById(rootView, id);
      if (textviewCategoryTag == null) {
        break missingId;
      }

      id = R.id.textview_headline;
      TextView textviewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadline == null) {
        break missingId;
      }

      id = R.id.textview_preview;
      TextView textviewPreview = ViewBindings.findChildViewById(rootView, id);
      if (textviewPreview == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast still requires a
      // platform LinearLayout.
      return new ListItemContentPreviewBinding((LinearLayout) rootView,
          contentPanelContentPreviewHolder, contentPanelImageView, contentPanelTextHolder,
          contentPanelThumbnailHolder, contentPreviewBookmarkImageView,
          contentPreviewTextviewTimeToRead, contentPreviewTypeImageView, contentPreviewTypeTextView,
          contentPreviewViewTextView, spacer, textviewCategoryTag, textviewHeadline,
          textviewPreview);
    }
    // The id here is whichever lookup failed first; its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
