/*
 * Binds the list_item_goal layout: two Lottie views and thirty child views in all, mixing platform
 * and carbon widget types. inflate turns the layout into views and passes the root to bind. bind
 * looks up every child by id in a fixed order and stops at the first one that is missing.
 * Otherwise it builds a binding whose final public fields give callers direct access to each view.
 * getRoot returns the carbon RelativeLayout root so the owner can attach or reuse it.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalleto.mdrtacademy.R;

/**
 * The constructor is private and bind is its only caller, so every instance has all thirty views
 * found under one root.
 */
public final class ListItemGoalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewCheck;

  @NonNull
  public final ImageView goalActionImageView;

  /**
   * This field is declared with the fully qualified platform type because the short name
   * RelativeLayout resolves to the carbon widget here. goalProgress, goalUserAvatarRelativeLayout
   * and goalUserRelativeLayout are declared the same way.
   */
  @NonNull
  public final android.widget.RelativeLayout goalActionProgressRelativeLayout;

  @NonNull
  public final TextView goalAddOverTextView;

  @NonNull
  public final LinearLayout goalAddOverlay;

  @NonNull
  public final LinearLayout goalContentLinearLayout;

  /**
   * Of the relative layouts among the fields, only this one uses the carbon type, matching the
   * root.
   */
  @NonNull
  public final RelativeLayout goalContentRelativeLayout;

  @NonNull
  public final TextView goalContentTextView;

  @NonNull
  public final TextView goalCountTextView;

  @NonNull
  public final TextView goalCountWhiteTextView;

  @NonNull
  public final ImageView goalDecrementImageView;

  @NonNull
  public final ImageView goalOptionImageView;

  @NonNull
  public final android.widget.RelativeLayout goalProgress;

  @NonNull
  public final ProgressBar goalProgressBar;

  @NonNull
  public final ImageView goalRecurringImageView;

  @NonNull
  public final LinearLayout goalRecurringLinearLayout;

  @NonNull
  public final TextView goalRecurringTextView;

  @NonNull
  public final TextView goalTagTextView;

  @NonNull
  public final android.widget.RelativeLayout goalUserAvatarRelativeLayout;

  @NonNull
  public final TextView goalUserAvatarTextView;

  /**
   * This is the carbon image view, unlike the other image fields, which are platform ImageViews.
   * Its declared type must match the view in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final carbon.widget.ImageView goalUserImageView;

  @NonNull
  public final LinearLayout goalUserInfoLinearLayout;

  @NonNull
  public final TextView goalUserInfoTextView;

  @NonNull
  public final LinearLayout goalUserLinearLayout;

  @NonNull
  public final android.widget.RelativeLayout goalUserRelativeLayout;

  @NonNull
  public final TextView goalUsernameTextView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView trendingGoalTextView;

  @NonNull
  public final TextView tvHeader;

  /**
   * The parameters are positional, and many share a type; for example, goalCountTextView and
   * goalCountWhiteTextView are both TextViews. Swapping two arguments of the same type would still
   * compile but would bind the wrong view, so the argument order in bind must follow this
   * parameter list.
   */
  private ListItemGoalBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView animationViewCheck, @NonNull ImageView goalActionImageView,
      @NonNull android.widget.RelativeLayout goalActionProgressRelativeLayout,
      @NonNull TextView goalAddOverTextView,
      @NonNull LinearLayout goalAddOverlay, @NonNull LinearLayout goalContentLinearLayout,
      @NonNull RelativeLayout goalContentRelativeLayout, @NonNull TextView goalContentTextView,
      @NonNull TextView goalCountTextView, @NonNull TextView goalCountWhiteTextView,
      @NonNull ImageView goalDecrementImageView, @NonNull ImageView goalOptionImageView,
      @NonNull android.widget.RelativeLayout goalProgress, @NonNull ProgressBar goalProgressBar,
      @NonNull ImageView goalRecurringImageView, @NonNull LinearLayout goalRecurringLinearLayout,
      @NonNull TextView goalRecurringTextView, @NonNull TextView goalTagTextView,
      @NonNull android.widget.RelativeLayout goalUserAvatarRelativeLayout,
      @NonNull TextView goalUserAvatarTextView,
      @NonNull carbon.widget.ImageView goalUserImageView,
      @NonNull LinearLayout goalUserInfoLinearLayout,
      @NonNull TextView goalUserInfoTextView, @NonNull LinearLayout goalUserLinearLayout,
      @NonNull android.widget.RelativeLayout goalUserRelativeLayout,
      @NonNull TextView goalUsernameTextView,
      @NonNull LinearLayout llHeader, @NonNull TextView trendingGoalTextView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationViewCheck = animationViewCheck;
    this.goalActionImageView = goalActionImageView;
    this.goalActionProgressRelativeLayout = goalActionProgressRelativeLayout;
    this.goalAddOverTextView = goalAddOverTextView;
    this.goalAddOverlay = goalAddOverlay;
    this.goalContentLinearLayout = goalContentLinearLayout;
    this.goalContentRelativeLayout = goalContentRelativeLayout;
    this.goalContentTextView = goalContentTextView;
    this.goalCountTextView = goalCountTextView;
    this.goalCountWhiteTextView = goalCountWhiteTextView;
    this.goalDecrementImageView = goalDecrementImageView;
    this.goalOptionImageView = goalOptionImageView;
    this.goalProgress = goalProgress;
    this.goalProgressBar = goalProgressBar;
    this.goalRecurringImageView = goalRecurringImageView;
    this.goalRecurringLinearLayout = goalRecurringLinearLayout;
    this.goalRecurringTextView = goalRecurringTextView;
    this.goalTagTextView = goalTagTextView;
    this.goalUserAvatarRelativeLayout = goalUserAvatarRelativeLayout;
    this.goalUserAvatarTextView = goalUserAvatarTextView;
    this.goalUserImageView = goalUserImageView;
    this.goalUserInfoLinearLayout = goalUserInfoLinearLayout;
    this.goalUserInfoTextView = goalUserInfoTextView;
    this.goalUserLinearLayout = goalUserLinearLayout;
    this.goalUserRelativeLayout = goalUserRelativeLayout;
    this.goalUsernameTextView = goalUsernameTextView;
    this.llHeader = llHeader;
    this.trendingGoalTextView = trendingGoalTextView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind cast and stored; it is the same view for the binding's whole
    // life.
    return rootView;
  }

  @NonNull
  public static ListItemGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root are not turned into layout
    // params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the root gets layout params, and always passes false for
    // attaching. The inflater then returns the layout root rather than the parent, and that root
    // is what bind searches.
    View root = inflater.inflate(R.layout.list_item_goal, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation. A null parent combined with attachToParent set to
      // true throws NullPointerException here.
      parent.addView(root);
    }
    // If bind throws because a child is missing, this call returns no binding, even though the
    // root may already have been added to parent above.
    return bind(root);
  }

  /**
   * Writes each id into id before its lookup, then leaves the labelled block at the first null. A
   * binding is returned only when all thirty lookups succeed.
   */
  @NonNull
  public static ListItemGoalBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing. For example, if
      // both animation_view and tvHeader are absent, the block breaks at animation_view and only
      // that id is named.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view_check;
      LottieAnimationView animationViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (animationViewCheck == null) {
        break missingId;
      }

      id = R.id.goal_action_image_view;
      ImageView goalActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalActionImageView == null) {
        break missingId;
      }

      id = R.id.goal_action_progress_relative_layout;
      android.widget.RelativeLayout goalActionProgressRelativeLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (goalActionProgressRelativeLayout == null) {
        break missingId;
      }

      id = R.id.goal_add_over_text_view;
      TextView goalAddOverTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalAddOverTextView == null) {
        break missingId;
      }

      id = R.id.goal_add_overlay;
      LinearLayout goalAddOverlay = ViewBindings.findChildViewById(rootView, id);
      if (goalAddOverlay == null) {
        break missingId;
      }

      id = R.id.goal_content_linear_layout;
      LinearLayout goalContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_content_relative_layout;
      // This lookup is typed as the carbon RelativeLayout to match its field; the other
      // relative-layout lookups use the platform class.
      RelativeLayout goalContentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalContentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.goal_content_text_view;
      TextView goalContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalContentTextView == null) {
        break missingId;
      }

      id = R.id.goal_count_text_view;
      TextView goalCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalCountTextView == null) {
        break missingId;
      }

      id = R.id.goal_count_white_text_view;
      TextView goalCountWhiteTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalCountWhiteTextView == null) {
        break missingId;
      }

      id = R.id.goal_decrement_image_view;
      ImageView goalDecrementImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalDecrementImageView == null) {
        break missingId;
      }

      id = R.id.goal_option_image_view;
      ImageView goalOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalOptionImageView == null) {
        break missingId;
      }

      id = R.id.goal_progress;
      // goal_progress is looked up as a platform RelativeLayout and goal_progress_bar as a
      // ProgressBar. If the two ids were swapped in the layout, the assignment would fail with
      // ClassCastException.
      android.widget.RelativeLayout goalProgress = ViewBindings.findChildViewById(rootView, id);
      if (goalProgress == null) {
        break missingId;
      }

      id = R.id.goal_progress_bar;
      ProgressBar goalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressBar == null) {
        break missingId;
      }

      id = R.id.goal_recurring_image_view;
      ImageView goalRecurringImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalRecurringImageView == null) {
        break missingId;
      }

      id = R.id.goal_recurring_linear_layout;
      LinearLayout goalRecurringLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalRecurringLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_recurring_text_view;
      TextView goalRecurringTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalRecurringTextView == null) {
        break missingId;
      }

      id = R.id.goal_tag_text_view;
      TextView goalTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalTagTextView == null) {
        break missingId;
      }

      id = R.id.goal_user_avatar_relative_layout;
      android.widget.RelativeLayout goalUserAvatarRelativeLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (goalUserAvatarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.goal_user_avatar_text_view;
      TextView goalUserAvatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalUserAvatarTextView == null) {
        break missingId;
      }

      id = R.id.goal_user_image_view;
      // The lookup result is generic, so assigning it to a carbon ImageView inserts a cast. A
      // platform ImageView under this id therefore throws ClassCastException rather than yielding
      // null.
      carbon.widget.ImageView goalUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalUserImageView == null) {
        break missingId;
      }

      id = R.id.goal_user_info_linear_layout;
      LinearLayout goalUserInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalUserInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_user_info_text_view;
      TextView goalUserInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalUserInfoTextView == null) {
        break missingId;
      }

      id = R.id.goal_user_linear_layout;
      LinearLayout goalUserLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalUserLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_user_relative_layout;
      android.widget.RelativeLayout goalUserRelativeLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (goalUserRelativeLayout == null) {
        break missingId;
      }

      id = R.id.goal_username_text_view;
      TextView goalUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalUsernameTextView == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.trending_goal_text_view;
      TextView trendingGoalTextView = ViewBindings.findChildViewById(rootView, id);
      if (trendingGoalTextView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The root cast throws
      // ClassCastException if the root is not a carbon RelativeLayout.
      return new ListItemGoalBinding((RelativeLayout) rootView, animationView, animationViewCheck,
          goalActionImageView, goalActionProgressRelativeLayout, goalAddOverTextView,
          goalAddOverlay, goalContentLinearLayout, goalContentRelativeLayout, goalContentTextView,
          goalCountTextView, goalCountWhiteTextView, goalDecrementImageView, goalOptionImageView,
          goalProgress, goalProgressBar, goalRecurringImageView, goalRecurringLinearLayout,
          goalRecurringTextView, goalTagTextView, goalUserAvatarRelativeLayout,
          goalUserAvatarTextView, goalUserImageView, goalUserInfoLinearLayout, goalUserInfoTextView,
          goalUserLinearLayout, goalUserRelativeLayout, goalUsernameTextView, llHeader,
          trendingGoalTextView, tvHeader);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // the layout id rather than a number. If the id cannot be resolved, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
