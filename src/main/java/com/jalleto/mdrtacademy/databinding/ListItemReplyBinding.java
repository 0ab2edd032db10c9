/*
 * Binds the list_item_reply layout, keeping its platform RelativeLayout root and ten named
 * children as final fields for callers. The inflate overloads build the view tree and pass it to
 * bind, which callers may also use directly on an inflated tree. bind looks up the children in a
 * fixed order and constructs the instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first id that had no view.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemReplyBinding implements ViewBinding {
  /**
   * Unlike the question bindings, the root here is the platform RelativeLayout imported above, so
   * bind casts to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView replyContentTextView;

  /**
   * Typed as plain View, so any view class at reply_drop_shadow satisfies the lookup.
   */
  @NonNull
  public final View replyDropShadow;

  @NonNull
  public final TextView replyLocationTextView;

  /**
   * The carbon TextView, while the other text fields use the platform class imported above.
   */
  @NonNull
  public final carbon.widget.TextView replyMemberRoleTextView;

  @NonNull
  public final ImageView replyOption;

  @NonNull
  public final TextView replyUserGravatarTextView;

  /**
   * The carbon ImageView, while replyOption and replyUserMemberCircle are the platform ImageView.
   */
  @NonNull
  public final carbon.widget.ImageView replyUserImageView;

  @NonNull
  public final ImageView replyUserMemberCircle;

  @NonNull
  public final TextView replyUsernameTextView;

  /**
   * The same platform RelativeLayout class as the root.
   */
  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Private, so bind is the only source of instances, and every argument it passes has been
   * null-checked.
   */
  private ListItemReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView replyContentTextView, @NonNull View replyDropShadow,
      @NonNull TextView replyLocationTextView, @NonNull carbon.widget.TextView replyMemberRoleTextView,
      @NonNull ImageView replyOption, @NonNull TextView replyUserGravatarTextView,
      @NonNull carbon.widget.ImageView replyUserImageView, @NonNull ImageView replyUserMemberCircle,
      @NonNull TextView replyUsernameTextView, @NonNull RelativeLayout rlAvatar) {
    this.rootView = rootView;
    this.replyContentTextView = replyContentTextView;
    this.replyDropShadow = replyDropShadow;
    this.replyLocationTextView = replyLocationTextView;
    this.replyMemberRoleTextView = replyMemberRoleTextView;
    this.replyOption = replyOption;
    this.replyUserGravatarTextView = replyUserGravatarTextView;
    this.replyUserImageView = replyUserImageView;
    this.replyUserMemberCircle = replyUserMemberCircle;
    this.replyUsernameTextView = replyUsernameTextView;
    this.rlAvatar = rlAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than the parent. Attaching is
    // then done by hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failed view's id. For
    // example, if reply_option is absent, the four lookups before it succeed, the fifth breaks,
    // and reply_option is named. Only that first missing view is reported.
    missingId: {
      id = R.id.reply_content_text_view;
      TextView replyContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTextView == null) {
        break missingId;
      }

      id = R.id.reply_drop_shadow;
      View replyDropShadow = ViewBindings.findChildViewById(rootView, id);
      if (replyDropShadow == null) {
        break missingId;
      }

      id = R.id.reply_location_text_view;
      TextView replyLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyLocationTextView == null) {
        break missingId;
      }

      id = R.id.reply_member_role_text_view;
      carbon.widget.TextView replyMemberRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyMemberRoleTextView == null) {
        break missingId;
      }

      id = R.id.reply_option;
      ImageView replyOption = ViewBindings.findChildViewById(rootView, id);
      if (replyOption == null) {
        break missingId;
      }

      id = R.id.reply_user_gravatar_text_view;
      TextView replyUserGravatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyUserGravatarTextView == null) {
        break missingId;
      }

      id = R.id.reply_user_image_view;
      carbon.widget.ImageView replyUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (replyUserImageView == null) {
        break missingId;
      }

      id = R.id.reply_user_member_circle;
      ImageView replyUserMemberCircle = ViewBindings.findChildViewById(rootView, id);
      if (replyUserMemberCircle == null) {
        break missingId;
      }

      id = R.id.reply_username_text_view;
      TextView replyUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyUsernameTextView == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      // Reached once all ten children are found. The cast throws ClassCastException if the root is
      // not a platform RelativeLayout.
      return new ListItemReplyBinding((RelativeLayout) rootView, replyContentTextView,
          replyDropShadow, replyLocationTextView, replyMemberRoleTextView, replyOption,
          replyUserGravatarTextView, replyUserImageView, replyUserMemberCircle,
          replyUsernameTextView, rlAvatar);
    }
    // The id is turned into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
