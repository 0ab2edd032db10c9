/*
 * Connects the list_item_search_question layout to typed fields, so callers can reach its answer
 * list and four text views without their own lookups. Either inflate method builds the view tree
 * and passes it to bind. Callers that already hold an inflated tree can call bind directly. bind
 * looks up each required child in a fixed order, then either returns an instance with every field
 * set or throws. The root LinearLayout is stored twice: as rootView and as
 * performanceGuideRowRootView.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemSearchQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout performanceGuideRowRootView;

  @NonNull
  public final RecyclerView rvSearchAnswers;

  @NonNull
  public final TextView tvByline;

  @NonNull
  public final TextView tvCategoryTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestion;

  private ListItemSearchQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout performanceGuideRowRootView, @NonNull RecyclerView rvSearchAnswers,
      @NonNull TextView tvByline, @NonNull TextView tvCategoryTag, @NonNull TextView tvContent,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.performanceGuideRowRootView = performanceGuideRowRootView;
    this.rvSearchAnswers = rvSearchAnswers;
    this.tvByline = tvByline;
    this.tvCategoryTag = tvCategoryTag;
    this.tvContent = tvContent;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the view is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach fixed at false lets the inflater build layout params from the
    // parent without adding the view. Adding happens only in the branch below.
    View root = inflater.inflate(R.layout.list_item_search_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchQuestionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Takes the root itself rather than a child. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout performanceGuideRowRootView = (LinearLayout) rootView;

      id = R.id.rv_search_answers;
      // The lookups run in this order, so when several views are missing, the first one here is
      // the one reported.
      RecyclerView rvSearchAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAnswers == null) {
        break missingId;
      }

      id = R.id.tv_byline;
      TextView tvByline = ViewBindings.findChildViewById(rootView, id);
      if (tvByline == null) {
        break missingId;
      }

      id = R.id.tv_category_tag;
      TextView tvCategoryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as performanceGuideRowRootView.
      return new ListItemSearchQuestionBinding((LinearLayout) rootView,
          performanceGuideRowRootView, rvSearchAnswers, tvByline, tvCategoryTag, tvContent,
          tvQuestion);
    }
    // id still holds the value from the lookup that failed. For example, a missing tv_byline turns
    // into a "package:id/tv_byline" style name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
