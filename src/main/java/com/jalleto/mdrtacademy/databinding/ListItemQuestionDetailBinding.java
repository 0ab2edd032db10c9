/*
 * Binds the list_item_question_detail layout, exposing its root and fifteen named children as
 * final fields. The two inflate overloads create the view tree and pass it to bind, and a caller
 * holding an inflated tree can call bind directly. bind resolves the children one id at a time in
 * a set order, and gives them to the private constructor only when all are found. Otherwise it
 * throws a NullPointerException naming the first id with no matching view.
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

import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;

public final class ListItemQuestionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated top view to the carbon RelativeLayout, so the
   * layout's root element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerCountTextView;

  @NonNull
  public final LinearLayout questionAttachmentLinearLayout;

  @NonNull
  public final TextView questionAttachmentTextView;

  @NonNull
  public final TextView questionDescriptionTextView;

  /**
   * Declared as the carbon LinearLayout, unlike questionAttachmentLinearLayout, which is the
   * platform class. The view at each id must match its declared class, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final carbon.widget.LinearLayout questionLinearLayout;

  @NonNull
  public final TextView questionLocationTextView;

  /**
   * The carbon TextView, while the other text fields are the platform TextView.
   */
  @NonNull
  public final carbon.widget.TextView questionMemberRoleTextView;

  @NonNull
  public final ImageView questionOption;

  @NonNull
  public final TextView questionTagTextView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView questionUserGravatarTextView;

  /**
   * The only carbon ImageView here. In this file the bare ImageView import is the platform class,
   * so questionOption and questionUserMemberCircle are platform views.
   */
  @NonNull
  public final carbon.widget.ImageView questionUserImageView;

  @NonNull
  public final ImageView questionUserMemberCircle;

  @NonNull
  public final TextView questionUsernameTextView;

  /**
   * The platform RelativeLayout, named in full because the imported RelativeLayout is the carbon
   * one used for the root.
   */
  @NonNull
  public final android.widget.RelativeLayout rlAvatar;

  /**
   * Private, so instances come only from bind after it has null-checked every argument it passes.
   */
  private ListItemQuestionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerCountTextView,
      @NonNull LinearLayout questionAttachmentLinearLayout,
      @NonNull TextView questionAttachmentTextView, @NonNull TextView questionDescriptionTextView,
      @NonNull carbon.widget.LinearLayout questionLinearLayout, @NonNull TextView questionLocationTextView,
      @NonNull carbon.widget.TextView questionMemberRoleTextView, @NonNull ImageView questionOption,
      @NonNull TextView questionTagTextView, @NonNull TextView questionTextView,
      @NonNull TextView questionUserGravatarTextView, @NonNull carbon.widget.ImageView questionUserImageView,
      @NonNull ImageView questionUserMemberCircle, @NonNull TextView questionUsernameTextView,
      @NonNull android.widget.RelativeLayout rlAvatar) {
    this.rootView = rootView;
    this.answerCountTextView = answerCountTextView;
    this.questionAttachmentLinearLayout = questionAttachmentLinearLayout;
    this.questionAttachmentTextView = questionAttachmentTextView;
    this.questionDescriptionTextView = questionDescriptionTextView;
    this.questionLinearLayout = questionLinearLayout;
    this.questionLocationTextView = questionLocationTextView;
    this.questionMemberRoleTextView = questionMemberRoleTextView;
    this.questionOption = questionOption;
    this.questionTagTextView = questionTagTextView;
    this.questionTextView = questionTextView;
    this.questionUserGravatarTextView = questionUserGravatarTextView;
    this.questionUserImageView = questionUserImageView;
    this.questionUserMemberCircle = questionUserMemberCircle;
    this.questionUsernameTextView = questionUsernameTextView;
    this.rlAvatar = rlAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root's layout params fit it. Attach is left false because
    // an attaching inflate returns the parent, not the new root that bind must receive.
    View root = inflater.inflate(R.layout.list_item_question_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every step sets id before its lookup, so breaking out leaves id on the failed view. For
    // example, if rlAvatar, the last lookup, is missing, the fourteen lookups before it succeed
    // and the message names rlAvatar. A later missing view is never reported when an earlier one
    // is also missing.
    missingId: {
      id = R.id.answer_count_text_view;
      TextView answerCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerCountTextView == null) {
        break missingId;
      }

      id = R.id.question_attachment_linear_layout;
      LinearLayout questionAttachmentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionAttachmentLinearLayout == null) {
        break missingId;
      }

      id = R.id.question_attachment_text_view;
      TextView questionAttachmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionAttachmentTextView == null) {
        break missingId;
      }

      id = R.id.question_description_text_view;
      TextView questionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.question_linear_layout;
      carbon.widget.LinearLayout questionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLinearLayout == null) {
        break missingId;
      }

      id = R.id.question_location_text_view;
      TextView questionLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionLocationTextView == null) {
        break missingId;
      }

      id = R.id.question_member_role_text_view;
      carbon.widget.TextView questionMemberRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionMemberRoleTextView == null) {
        break missingId;
      }

      id = R.id.question_option;
      ImageView questionOption = ViewBindings.findChildViewById(rootView, id);
      if (questionOption == null) {
        break missingId;
      }

      id = R.id.question_tag_text_view;
      TextView questionTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTagTextView == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.question_user_gravatar_text_view;
      TextView questionUserGravatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionUserGravatarTextView == null) {
        break missingId;
      }

      id = R.id.question_user_image_view;
      carbon.widget.ImageView questionUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionUserImageView == null) {
        break missingId;
      }

      id = R.id.question_user_member_circle;
      ImageView questionUserMemberCircle = ViewBindings.findChildViewById(rootView, id);
      if (questionUserMemberCircle == null) {
        break missingId;
      }

      id = R.id.question_username_text_view;
      TextView questionUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionUsernameTextView == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      android.widget.RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      // Only reached once all fifteen lookups have returned views. The cast fails with
      // ClassCastException if rootView is not a carbon RelativeLayout.
      return new ListItemQuestionDetailBinding((RelativeLayout) rootView, answerCountTextView,
          questionAttachmentLinearLayout, questionAttachmentTextView, questionDescriptionTextView,
          questionLinearLayout, questionLocationTextView, questionMemberRoleTextView, questionOption,
          questionTagTextView, questionTextView, questionUserGravatarTextView, questionUserImageView,
          questionUserMemberCircle, questionUsernameTextView, rlAvatar);
    }
    // Turns the id into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
