/*
 * Binds the list_item_notification layout, whose root is a Carbon RelativeLayout. The root holds
 * the notification's title, content, age and gravatar text views, an image with its container, an
 * indicator view and a content LinearLayout. bind finds eight children by id in a fixed order; the
 * background layout field is not looked up but taken from the root itself. A missing child ends
 * the search with a NullPointerException naming its id, so a returned binding always has every
 * field set.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;

public final class ListItemNotificationBinding implements ViewBinding {
  /**
   * Root of the item; it is the same object as notificationBackgroundRelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationAgeTextView;

  /**
   * Typed as the imported carbon.widget.RelativeLayout, unlike notificationImageRelativeLayout
   * below.
   */
  @NonNull
  public final RelativeLayout notificationBackgroundRelativeLayout;

  @NonNull
  public final LinearLayout notificationContentLinearLayout;

  @NonNull
  public final TextView notificationContentTextView;

  @NonNull
  public final TextView notificationGravatarTextView;

  /**
   * Declared with android.widget.RelativeLayout by full name, because the unqualified
   * RelativeLayout in this file is the Carbon class.
   */
  @NonNull
  public final android.widget.RelativeLayout notificationImageRelativeLayout;

  /**
   * ImageView here is carbon.widget.ImageView from the imports, not the Android class.
   */
  @NonNull
  public final ImageView notificationImageView;

  @NonNull
  public final View notificationIndicator;

  @NonNull
  public final TextView notificationTitleTextView;

  private ListItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationAgeTextView,
      @NonNull RelativeLayout notificationBackgroundRelativeLayout,
      @NonNull LinearLayout notificationContentLinearLayout,
      @NonNull TextView notificationContentTextView,
      @NonNull TextView notificationGravatarTextView,
      @NonNull android.widget.RelativeLayout notificationImageRelativeLayout,
      @NonNull ImageView notificationImageView, @NonNull View notificationIndicator,
      @NonNull TextView notificationTitleTextView) {
    this.rootView = rootView;
    this.notificationAgeTextView = notificationAgeTextView;
    this.notificationBackgroundRelativeLayout = notificationBackgroundRelativeLayout;
    this.notificationContentLinearLayout = notificationContentLinearLayout;
    this.notificationContentTextView = notificationContentTextView;
    this.notificationGravatarTextView = notificationGravatarTextView;
    this.notificationImageRelativeLayout = notificationImageRelativeLayout;
    this.notificationImageView = notificationImageView;
    this.notificationIndicator = notificationIndicator;
    this.notificationTitleTextView = notificationTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false and adds the view by hand, so the returned root is the item and
    // not the parent. The parent's layout params still shape the item.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    // Each lookup assigns id first, and the first null ends the block, so later views are never
    // searched once one is missing.
    missingId: {
      id = R.id.notification_age_text_view;
      TextView notificationAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationAgeTextView == null) {
        break missingId;
      }

      // The root is used for this field with no lookup, so it can never be the missing view. The
      // cast throws ClassCastException if the root is not a carbon.widget.RelativeLayout.
      RelativeLayout notificationBackgroundRelativeLayout = (RelativeLayout) rootView;

      id = R.id.notification_content_linear_layout;
      LinearLayout notificationContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.notification_content_text_view;
      TextView notificationContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentTextView == null) {
        break missingId;
      }

      id = R.id.notification_gravatar_text_view;
      TextView notificationGravatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationGravatarTextView == null) {
        break missingId;
      }

      id = R.id.notification_image_relative_layout;
      // The result is cast to android.widget.RelativeLayout at this assignment, so a view of
      // another class with this id throws ClassCastException here.
      android.widget.RelativeLayout notificationImageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageRelativeLayout == null) {
        break missingId;
      }

      id = R.id.notification_image_view;
      ImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      id = R.id.notification_indicator;
      View notificationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationIndicator == null) {
        break missingId;
      }

      id = R.id.notification_title_text_view;
      TextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the background layout, so both
      // fields refer to one view.
      return new ListItemNotificationBinding((RelativeLayout) rootView, notificationAgeTextView,
          notificationBackgroundRelativeLayout, notificationContentLinearLayout,
          notificationContentTextView, notificationGravatarTextView,
          notificationImageRelativeLayout, notificationImageView, notificationIndicator,
          notificationTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
