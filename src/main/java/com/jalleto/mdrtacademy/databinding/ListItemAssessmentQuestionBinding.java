/*
 * Binds a question row's three text views to fields. inflate builds the layout and calls bind,
 * which finds each view by id and throws with the first missing id's resource name; otherwise it
 * returns a binding whose root is the LinearLayout passed in.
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

public final class ListItemAssessmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewAssessmentAnswer;

  @NonNull
  public final TextView textviewAssessmentAnswerStatement;

  @NonNull
  public final TextView textviewAssessmentQuestion;

  private ListItemAssessmentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewAssessmentAnswer,
      @NonNull TextView textviewAssessmentAnswerStatement,
      @NonNull TextView textviewAssessmentQuestion) {
    this.rootView = rootView;
    this.textviewAssessmentAnswer = textviewAssessmentAnswer;
    this.textviewAssessmentAnswerStatement = textviewAssessmentAnswerStatement;
    this.textviewAssessmentQuestion = textviewAssessmentQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_assessment_question, parent, false);
    // When attachToParent is true, parent must be non-null. The inflater itself is told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssessmentQuestionBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Lookups run answer, answer statement, question. If the first two are both absent, the
    // message names textview_assessment_answer.
    missingId: {
      id = R.id.textview_assessment_answer;
      TextView textviewAssessmentAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textviewAssessmentAnswer == null) {
        break missingId;
      }

      id = R.id.textview_assessment_answer_statement;
      TextView textviewAssessmentAnswerStatement = ViewBindings.findChildViewById(rootView, id);
      if (textviewAssessmentAnswerStatement == null) {
        break missingId;
      }

      id = R.id.textview_assessment_question;
      TextView textviewAssessmentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textviewAssessmentQuestion == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ListItemAssessmentQuestionBinding((LinearLayout) rootView,
          textviewAssessmentAnswer, textviewAssessmentAnswerStatement, textviewAssessmentQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so every returned binding has all three fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
