/*
 * Binds the list_item_milestone_production_goal layout: a LinearLayout root with title, completed
 * and progress text views and a line view. bind checks the four children in a fixed order and
 * stops at the first one that is missing, reporting its resource name in a NullPointerException.
 * Only when all four are found does it call the private constructor, which is the sole way an
 * instance is made.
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

public final class ListItemMilestoneProductionGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalStatsCompletedTextView;

  /**
   * Fully qualified because TextView in this file already names android.widget.TextView; this
   * field holds a carbon.widget.TextView instead.
   */
  @NonNull
  public final carbon.widget.TextView goalStatsProgressTextView;

  @NonNull
  public final TextView goalStatsTitleTextView;

  @NonNull
  public final View viewFirstItemLine;

  private ListItemMilestoneProductionGoalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalStatsCompletedTextView,
      @NonNull carbon.widget.TextView goalStatsProgressTextView,
      @NonNull TextView goalStatsTitleTextView, @NonNull View viewFirstItemLine) {
    this.rootView = rootView;
    this.goalStatsCompletedTextView = goalStatsCompletedTextView;
    this.goalStatsProgressTextView = goalStatsProgressTextView;
    this.goalStatsTitleTextView = goalStatsTitleTextView;
    this.viewFirstItemLine = viewFirstItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMilestoneProductionGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item unattached and without a parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMilestoneProductionGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_milestone_production_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMilestoneProductionGoalBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    // Checks run in field order. If both the title and the line were absent, only
    // goal_stats_title_text_view would be named, since the first failure ends the block.
    missingId: {
      id = R.id.goal_stats_completed_text_view;
      TextView goalStatsCompletedTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalStatsCompletedTextView == null) {
        break missingId;
      }

      id = R.id.goal_stats_progress_text_view;
      // The generic lookup is cast at this assignment, so a view with this id that is not a
      // carbon.widget.TextView throws ClassCastException instead of breaking to the missing-view
      // path.
      carbon.widget.TextView goalStatsProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalStatsProgressTextView == null) {
        break missingId;
      }

      id = R.id.goal_stats_title_text_view;
      TextView goalStatsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalStatsTitleTextView == null) {
        break missingId;
      }

      id = R.id.view_first_item_line;
      View viewFirstItemLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstItemLine == null) {
        break missingId;
      }

      return new ListItemMilestoneProductionGoalBinding((LinearLayout) rootView,
          goalStatsCompletedTextView, goalStatsProgressTextView, goalStatsTitleTextView,
          viewFirstItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
