/*
 * Binds the views of the list_item_assessment_uncompleted layout to typed fields, so callers reach
 * the row's title, detail and question-count texts and its start and continue buttons without
 * searching by id. Both inflate overloads build a new view tree and hand it to bind. bind checks
 * that all five children are present and wraps them with the LinearLayout root. bind can also be
 * called directly on a view that was inflated elsewhere.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemAssessmentUncompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button assessmentListItemContinueButton;

  @NonNull
  public final TextView assessmentListItemDetailTextView;

  @NonNull
  public final TextView assessmentListItemNumberOfQuestion;

  @NonNull
  public final Button assessmentListItemStartButton;

  @NonNull
  public final TextView assessmentListItemTitleTextView;

  /**
   * Private so that every instance comes from bind, which has already confirmed that each argument
   * is non-null.
   */
  private ListItemAssessmentUncompletedBinding(@NonNull LinearLayout rootView,
      @NonNull Button assessmentListItemContinueButton,
      @NonNull TextView assessmentListItemDetailTextView,
      @NonNull TextView assessmentListItemNumberOfQuestion,
      @NonNull Button assessmentListItemStartButton,
      @NonNull TextView assessmentListItemTitleTextView) {
    this.rootView = rootView;
    this.assessmentListItemContinueButton = assessmentListItemContinueButton;
    this.assessmentListItemDetailTextView = assessmentListItemDetailTextView;
    this.assessmentListItemNumberOfQuestion = assessmentListItemNumberOfQuestion;
    this.assessmentListItemStartButton = assessmentListItemStartButton;
    this.assessmentListItemTitleTextView = assessmentListItemTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAssessmentUncompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: with no parent, the root is not attached anywhere and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssessmentUncompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is still passed so the root's layout params are
    // built for that container, and attaching is done separately below. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.list_item_assessment_uncompleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssessmentUncompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is one exit for every lookup: any null breaks out with id still holding
    // the failed view's id, so only the first missing view is reported. For example, if the detail
    // text view is absent, id equals R.id.assessmentListItemDetailTextView, the remaining three
    // lookups are skipped, and the exception names that resource.
    missingId: {
      id = R.id.assessmentListItemContinueButton;
      Button assessmentListItemContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListItemContinueButton == null) {
        break missingId;
      }

      id = R.id.assessmentListItemDetailTextView;
      TextView assessmentListItemDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListItemDetailTextView == null) {
        break missingId;
      }

      id = R.id.assessmentListItemNumberOfQuestion;
      TextView assessmentListItemNumberOfQuestion = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListItemNumberOfQuestion == null) {
        break missingId;
      }

      id = R.id.assessmentListItemStartButton;
      Button assessmentListItemStartButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListItemStartButton == null) {
        break missingId;
      }

      id = R.id.assessmentListItemTitleTextView;
      TextView assessmentListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListItemTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ListItemAssessmentUncompletedBinding((LinearLayout) rootView,
          assessmentListItemContinueButton, assessmentListItemDetailTextView,
          assessmentListItemNumberOfQuestion, assessmentListItemStartButton,
          assessmentListItemTitleTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
