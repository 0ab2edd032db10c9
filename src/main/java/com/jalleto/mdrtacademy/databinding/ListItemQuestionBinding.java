/*
 * Holds direct references to the root and thirteen named children of the list_item_question
 * layout, so callers read fields instead of repeating lookups. Both inflate overloads build the
 * view tree and pass it to bind, and bind can also be called on a tree that is already inflated.
 * bind looks up each child by id in a fixed order and builds the instance through the private
 * constructor. If a child is absent, bind stops at the first one and throws a NullPointerException
 * naming its id, so an instance only exists when every field is non-null.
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

public final class ListItemQuestionBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. Its type is the carbon RelativeLayout, so the cast in
   * bind requires the layout's top element to be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final TextView questionAnswerCountTextView;

  /**
   * A carbon LinearLayout, while llAvatar is the platform LinearLayout. The view at this id must
   * be the carbon class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final carbon.widget.LinearLayout questionLinearLayout;

  @NonNull
  public final TextView questionLocationTextView;

  @NonNull
  public final carbon.widget.TextView questionMemberRoleTextView;

  @NonNull
  public final TextView questionTagTextView;

  @NonNull
  public final TextView questionTitleTextView;

  @NonNull
  public final TextView questionUserGravatarTextView;

  /**
   * The imports make this plain ImageView the carbon class, while the member circle field below
   * names the platform class in full.
   */
  @NonNull
  public final ImageView questionUserImageView;

  @NonNull
  public final android.widget.ImageView questionUserMemberCircle;

  @NonNull
  public final TextView questionUsernameTextView;

  /**
   * The platform RelativeLayout, which is a different class from the carbon RelativeLayout used
   * for the root.
   */
  @NonNull
  public final android.widget.RelativeLayout rlAvatar;

  @NonNull
  public final TextView txtNewIndicator;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * checked for null.
   */
  private ListItemQuestionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAvatar,
      @NonNull TextView questionAnswerCountTextView,
      @NonNull carbon.widget.LinearLayout questionLinearLayout, @NonNull TextView questionLocationTextView,
      @NonNull carbon.widget.TextView questionMemberRoleTextView, @NonNull TextView questionTagTextView,
      @NonNull TextView questionTitleTextView, @NonNull TextView questionUserGravatarTextView,
      @NonNull ImageView questionUserImageView, @NonNull android.widget.ImageView questionUserMemberCircle,
      @NonNull TextView questionUsernameTextView, @NonNull android.widget.RelativeLayout rlAvatar,
      @NonNull TextView txtNewIndicator) {
    this.rootView = rootView;
    this.llAvatar = llAvatar;
    this.questionAnswerCountTextView = questionAnswerCountTextView;
    this.questionLinearLayout = questionLinearLayout;
    this.questionLocationTextView = questionLocationTextView;
    this.questionMemberRoleTextView = questionMemberRoleTextView;
    this.questionTagTextView = questionTagTextView;
    this.questionTitleTextView = questionTitleTextView;
    this.questionUserGravatarTextView = questionUserGravatarTextView;
    this.questionUserImageView = questionUserImageView;
    this.questionUserMemberCircle = questionUserMemberCircle;
    this.questionUsernameTextView = questionUsernameTextView;
    this.rlAvatar = rlAvatar;
    this.txtNewIndicator = txtNewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, so the root's layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params. Attaching is kept false
    // because inflating with attach set to true returns the parent rather than the new root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.list_item_question, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, if question_tag_text_view is absent, the five lookups before it succeed, the
    // sixth breaks, and the message names that id. Only the first missing view is reported.
    missingId: {
      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.question_answer_count_text_view;
      TextView questionAnswerCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerCountTextView == null) {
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

      id = R.id.question_tag_text_view;
      TextView questionTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTagTextView == null) {
        break missingId;
      }

      id = R.id.question_title_text_view;
      TextView questionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleTextView == null) {
        break missingId;
      }

      id = R.id.question_user_gravatar_text_view;
      TextView questionUserGravatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionUserGravatarTextView == null) {
        break missingId;
      }

      id = R.id.question_user_image_view;
      ImageView questionUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionUserImageView == null) {
        break missingId;
      }

      id = R.id.question_user_member_circle;
      android.widget.ImageView questionUserMemberCircle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txt_new_indicator;
      TextView txtNewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtNewIndicator == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a carbon RelativeLayout.
      return new ListItemQuestionBinding((RelativeLayout) rootView, llAvatar,
          questionAnswerCountTextView, questionLinearLayout, questionLocationTextView,
          questionMemberRoleTextView, questionTagTextView, questionTitleTextView,
          questionUserGravatarTextView, questionUserImageView, questionUserMemberCircle,
          questionUsernameTextView, rlAvatar, txtNewIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
