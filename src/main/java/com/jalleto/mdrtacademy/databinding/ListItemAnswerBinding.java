/*
 * Wraps one answer row as a set of typed references to its child views, so callers reach each
 * widget through a field instead of a lookup. inflate builds the row from its layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child by
 * id, stops at the first one that is absent and throws with that id's resource name; otherwise it
 * passes every view it found to the private constructor. The object holds nothing but these final
 * references, and each one points into the tree returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

public final class ListItemAnswerBinding implements ViewBinding {
  /**
   * The root is typed as the carbon LinearLayout, not the platform LinearLayout used by the two
   * layout fields below. bind casts the passed view to this type only after every child lookup
   * succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerContentTextView;

  @NonNull
  public final android.widget.LinearLayout answerLinearLayout;

  @NonNull
  public final TextView answerLocationTextView;

  @NonNull
  public final carbon.widget.TextView answerMemberRoleTextView;

  @NonNull
  public final ImageView answerOption;

  @NonNull
  public final TextView answerReplyCountTextView;

  @NonNull
  public final TextView answerShowMoreTextView;

  @NonNull
  public final TextView answerUserGravatarTextView;

  @NonNull
  public final carbon.widget.ImageView answerUserImageView;

  @NonNull
  public final ImageView answerUserMemberCircle;

  @NonNull
  public final TextView answerUsernameTextView;

  /**
   * Held like the other children; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView repliesRecyclerView;

  @NonNull
  public final RelativeLayout repliesRelativeLayout;

  @NonNull
  public final ImageView replyToAnswerImageView;

  @NonNull
  public final android.widget.LinearLayout replyToAnswerLinearLayout;

  @NonNull
  public final TextView replyToAnswerTextView;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final ImageView upvoteImageView;

  @NonNull
  public final TextView upvoteTextView;

  /**
   * Private, so bind is the only way to get an instance. Arguments arrive in the same order as
   * bind's lookups and are stored as given.
   */
  private ListItemAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerContentTextView,
      @NonNull android.widget.LinearLayout answerLinearLayout,
      @NonNull TextView answerLocationTextView,
      @NonNull carbon.widget.TextView answerMemberRoleTextView,
      @NonNull ImageView answerOption, @NonNull TextView answerReplyCountTextView,
      @NonNull TextView answerShowMoreTextView, @NonNull TextView answerUserGravatarTextView,
      @NonNull carbon.widget.ImageView answerUserImageView,
      @NonNull ImageView answerUserMemberCircle,
      @NonNull TextView answerUsernameTextView, @NonNull RecyclerView repliesRecyclerView,
      @NonNull RelativeLayout repliesRelativeLayout, @NonNull ImageView replyToAnswerImageView,
      @NonNull android.widget.LinearLayout replyToAnswerLinearLayout,
      @NonNull TextView replyToAnswerTextView,
      @NonNull RelativeLayout rlAvatar, @NonNull ImageView upvoteImageView,
      @NonNull TextView upvoteTextView) {
    this.rootView = rootView;
    this.answerContentTextView = answerContentTextView;
    this.answerLinearLayout = answerLinearLayout;
    this.answerLocationTextView = answerLocationTextView;
    this.answerMemberRoleTextView = answerMemberRoleTextView;
    this.answerOption = answerOption;
    this.answerReplyCountTextView = answerReplyCountTextView;
    this.answerShowMoreTextView = answerShowMoreTextView;
    this.answerUserGravatarTextView = answerUserGravatarTextView;
    this.answerUserImageView = answerUserImageView;
    this.answerUserMemberCircle = answerUserMemberCircle;
    this.answerUsernameTextView = answerUsernameTextView;
    this.repliesRecyclerView = repliesRecyclerView;
    this.repliesRelativeLayout = repliesRelativeLayout;
    this.replyToAnswerImageView = replyToAnswerImageView;
    this.replyToAnswerLinearLayout = replyToAnswerLinearLayout;
    this.replyToAnswerTextView = replyToAnswerTextView;
    this.rlAvatar = rlAvatar;
    this.upvoteImageView = upvoteImageView;
    this.upvoteTextView = upvoteTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout parameters for the root from a container;
    // use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters of the
    // parent's type, while the attach step is left to the lines below.
    View root = inflater.inflate(R.layout.list_item_answer, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added here once, not by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a layout lacking one of the required ids fails at
    // inflate time rather than later.
    return bind(root);
  }

  @NonNull
  public static ListItemAnswerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Each step assigns id before searching, so on a break id names exactly the view that was not
    // found. Lookups run in the listed order: if both answer_option and upvote_text_view are
    // absent, only answer_option is reported.
    missingId: {
      id = R.id.answer_content_text_view;
      TextView answerContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerContentTextView == null) {
        break missingId;
      }

      id = R.id.answer_linear_layout;
      android.widget.LinearLayout answerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLinearLayout == null) {
        break missingId;
      }

      id = R.id.answer_location_text_view;
      TextView answerLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerLocationTextView == null) {
        break missingId;
      }

      id = R.id.answer_member_role_text_view;
      carbon.widget.TextView answerMemberRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerMemberRoleTextView == null) {
        break missingId;
      }

      id = R.id.answer_option;
      ImageView answerOption = ViewBindings.findChildViewById(rootView, id);
      if (answerOption == null) {
        break missingId;
      }

      id = R.id.answer_reply_count_text_view;
      TextView answerReplyCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerReplyCountTextView == null) {
        break missingId;
      }

      id = R.id.answer_show_more_text_view;
      TextView answerShowMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerShowMoreTextView == null) {
        break missingId;
      }

      id = R.id.answer_user_gravatar_text_view;
      TextView answerUserGravatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerUserGravatarTextView == null) {
        break missingId;
      }

      id = R.id.answer_user_image_view;
      carbon.widget.ImageView answerUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (answerUserImageView == null) {
        break missingId;
      }

      id = R.id.answer_user_member_circle;
      ImageView answerUserMemberCircle = ViewBindings.findChildViewById(rootView, id);
      if (answerUserMemberCircle == null) {
        break missingId;
      }

      id = R.id.answer_username_text_view;
      TextView answerUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerUsernameTextView == null) {
        break missingId;
      }

      id = R.id.replies_recycler_view;
      RecyclerView repliesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (repliesRecyclerView == null) {
        break missingId;
      }

      id = R.id.replies_relative_layout;
      RelativeLayout repliesRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (repliesRelativeLayout == null) {
        break missingId;
      }

      id = R.id.reply_to_answer_image_view;
      ImageView replyToAnswerImageView = ViewBindings.findChildViewById(rootView, id);
      if (replyToAnswerImageView == null) {
        break missingId;
      }

      id = R.id.reply_to_answer_linear_layout;
      android.widget.LinearLayout replyToAnswerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyToAnswerLinearLayout == null) {
        break missingId;
      }

      id = R.id.reply_to_answer_text_view;
      TextView replyToAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyToAnswerTextView == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.upvote_image_view;
      ImageView upvoteImageView = ViewBindings.findChildViewById(rootView, id);
      if (upvoteImageView == null) {
        break missingId;
      }

      id = R.id.upvote_text_view;
      TextView upvoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (upvoteTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast happens here, after the
      // searches, so a wrong root type surfaces as ClassCastException only when all children are
      // present.
      return new ListItemAnswerBinding((LinearLayout) rootView, answerContentTextView,
          answerLinearLayout, answerLocationTextView, answerMemberRoleTextView, answerOption,
          answerReplyCountTextView, answerShowMoreTextView, answerUserGravatarTextView,
          answerUserImageView, answerUserMemberCircle, answerUsernameTextView, repliesRecyclerView,
          repliesRelativeLayout, replyToAnswerImageView, replyToAnswerLinearLayout,
          replyToAnswerTextView, rlAvatar, upvoteImageView, upvoteTextView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. The message
    // shows the full name, e.g. "com.jalleto.mdrtacademy:id/upvote_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
