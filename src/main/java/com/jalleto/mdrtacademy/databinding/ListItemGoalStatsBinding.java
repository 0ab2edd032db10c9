/*
 * Binds the list_item_goal_stats layout, whose eleven child views mix platform and carbon widget
 * types. inflate creates the views and calls bind with the root. bind finds each child by id in
 * declaration order and, once all are present, returns a binding with a LinearLayout root. On the
 * first absent id it instead throws a NullPointerException carrying that id's resource name.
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

/**
 * The root is a platform LinearLayout, while two inner containers and the progress text view are
 * carbon widgets. Each declared type has to match the view in the layout, or bind fails with
 * ClassCastException.
 */
public final class ListItemGoalStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalStatsAddedTimeTextView;

  @NonNull
  public final TextView goalStatsCompletedTextView;

  @NonNull
  public final ImageView goalStatsDueDateImage;

  @NonNull
  public final ImageView goalStatsOneTimeCheck;

  /**
   * Qualified in full because the short name LinearLayout refers to the platform class in this
   * file.
   */
  @NonNull
  public final carbon.widget.LinearLayout goalStatsOneTimeLinearLayout;

  /**
   * This is a carbon TextView, unlike the other four text fields, which are platform TextViews.
   */
  @NonNull
  public final carbon.widget.TextView goalStatsProgressTextView;

  @NonNull
  public final carbon.widget.LinearLayout goalStatsRecurringLinearLayout;

  @NonNull
  public final ImageView goalStatsStreakImage;

  @NonNull
  public final LinearLayout goalStatsStreakLinearLayout;

  @NonNull
  public final TextView goalStatsStreakTextView;

  @NonNull
  public final TextView goalStatsTitleTextView;

  /**
   * Only bind calls this, passing the views in field order. Several parameters share a type: there
   * are four platform TextViews and three platform ImageViews, so swapping two of them would still
   * compile and bind the wrong view.
   */
  private ListItemGoalStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalStatsAddedTimeTextView, @NonNull TextView goalStatsCompletedTextView,
      @NonNull ImageView goalStatsDueDateImage, @NonNull ImageView goalStatsOneTimeCheck,
      @NonNull carbon.widget.LinearLayout goalStatsOneTimeLinearLayout,
      @NonNull carbon.widget.TextView goalStatsProgressTextView,
      @NonNull carbon.widget.LinearLayout goalStatsRecurringLinearLayout,
      @NonNull ImageView goalStatsStreakImage, @NonNull LinearLayout goalStatsStreakLinearLayout,
      @NonNull TextView goalStatsStreakTextView, @NonNull TextView goalStatsTitleTextView) {
    this.rootView = rootView;
    this.goalStatsAddedTimeTextView = goalStatsAddedTimeTextView;
    this.goalStatsCompletedTextView = goalStatsCompletedTextView;
    this.goalStatsDueDateImage = goalStatsDueDateImage;
    this.goalStatsOneTimeCheck = goalStatsOneTimeCheck;
    this.goalStatsOneTimeLinearLayout = goalStatsOneTimeLinearLayout;
    this.goalStatsProgressTextView = goalStatsProgressTextView;
    this.goalStatsRecurringLinearLayout = goalStatsRecurringLinearLayout;
    this.goalStatsStreakImage = goalStatsStreakImage;
    this.goalStatsStreakLinearLayout = goalStatsStreakLinearLayout;
    this.goalStatsStreakTextView = goalStatsStreakTextView;
    this.goalStatsTitleTextView = goalStatsTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGoalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the layout root is returned and the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.list_item_goal_stats, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; with a null parent and attachToParent set to true,
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGoalStatsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Ids are checked in this order. If both the added-time view and the title view are missing,
      // the error names goal_stats_added_time_text_view because it comes first.
      id = R.id.goal_stats_added_time_text_view;
      TextView goalStatsAddedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalStatsAddedTimeTextView == null) {
        break missingId;
      }

      id = R.id.goal_stats_completed_text_view;
      TextView goalStatsCompletedTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalStatsCompletedTextView == null) {
        break missingId;
      }

      id = R.id.goal_stats_due_date_image;
      ImageView goalStatsDueDateImage = ViewBindings.findChildViewById(rootView, id);
      if (goalStatsDueDateImage == null) {
        break missingId;
      }

      id = R.id.goal_stats_one_time_check;
      ImageView goalStatsOneTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (goalStatsOneTimeCheck == null) {
        break missingId;
      }

      id = R.id.goal_stats_one_time_linear_layout;
      // Assigning the generic lookup result to a carbon LinearLayout inserts a cast. A platform
      // LinearLayout with this id therefore throws ClassCastException here instead of giving null.
      carbon.widget.LinearLayout goalStatsOneTimeLinearLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (goalStatsOneTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_stats_progress_text_view;
      // Like the containers above, this view must be the carbon TextView, or the assignment fails
      // with ClassCastException.
      carbon.widget.TextView goalStatsProgressTextView =
          ViewBindings.findChildViewById(rootView, id);
      if (goalStatsProgressTextView == null) {
        break missingId;
      }

      id = R.id.goal_stats_recurring_linear_layout;
      carbon.widget.LinearLayout goalStatsRecurringLinearLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (goalStatsRecurringLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_stats_streak_image;
      ImageView goalStatsStreakImage = ViewBindings.findChildViewById(rootView, id);
      if (goalStatsStreakImage == null) {
        break missingId;
      }

      // This streak container is a platform LinearLayout, unlike the one-time and recurring
      // containers.
      id = R.id.goal_stats_streak_linear_layout;
      LinearLayout goalStatsStreakLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalStatsStreakLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_stats_streak_text_view;
      TextView goalStatsStreakTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalStatsStreakTextView == null) {
        break missingId;
      }

      id = R.id.goal_stats_title_text_view;
      TextView goalStatsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalStatsTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ListItemGoalStatsBinding((LinearLayout) rootView, goalStatsAddedTimeTextView,
          goalStatsCompletedTextView, goalStatsDueDateImage, goalStatsOneTimeCheck,
          goalStatsOneTimeLinearLayout, goalStatsProgressTextView, goalStatsRecurringLinearLayout,
          goalStatsStreakImage, goalStatsStreakLinearLayout, goalStatsStreakTextView,
          goalStatsTitleTextView);
    }
    // Converts the failing int id into its full resource name for the message. If the id is
    // unknown to the root's resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
