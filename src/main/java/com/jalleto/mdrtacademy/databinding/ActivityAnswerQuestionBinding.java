/*
 * Binds the answer-question screen, whose root is a CustomSlidingUpPanelLayout. The screen holds
 * content and count labels, a scroll view, a close image, a post-anonymously checkbox-style text
 * view, a post label, a reply edit text and a reply header. An inflate overload or a direct call
 * to bind leads to bind. bind finds eight child views by id and takes the root itself as the
 * sliding panel, so the root and replySlidingPanelLayout are one object. Any missing child id
 * makes bind throw with that id's resource name.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.widget.CustomSlidingUpPanelLayout;

public final class ActivityAnswerQuestionBinding implements ViewBinding {
  /**
   * Also held in replySlidingPanelLayout; both fields refer to the same view.
   */
  @NonNull
  private final CustomSlidingUpPanelLayout rootView;

  @NonNull
  public final TextView answerQuestionContentTextView;

  @NonNull
  public final TextView answerQuestionCountTextView;

  @NonNull
  public final ScrollView answerQuestionScrollView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final CheckedTextView postAnonymouslyCheckedTextView;

  @NonNull
  public final TextView postTextView;

  @NonNull
  public final EditText replyEditText;

  @NonNull
  public final TextView replyHeaderTextView;

  /**
   * Filled by casting the root rather than by a lookup, so the panel field always exists once bind
   * succeeds.
   */
  @NonNull
  public final CustomSlidingUpPanelLayout replySlidingPanelLayout;

  private ActivityAnswerQuestionBinding(@NonNull CustomSlidingUpPanelLayout rootView,
      @NonNull TextView answerQuestionContentTextView,
      @NonNull TextView answerQuestionCountTextView,
      @NonNull ScrollView answerQuestionScrollView, @NonNull ImageView closeImageView,
      @NonNull CheckedTextView postAnonymouslyCheckedTextView, @NonNull TextView postTextView,
      @NonNull EditText replyEditText, @NonNull TextView replyHeaderTextView,
      @NonNull CustomSlidingUpPanelLayout replySlidingPanelLayout) {
    this.rootView = rootView;
    this.answerQuestionContentTextView = answerQuestionContentTextView;
    this.answerQuestionCountTextView = answerQuestionCountTextView;
    this.answerQuestionScrollView = answerQuestionScrollView;
    this.closeImageView = closeImageView;
    this.postAnonymouslyCheckedTextView = postAnonymouslyCheckedTextView;
    this.postTextView = postTextView;
    this.replyEditText = replyEditText;
    this.replyHeaderTextView = replyHeaderTextView;
    this.replySlidingPanelLayout = replySlidingPanelLayout;
  }

  @Override
  @NonNull
  public CustomSlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the new panel layout, which bind
    // must cast; attaching afterwards keeps that view in hand.
    View root = inflater.inflate(R.layout.activity_answer_question, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so a break leaves it pointing at the first view that
    // was not found, in the order below.
    missingId: {
      id = R.id.answer_question_content_text_view;
      TextView answerQuestionContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionContentTextView == null) {
        break missingId;
      }

      id = R.id.answer_question_count_text_view;
      TextView answerQuestionCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionCountTextView == null) {
        break missingId;
      }

      id = R.id.answer_question_scroll_view;
      ScrollView answerQuestionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionScrollView == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.post_anonymously_checked_text_view;
      // The same id name, post_anonymously_checked_text_view, appears in the ask-question binding,
      // and each binding resolves it within its own root.
      CheckedTextView postAnonymouslyCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (postAnonymouslyCheckedTextView == null) {
        break missingId;
      }

      id = R.id.post_text_view;
      TextView postTextView = ViewBindings.findChildViewById(rootView, id);
      if (postTextView == null) {
        break missingId;
      }

      id = R.id.reply_edit_text;
      EditText replyEditText = ViewBindings.findChildViewById(rootView, id);
      if (replyEditText == null) {
        break missingId;
      }

      id = R.id.reply_header_text_view;
      TextView replyHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyHeaderTextView == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root cannot be found by its own
      // id; it is cast directly instead, and this step cannot break out of the block.
      CustomSlidingUpPanelLayout replySlidingPanelLayout = (CustomSlidingUpPanelLayout) rootView;

      // The same root is passed twice, once as the root and once as the panel field; the cast
      // throws ClassCastException if the layout's root has a different type.
      return new ActivityAnswerQuestionBinding((CustomSlidingUpPanelLayout) rootView,
          answerQuestionContentTextView, answerQuestionCountTextView, answerQuestionScrollView,
          closeImageView, postAnonymouslyCheckedTextView, postTextView, replyEditText,
          replyHeaderTextView, replySlidingPanelLayout);
    }
    // For example, if reply_edit_text is missing, id still equals R.id.reply_edit_text and the
    // exception text ends with id/reply_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
