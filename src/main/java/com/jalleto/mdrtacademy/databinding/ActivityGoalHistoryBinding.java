/*
 * Binds the goal-history layout, whose root is a LinearLayout holding a back button, a headline
 * and a type text, a RecyclerView, a scroll view and a view-more control with its own
 * RelativeLayout. Each inflate overload inflates activity_goal_history and passes the result to
 * bind, and bind alone builds instances: it resolves the seven children in a fixed order, throws
 * on the first absent one and otherwise wraps them with the root.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityGoalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView goalHistoryHeadlineTextView;

  @NonNull
  public final RecyclerView goalHistoryRecyclerView;

  @NonNull
  public final ScrollView goalHistoryScrollView;

  @NonNull
  public final TextView goalHistoryTypeTextView;

  /**
   * A carbon.widget.TextView rather than the platform TextView used by the other two text fields,
   * so the lookup below casts to that class.
   */
  @NonNull
  public final carbon.widget.TextView goalHistoryViewMore;

  @NonNull
  public final RelativeLayout goalHistoryViewMoreRelativeLayout;

  /**
   * Private, so bind is the only way to get an instance and every field is set from a successful
   * lookup.
   */
  private ActivityGoalHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView goalHistoryHeadlineTextView,
      @NonNull RecyclerView goalHistoryRecyclerView, @NonNull ScrollView goalHistoryScrollView,
      @NonNull TextView goalHistoryTypeTextView, @NonNull carbon.widget.TextView goalHistoryViewMore,
      @NonNull RelativeLayout goalHistoryViewMoreRelativeLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.goalHistoryHeadlineTextView = goalHistoryHeadlineTextView;
    this.goalHistoryRecyclerView = goalHistoryRecyclerView;
    this.goalHistoryScrollView = goalHistoryScrollView;
    this.goalHistoryTypeTextView = goalHistoryTypeTextView;
    this.goalHistoryViewMore = goalHistoryViewMore;
    this.goalHistoryViewMoreRelativeLayout = goalHistoryViewMoreRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for layout params only;
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_goal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_button;
      // findChildViewById walks the root's children in order and returns the first match, so a
      // duplicated id yields the view in the earliest child subtree.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.goal_history_headline_text_view;
      TextView goalHistoryHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalHistoryHeadlineTextView == null) {
        break missingId;
      }

      id = R.id.goal_history_recycler_view;
      RecyclerView goalHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goalHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.goal_history_scroll_view;
      ScrollView goalHistoryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (goalHistoryScrollView == null) {
        break missingId;
      }

      id = R.id.goal_history_type_text_view;
      TextView goalHistoryTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalHistoryTypeTextView == null) {
        break missingId;
      }

      id = R.id.goal_history_view_more;
      carbon.widget.TextView goalHistoryViewMore = ViewBindings.findChildViewById(rootView, id);
      if (goalHistoryViewMore == null) {
        break missingId;
      }

      id = R.id.goal_history_view_more_relative_layout;
      // Last lookup; if it fails, id still holds goal_history_view_more_relative_layout, so the
      // message names it even though the other six views were found.
      RelativeLayout goalHistoryViewMoreRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalHistoryViewMoreRelativeLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for a root of any other type, after all
      // lookups have already succeeded.
      return new ActivityGoalHistoryBinding((LinearLayout) rootView, backButton,
          goalHistoryHeadlineTextView, goalHistoryRecyclerView, goalHistoryScrollView,
          goalHistoryTypeTextView, goalHistoryViewMore, goalHistoryViewMoreRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
