/*
 * Binds an article row's child views to typed fields along the same path: inflate builds the
 * layout and can attach it to a parent, and bind finds each required child by id. bind then either
 * constructs the binding or throws with the first missing id's resource name.
 * performanceGuideRowRootView is not searched for; it is the root view itself cast to
 * LinearLayout, so it and getRoot return the same object. Widget types are mixed between the
 * platform and carbon packages. Each field's declared type must match the class the layout places
 * at that id, or the typed assignment in bind throws ClassCastException.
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

public final class ListItemArticlesBinding implements ViewBinding {
  /**
   * Platform LinearLayout. bind casts the root to it twice: once for performanceGuideRowRootView
   * mid-lookup, and again when constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final android.widget.ImageView contentPanelBookmarkImageView;

  @NonNull
  public final LinearLayout contentPanelContentDetailHolder;

  @NonNull
  public final LinearLayout contentPanelTextHolder;

  @NonNull
  public final carbon.widget.LinearLayout contentPanelThumbnailHolder;

  @NonNull
  public final TextView contentPanelViewTextView;

  @NonNull
  public final android.widget.ImageView contentTypeImageView;

  @NonNull
  public final TextView contentTypeTextView;

  /**
   * Same object as rootView. findChildViewById searches only below the root, so bind assigns the
   * cast root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout performanceGuideRowRootView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textviewAuthor;

  @NonNull
  public final TextView textviewCategoryTag;

  @NonNull
  public final TextView textviewHeadline;

  @NonNull
  public final TextView textviewPreview;

  @NonNull
  public final TextView textviewTimeToRead;

  /**
   * Only bind calls this. rootView and performanceGuideRowRootView receive the same reference.
   */
  private ListItemArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView articleImageView,
      @NonNull android.widget.ImageView contentPanelBookmarkImageView,
      @NonNull LinearLayout contentPanelContentDetailHolder,
      @NonNull LinearLayout contentPanelTextHolder,
      @NonNull carbon.widget.LinearLayout contentPanelThumbnailHolder,
      @NonNull TextView contentPanelViewTextView,
      @NonNull android.widget.ImageView contentTypeImageView,
      @NonNull TextView contentTypeTextView, @NonNull LinearLayout performanceGuideRowRootView,
      @NonNull Space spacer, @NonNull TextView textviewAuthor,
      @NonNull TextView textviewCategoryTag, @NonNull TextView textviewHeadline,
      @NonNull TextView textviewPreview, @NonNull TextView textviewTimeToRead) {
    this.rootView = rootView;
    this.articleImageView = articleImageView;
    this.contentPanelBookmarkImageView = contentPanelBookmarkImageView;
    this.contentPanelContentDetailHolder = contentPanelContentDetailHolder;
    this.contentPanelTextHolder = contentPanelTextHolder;
    this.contentPanelThumbnailHolder = contentPanelThumbnailHolder;
    this.contentPanelViewTextView = contentPanelViewTextView;
    this.contentTypeImageView = contentTypeImageView;
    this.contentTypeTextView = contentTypeTextView;
    this.performanceGuideRowRootView = performanceGuideRowRootView;
    this.spacer = spacer;
    this.textviewAuthor = textviewAuthor;
    this.textviewCategoryTag = textviewCategoryTag;
    this.textviewHeadline = textviewHeadline;
    this.textviewPreview = textviewPreview;
    this.textviewTimeToRead = textviewTimeToRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container-specific layout parameters are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_articles, parent, false);
    // When attachToParent is true, parent must be non-null; the inflater itself is told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticlesBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Lookups run in the listed order and the first absent id wins. If content_type_textView and
    // spacer are both missing, the message names content_type_textView.
    missingId: {
      id = R.id.article_image_view;
      ImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.content_panel_bookmark_imageView;
      android.widget.ImageView contentPanelBookmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentPanelBookmarkImageView == null) {
        break missingId;
      }

      id = R.id.content_panel_content_detail_holder;
      LinearLayout contentPanelContentDetailHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentPanelContentDetailHolder == null) {
        break missingId;
      }

      id = R.id.content_panel_text_holder;
      LinearLayout contentPanelTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentPanelTextHolder == null) {
        break missingId;
      }

      id = R.id.content_panel_thumbnail_holder;
      carbon.widget.LinearLayout contentPanelThumbnailHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentPanelThumbnailHolder == null) {
        break missingId;
      }

      id = R.id.content_panel_viewTextView;
      TextView contentPanelViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentPanelViewTextView == null) {
        break missingId;
      }

      id = R.id.content_type_imageView;
      android.widget.ImageView contentTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeImageView == null) {
        break missingId;
      }

      id = R.id.content_type_textView;
      TextView contentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeTextView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before spacer and the text views are checked, even if one of them
      // is also missing.
      LinearLayout performanceGuideRowRootView = (LinearLayout) rootView;

      id = R.id.spacer;
      // Typed as the androidx.legacy Space, so the view at this id must be that class for the
      // assignment to succeed.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.textview_author;
      TextView textviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textviewAuthor == null) {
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

      id = R.id.textview_time_to_read;
      TextView textviewTimeToRead = ViewBindings.findChildViewById(rootView, id);
      if (textviewTimeToRead == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast again for the rootView field, yielding the same
      // reference held by performanceGuideRowRootView.
      return new ListItemArticlesBinding((LinearLayout) rootView, articleImageView,
          contentPanelBookmarkImageView, contentPanelContentDetailHolder, contentPanelTextHolder,
          contentPanelThumbnailHolder, contentPanelViewTextView, contentTypeImageView,
          contentTypeTextView, performanceGuideRowRootView, spacer, textviewAuthor,
          textviewCategoryTag, textviewHeadline, textviewPreview, textviewTimeToRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; later lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
