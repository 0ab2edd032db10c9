/*
 * Wraps the component_user_goal_detail layout, whose root must be a carbon.widget.RelativeLayout,
 * and exposes nineteen typed child views as public fields. Both inflate overloads end in bind,
 * which can also bind a view inflated elsewhere. bind resolves the children in a fixed order and
 * calls the private constructor only once all nineteen lookups have returned a view, so every
 * field is non-null for the object's life. The file mixes carbon.widget and android.widget classes
 * with the same simple names, so the import decides which type a bare RelativeLayout means.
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

import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;

public final class ComponentUserGoalDetailBinding implements ViewBinding {
  /**
   * Uses the imported carbon.widget.RelativeLayout, which is why getRoot returns that type and
   * bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goalAddedCountTextView;

  @NonNull
  public final LinearLayout goalContentLinearLayout;

  @NonNull
  public final TextView goalContentTextView;

  @NonNull
  public final ImageView goalOptionImageView;

  @NonNull
  public final ImageView goalRecurringImageView;

  @NonNull
  public final LinearLayout goalRecurringLinearLayout;

  @NonNull
  public final TextView goalRecurringTextView;

  @NonNull
  public final ImageView goalStreakImageView;

  @NonNull
  public final TextView goalStreakTextView;

  @NonNull
  public final TextView goalTagTextView;

  @NonNull
  public final LinearLayout goalUpdatedBanner;

  /**
   * Written with its full name because the bare name RelativeLayout means the imported
   * carbon.widget class in this file; this field and goalUserRelativeLayout use the android.widget
   * one instead.
   */
  @NonNull
  public final android.widget.RelativeLayout goalUserAvatarRelativeLayout;

  @NonNull
  public final TextView goalUserAvatarTextView;

  /**
   * A carbon.widget.ImageView, unlike the android.widget.ImageView of the other image fields; the
   * view at goal_user_image_view must be of this class for bind to succeed.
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

  /**
   * Keeps the references as given without checks; bind is the only caller and has already
   * confirmed each one is non-null.
   */
  private ComponentUserGoalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goalAddedCountTextView,
      @NonNull LinearLayout goalContentLinearLayout,
      @NonNull TextView goalContentTextView, @NonNull ImageView goalOptionImageView,
      @NonNull ImageView goalRecurringImageView,
      @NonNull LinearLayout goalRecurringLinearLayout, @NonNull TextView goalRecurringTextView,
      @NonNull ImageView goalStreakImageView, @NonNull TextView goalStreakTextView,
      @NonNull TextView goalTagTextView, @NonNull LinearLayout goalUpdatedBanner,
      @NonNull android.widget.RelativeLayout goalUserAvatarRelativeLayout,
      @NonNull TextView goalUserAvatarTextView,
      @NonNull carbon.widget.ImageView goalUserImageView,
      @NonNull LinearLayout goalUserInfoLinearLayout, @NonNull TextView goalUserInfoTextView,
      @NonNull LinearLayout goalUserLinearLayout,
      @NonNull android.widget.RelativeLayout goalUserRelativeLayout,
      @NonNull TextView goalUsernameTextView) {
    this.rootView = rootView;
    this.goalAddedCountTextView = goalAddedCountTextView;
    this.goalContentLinearLayout = goalContentLinearLayout;
    this.goalContentTextView = goalContentTextView;
    this.goalOptionImageView = goalOptionImageView;
    this.goalRecurringImageView = goalRecurringImageView;
    this.goalRecurringLinearLayout = goalRecurringLinearLayout;
    this.goalRecurringTextView = goalRecurringTextView;
    this.goalStreakImageView = goalStreakImageView;
    this.goalStreakTextView = goalStreakTextView;
    this.goalTagTextView = goalTagTextView;
    this.goalUpdatedBanner = goalUpdatedBanner;
    this.goalUserAvatarRelativeLayout = goalUserAvatarRelativeLayout;
    this.goalUserAvatarTextView = goalUserAvatarTextView;
    this.goalUserImageView = goalUserImageView;
    this.goalUserInfoLinearLayout = goalUserInfoLinearLayout;
    this.goalUserInfoTextView = goalUserInfoTextView;
    this.goalUserLinearLayout = goalUserLinearLayout;
    this.goalUserRelativeLayout = goalUserRelativeLayout;
    this.goalUsernameTextView = goalUsernameTextView;
  }

  /**
   * Returns the view bind was given, typed as carbon.widget.RelativeLayout through the cast made
   * in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root and it is
   * left unattached for the caller to place.
   */
  @NonNull
  public static ComponentUserGoalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserGoalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's root rather than parent, which is what
    // bind needs; parent, if present, still provides the layout params, and attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.component_user_goal_detail, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserGoalDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, so the statements
    // after it run only when a view is missing; since lookups stop at the first miss, only the
    // earliest missing id in this order is reported.
    missingId: {
      id = R.id.goal_added_count_text_view;
      TextView goalAddedCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalAddedCountTextView == null) {
        break missingId;
      }

      id = R.id.goal_content_linear_layout;
      LinearLayout goalContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_content_text_view;
      TextView goalContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalContentTextView == null) {
        break missingId;
      }

      id = R.id.goal_option_image_view;
      ImageView goalOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalOptionImageView == null) {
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

      id = R.id.goal_streak_image_view;
      ImageView goalStreakImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalStreakImageView == null) {
        break missingId;
      }

      id = R.id.goal_streak_text_view;
      TextView goalStreakTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalStreakTextView == null) {
        break missingId;
      }

      // For example, a layout without goal_tag_text_view passes the nine lookups above, then
      // breaks with id equal to R.id.goal_tag_text_view, and the nine lookups after this one never
      // run.
      id = R.id.goal_tag_text_view;
      TextView goalTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalTagTextView == null) {
        break missingId;
      }

      id = R.id.goal_updated_banner;
      LinearLayout goalUpdatedBanner = ViewBindings.findChildViewById(rootView, id);
      if (goalUpdatedBanner == null) {
        break missingId;
      }

      id = R.id.goal_user_avatar_relative_layout;
      // The generic lookup result is cast on assignment to android.widget.RelativeLayout, so a
      // view at this id that does not extend that class throws ClassCastException instead of
      // reaching the null check.
      android.widget.RelativeLayout goalUserAvatarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalUserAvatarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.goal_user_avatar_text_view;
      TextView goalUserAvatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalUserAvatarTextView == null) {
        break missingId;
      }

      id = R.id.goal_user_image_view;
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
      android.widget.RelativeLayout goalUserRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalUserRelativeLayout == null) {
        break missingId;
      }

      id = R.id.goal_username_text_view;
      TextView goalUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalUsernameTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a carbon.widget.RelativeLayout,
      // even after all child lookups have passed.
      return new ComponentUserGoalDetailBinding((RelativeLayout) rootView, goalAddedCountTextView,
          goalContentLinearLayout, goalContentTextView, goalOptionImageView, goalRecurringImageView,
          goalRecurringLinearLayout, goalRecurringTextView, goalStreakImageView, goalStreakTextView,
          goalTagTextView, goalUpdatedBanner, goalUserAvatarRelativeLayout, goalUserAvatarTextView,
          goalUserImageView, goalUserInfoLinearLayout, goalUserInfoTextView, goalUserLinearLayout,
          goalUserRelativeLayout, goalUsernameTextView);
    }
    // The name has the form "package:type/entry", for example
    // "com.jalleto.mdrtacademy:id/goal_tag_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the resolved resource name is reported, not which field or view type was expected.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
