/*
 * Holds references to the views of the activity_question_detail layout, whose root is a
 * SlidingUpPanelLayout containing a close button, an answer-question row and a question list.
 * inflate inflates the layout and passes its root to bind. bind finds three child ids in order and
 * throws a NullPointerException naming the first one that is absent. The root itself is exposed
 * twice, through getRoot and as questionSlidingPanelLayout.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout questionDetailAnswerQuestionLinearLayout;

  @NonNull
  public final RecyclerView questionRecyclerView;

  /**
   * Refers to the same object as rootView; it is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final SlidingUpPanelLayout questionSlidingPanelLayout;

  private ActivityQuestionDetailBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ImageView closeImageView,
      @NonNull LinearLayout questionDetailAnswerQuestionLinearLayout,
      @NonNull RecyclerView questionRecyclerView,
      @NonNull SlidingUpPanelLayout questionSlidingPanelLayout) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.questionDetailAnswerQuestionLinearLayout = questionDetailAnswerQuestionLinearLayout;
    this.questionRecyclerView = questionRecyclerView;
    this.questionSlidingPanelLayout = questionSlidingPanelLayout;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the SlidingUpPanelLayout itself, which bind casts.
    // Attaching is done afterwards, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first absent id, so each call reports at most one missing view.
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.question_detail_answer_question_linear_layout;
      LinearLayout questionDetailAnswerQuestionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionDetailAnswerQuestionLinearLayout == null) {
        break missingId;
      }

      id = R.id.question_recycler_view;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root, so only the three ids above can cause
      // the missing-view error; a root of another class fails here with ClassCastException
      // instead.
      SlidingUpPanelLayout questionSlidingPanelLayout = (SlidingUpPanelLayout) rootView;

      return new ActivityQuestionDetailBinding((SlidingUpPanelLayout) rootView, closeImageView,
          questionDetailAnswerQuestionLinearLayout, questionRecyclerView, questionSlidingPanelLayout);
    }
    // id still holds the last id tried before the break, so getResourceName names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
