/*
 * Binds the views of the component_expert_goal_detail layout to typed, final fields, so callers
 * can reach each child without looking it up themselves. Both inflate overloads end in bind, and a
 * caller that already has an inflated root can pass it straight to bind. bind looks up all
 * twenty-three child ids in a fixed order and builds the object only when every one is found. The
 * first absent id stops the search and raises a NullPointerException that names it. The fields
 * never change after construction, so a binding stays tied to the one view tree it was built from.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.goalsHub.signs_of_life.SignsOfLifeComponent;

public final class ComponentExpertGoalDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and read only through getRoot. bind casts whatever root it is
   * given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field holds the child that bind found under the matching R.id. None can be null,
   * because bind throws instead of constructing when any lookup fails.
   */
  @NonNull
  public final TextView goalDetailDescriptionTextView;

  @NonNull
  public final TextView goalDetailTagsTextView;

  @NonNull
  public final TextView goalDetailTipsTextView;

  @NonNull
  public final TextView goalDetailTitleTextView;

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
  public final LinearLayout goalUpdatedBanner;

  @NonNull
  public final RelativeLayout goalUserAvatarRelativeLayout;

  @NonNull
  public final TextView goalUserAvatarTextView;

  /**
   * Written with the fully qualified carbon.widget.ImageView because the short ImageView name in
   * this class means android.widget.ImageView. The view at goal_user_image_view must be this
   * carbon type, or the assignment in bind throws a ClassCastException.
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
  public final RelativeLayout goalUserRelativeLayout;

  @NonNull
  public final TextView goalUsernameTextView;

  @NonNull
  public final LinearLayout libraryContentHeaderLinearLayout;

  @NonNull
  public final ImageView libraryContentImageView;

  @NonNull
  public final RecyclerView libraryContentRecyclerView;

  /**
   * Custom view type that bind looks up like any other child, so the view at
   * signs_of_life_component must be a SignsOfLifeComponent or a subclass of it.
   */
  @NonNull
  public final SignsOfLifeComponent signsOfLifeComponent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ComponentExpertGoalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalDetailDescriptionTextView, @NonNull TextView goalDetailTagsTextView,
      @NonNull TextView goalDetailTipsTextView, @NonNull TextView goalDetailTitleTextView,
      @NonNull ImageView goalOptionImageView, @NonNull ImageView goalRecurringImageView,
      @NonNull LinearLayout goalRecurringLinearLayout, @NonNull TextView goalRecurringTextView,
      @NonNull ImageView goalStreakImageView, @NonNull TextView goalStreakTextView,
      @NonNull LinearLayout goalUpdatedBanner,
      @NonNull RelativeLayout goalUserAvatarRelativeLayout,
      @NonNull TextView goalUserAvatarTextView, @NonNull carbon.widget.ImageView goalUserImageView,
      @NonNull LinearLayout goalUserInfoLinearLayout, @NonNull TextView goalUserInfoTextView,
      @NonNull LinearLayout goalUserLinearLayout,
      @NonNull RelativeLayout goalUserRelativeLayout, @NonNull TextView goalUsernameTextView,
      @NonNull LinearLayout libraryContentHeaderLinearLayout,
      @NonNull ImageView libraryContentImageView,
      @NonNull RecyclerView libraryContentRecyclerView,
      @NonNull SignsOfLifeComponent signsOfLifeComponent) {
    this.rootView = rootView;
    this.goalDetailDescriptionTextView = goalDetailDescriptionTextView;
    this.goalDetailTagsTextView = goalDetailTagsTextView;
    this.goalDetailTipsTextView = goalDetailTipsTextView;
    this.goalDetailTitleTextView = goalDetailTitleTextView;
    this.goalOptionImageView = goalOptionImageView;
    this.goalRecurringImageView = goalRecurringImageView;
    this.goalRecurringLinearLayout = goalRecurringLinearLayout;
    this.goalRecurringTextView = goalRecurringTextView;
    this.goalStreakImageView = goalStreakImageView;
    this.goalStreakTextView = goalStreakTextView;
    this.goalUpdatedBanner = goalUpdatedBanner;
    this.goalUserAvatarRelativeLayout = goalUserAvatarRelativeLayout;
    this.goalUserAvatarTextView = goalUserAvatarTextView;
    this.goalUserImageView = goalUserImageView;
    this.goalUserInfoLinearLayout = goalUserInfoLinearLayout;
    this.goalUserInfoTextView = goalUserInfoTextView;
    this.goalUserLinearLayout = goalUserLinearLayout;
    this.goalUserRelativeLayout = goalUserRelativeLayout;
    this.goalUsernameTextView = goalUsernameTextView;
    this.libraryContentHeaderLinearLayout = libraryContentHeaderLinearLayout;
    this.libraryContentImageView = libraryContentImageView;
    this.libraryContentRecyclerView = libraryContentRecyclerView;
    this.signsOfLifeComponent = signsOfLifeComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentExpertGoalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentExpertGoalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes be resolved against it. attachToRoot stays
    // false, so inflate returns the layout's own root rather than parent, and any attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.component_expert_goal_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ComponentExpertGoalDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block with a single exit for failure. Each failed lookup breaks out to the throw
    // below, and only the path where all twenty-three lookups succeed reaches the return inside.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if
      // goal_detail_tips_text_view is absent, the description and tags views are found, id is set
      // to the tips id, and the break fires. No later id is checked, so only that first missing
      // view is ever reported.
      id = R.id.goal_detail_description_text_view;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself. Its generic return type lets the result be assigned directly to the declared view
      // type.
      TextView goalDetailDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.goal_detail_tags_text_view;
      TextView goalDetailTagsTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailTagsTextView == null) {
        break missingId;
      }

      id = R.id.goal_detail_tips_text_view;
      TextView goalDetailTipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailTipsTextView == null) {
        break missingId;
      }

      id = R.id.goal_detail_title_text_view;
      TextView goalDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailTitleTextView == null) {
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

      id = R.id.goal_updated_banner;
      LinearLayout goalUpdatedBanner = ViewBindings.findChildViewById(rootView, id);
      if (goalUpdatedBanner == null) {
        break missingId;
      }

      id = R.id.goal_user_avatar_relative_layout;
      RelativeLayout goalUserAvatarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalUserAvatarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.goal_user_avatar_text_view;
      TextView goalUserAvatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalUserAvatarTextView == null) {
        break missingId;
      }

      id = R.id.goal_user_image_view;
      // The declared carbon type must match the field, since the platform ImageView is not
      // assignable to it.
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
      RelativeLayout goalUserRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalUserRelativeLayout == null) {
        break missingId;
      }

      id = R.id.goal_username_text_view;
      TextView goalUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalUsernameTextView == null) {
        break missingId;
      }

      id = R.id.library_content_header_linear_layout;
      LinearLayout libraryContentHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryContentHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.library_content_image_view;
      ImageView libraryContentImageView = ViewBindings.findChildViewById(rootView, id);
      if (libraryContentImageView == null) {
        break missingId;
      }

      id = R.id.library_content_recycler_view;
      RecyclerView libraryContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (libraryContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.signs_of_life_component;
      SignsOfLifeComponent signsOfLifeComponent = ViewBindings.findChildViewById(rootView, id);
      if (signsOfLifeComponent == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout, and any other root type throws a
      // ClassCastException here after all lookups have passed. No view is configured at this
      // point; the binding only stores references.
      return new ComponentExpertGoalDetailBinding((LinearLayout) rootView,
          goalDetailDescriptionTextView, goalDetailTagsTextView, goalDetailTipsTextView,
          goalDetailTitleTextView, goalOptionImageView, goalRecurringImageView,
          goalRecurringLinearLayout, goalRecurringTextView, goalStreakImageView,
          goalStreakTextView, goalUpdatedBanner, goalUserAvatarRelativeLayout,
          goalUserAvatarTextView, goalUserImageView, goalUserInfoLinearLayout,
          goalUserInfoTextView, goalUserLinearLayout, goalUserRelativeLayout,
          goalUsernameTextView, libraryContentHeaderLinearLayout, libraryContentImageView,
          libraryContentRecyclerView, signsOfLifeComponent);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName gives the
    // full "package:type/entry" form, such as "com.jalleto.mdrtacademy:id/goal_streak_text_view" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so bind never yields a partly filled binding; the failure
    // always surfaces as a NullPointerException carrying the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
