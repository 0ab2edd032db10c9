/*
 * Binds the list_item_question_answer layout: a LinearLayout root with one TextView for a question
 * and one for its answer. inflate builds the view tree and passes it to bind. bind finds
 * textview_answer and then textview_question, and throws a NullPointerException naming whichever
 * is missing first.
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

import com.jalleto.mdrtacademy.R;

public final class ListItemQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewAnswer;

  @NonNull
  public final TextView textviewQuestion;

  private ListItemQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewAnswer, @NonNull TextView textviewQuestion) {
    this.rootView = rootView;
    this.textviewAnswer = textviewAnswer;
    this.textviewQuestion = textviewQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout file are not applied, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionAnswerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    // If both views are missing, only textview_answer is reported, because its lookup runs first
    // and its break ends the block.
    missingId: {
      id = R.id.textview_answer;
      TextView textviewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textviewAnswer == null) {
        break missingId;
      }

      id = R.id.textview_question;
      TextView textviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textviewQuestion == null) {
        break missingId;
      }

      // Returns only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ListItemQuestionAnswerBinding((LinearLayout) rootView, textviewAnswer,
          textviewQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
