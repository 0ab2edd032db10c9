/*
 * Wraps the inflated activity_assessment_answers layout, whose root is a LinearLayout, in an
 * object with typed references to a close ImageView, a header TextView, two RecyclerViews and two
 * title TextViews. Both inflate methods end in bind, and bind can also be called on a view
 * inflated elsewhere. bind resolves every ID once, so the final public fields hold the same view
 * objects for the binding's whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityAssessmentAnswersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final RecyclerView recyclerViewAnswersDevelop;

  @NonNull
  public final RecyclerView recyclerViewAnswersStrength;

  @NonNull
  public final TextView textviewAnswerDevelopTitle;

  @NonNull
  public final TextView textviewAnswerStrengthTitle;

  private ActivityAssessmentAnswersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView headerTextView,
      @NonNull RecyclerView recyclerViewAnswersDevelop,
      @NonNull RecyclerView recyclerViewAnswersStrength,
      @NonNull TextView textviewAnswerDevelopTitle,
      @NonNull TextView textviewAnswerStrengthTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.headerTextView = headerTextView;
    this.recyclerViewAnswersDevelop = recyclerViewAnswersDevelop;
    this.recyclerViewAnswersStrength = recyclerViewAnswersStrength;
    this.textviewAnswerDevelopTitle = textviewAnswerDevelopTitle;
    this.textviewAnswerStrengthTitle = textviewAnswerStrengthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. A non-null parent still supplies layout params. Attaching is
    // done by hand afterwards, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_assessment_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentAnswersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id set to the first
    // missing view in this order, and the views after it are not checked.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view_answers_develop;
      RecyclerView recyclerViewAnswersDevelop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnswersDevelop == null) {
        break missingId;
      }

      id = R.id.recycler_view_answers_strength;
      RecyclerView recyclerViewAnswersStrength = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnswersStrength == null) {
        break missingId;
      }

      id = R.id.textview_answer_develop_title;
      TextView textviewAnswerDevelopTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAnswerDevelopTitle == null) {
        break missingId;
      }

      id = R.id.textview_answer_strength_title;
      TextView textviewAnswerStrengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAnswerStrengthTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityAssessmentAnswersBinding((LinearLayout) rootView, closeButton,
          headerTextView, recyclerViewAnswersDevelop, recyclerViewAnswersStrength,
          textviewAnswerDevelopTitle, textviewAnswerStrengthTitle);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
