/*
 * Binds the list_item_profile_answer layout: a LinearLayout root holding an option ImageView and
 * text views for an answer's content, its question, and its reply and vote counts. bind resolves
 * the five children by id one after another and throws a NullPointerException naming the first id
 * it cannot find. Both inflate overloads end in bind, so an instance is never built from a partly
 * found layout.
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

import com.jalleto.mdrtacademy.R;

public final class ListItemProfileAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerContentTextView;

  /**
   * A plain android.widget.ImageView, as imported in this file.
   */
  @NonNull
  public final ImageView answerOption;

  @NonNull
  public final TextView answerQuestionTextView;

  @NonNull
  public final TextView answerReplyCountTextView;

  @NonNull
  public final TextView answerVoteCountTextView;

  private ListItemProfileAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerContentTextView, @NonNull ImageView answerOption,
      @NonNull TextView answerQuestionTextView, @NonNull TextView answerReplyCountTextView,
      @NonNull TextView answerVoteCountTextView) {
    this.rootView = rootView;
    this.answerContentTextView = answerContentTextView;
    this.answerOption = answerOption;
    this.answerQuestionTextView = answerQuestionTextView;
    this.answerReplyCountTextView = answerReplyCountTextView;
    this.answerVoteCountTextView = answerVoteCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root, then adds it to parent
    // only on request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_item_profile_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileAnswerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    // A break from any check skips the constructor and lands at the error path with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.answer_content_text_view;
      TextView answerContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerContentTextView == null) {
        break missingId;
      }

      id = R.id.answer_option;
      // The lookup is generic and its result is cast at this assignment, so a view with this id of
      // another class throws ClassCastException rather than breaking out.
      ImageView answerOption = ViewBindings.findChildViewById(rootView, id);
      if (answerOption == null) {
        break missingId;
      }

      id = R.id.answer_question_text_view;
      TextView answerQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionTextView == null) {
        break missingId;
      }

      id = R.id.answer_reply_count_text_view;
      TextView answerReplyCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerReplyCountTextView == null) {
        break missingId;
      }

      id = R.id.answer_vote_count_text_view;
      TextView answerVoteCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerVoteCountTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListItemProfileAnswerBinding((LinearLayout) rootView, answerContentTextView,
          answerOption, answerQuestionTextView, answerReplyCountTextView, answerVoteCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
