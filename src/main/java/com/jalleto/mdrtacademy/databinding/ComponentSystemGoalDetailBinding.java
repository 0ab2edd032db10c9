/*
 * Wraps the component_system_goal_detail layout, whose root must be a LinearLayout, and exposes
 * eighteen typed child views as public fields, among them a carbon.widget.LinearLayout header and
 * a SignsOfLifeComponent. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere. bind looks the children up one by one in a fixed order, and the private
 * constructor runs only after every lookup has returned a view, so each field holds a non-null
 * reference for the object's whole life. A failed lookup ends in a NullPointerException that names
 * the missing id.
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
import com.jalleto.mdrtacademy.ui.goalsHub.signs_of_life.SignsOfLifeComponent;

public final class ComponentSystemGoalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalDetailDescriptionTextView;

  /**
   * Written with its full name because the simple name LinearLayout in this file already refers to
   * the imported android.widget.LinearLayout, used for the root and the other layout fields.
   */
  @NonNull
  public final carbon.widget.LinearLayout goalDetailHeaderView;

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
  public final LinearLayout libraryContentHeaderLinearLayout;

  @NonNull
  public final ImageView libraryContentImageView;

  @NonNull
  public final RecyclerView libraryContentRecyclerView;

  @NonNull
  public final TextView libraryContentTitleTextView;

  /**
   * A project view type; bind assigns the lookup result to SignsOfLifeComponent, so a view of any
   * other class at this id fails with ClassCastException.
   */
  @NonNull
  public final SignsOfLifeComponent signsOfLifeComponent;

  @NonNull
  public final TextView trendingGoalTextView;

  /**
   * Stores the references as given without checking them; the non-null promise of the annotations
   * rests on the checks in bind, its only caller.
   */
  private ComponentSystemGoalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalDetailDescriptionTextView,
      @NonNull carbon.widget.LinearLayout goalDetailHeaderView,
      @NonNull TextView goalDetailTagsTextView, @NonNull TextView goalDetailTipsTextView,
      @NonNull TextView goalDetailTitleTextView, @NonNull ImageView goalOptionImageView,
      @NonNull ImageView goalRecurringImageView,
      @NonNull LinearLayout goalRecurringLinearLayout, @NonNull TextView goalRecurringTextView,
      @NonNull ImageView goalStreakImageView, @NonNull TextView goalStreakTextView,
      @NonNull LinearLayout goalUpdatedBanner,
      @NonNull LinearLayout libraryContentHeaderLinearLayout,
      @NonNull ImageView libraryContentImageView,
      @NonNull RecyclerView libraryContentRecyclerView,
      @NonNull TextView libraryContentTitleTextView,
      @NonNull SignsOfLifeComponent signsOfLifeComponent,
      @NonNull TextView trendingGoalTextView) {
    this.rootView = rootView;
    this.goalDetailDescriptionTextView = goalDetailDescriptionTextView;
    this.goalDetailHeaderView = goalDetailHeaderView;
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
    this.libraryContentHeaderLinearLayout = libraryContentHeaderLinearLayout;
    this.libraryContentImageView = libraryContentImageView;
    this.libraryContentRecyclerView = libraryContentRecyclerView;
    this.libraryContentTitleTextView = libraryContentTitleTextView;
    this.signsOfLifeComponent = signsOfLifeComponent;
    this.trendingGoalTextView = trendingGoalTextView;
  }

  /**
   * Returns the exact view that bind was given, typed as LinearLayout through the cast made there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_width and layout_height attributes are not applied, and nothing attaches it; the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static ComponentSystemGoalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSystemGoalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // parent; parent, when given, still supplies the layout params, and attaching is done
    // separately by addView below.
    View root = inflater.inflate(R.layout.component_system_goal_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSystemGoalDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out of this labeled block and skips the return, so the code
    // after the block runs only on failure. Lookups stop at the first missing view, so when
    // several are absent only the earliest in this order is reported.
    missingId: {
      id = R.id.goal_detail_description_text_view;
      TextView goalDetailDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.goal_detail_header_view;
      // findChildViewById is generic, so the assignment casts the found view to
      // carbon.widget.LinearLayout; a view of an unrelated class at this id throws
      // ClassCastException, not the NullPointerException below.
      carbon.widget.LinearLayout goalDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailHeaderView == null) {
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

      // For example, if the layout lacks goal_detail_title_text_view, the four lookups above
      // succeed, id stays at R.id.goal_detail_title_text_view, the break fires, and the thirteen
      // lookups after this one never run.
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

      id = R.id.library_content_title_text_view;
      TextView libraryContentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryContentTitleTextView == null) {
        break missingId;
      }

      id = R.id.signs_of_life_component;
      SignsOfLifeComponent signsOfLifeComponent = ViewBindings.findChildViewById(rootView, id);
      if (signsOfLifeComponent == null) {
        break missingId;
      }

      id = R.id.trending_goal_text_view;
      TextView trendingGoalTextView = ViewBindings.findChildViewById(rootView, id);
      if (trendingGoalTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is called on a root that is not a LinearLayout,
      // even when every child id was found.
      return new ComponentSystemGoalDetailBinding((LinearLayout) rootView,
          goalDetailDescriptionTextView, goalDetailHeaderView, goalDetailTagsTextView,
          goalDetailTipsTextView, goalDetailTitleTextView, goalOptionImageView,
          goalRecurringImageView, goalRecurringLinearLayout, goalRecurringTextView,
          goalStreakImageView, goalStreakTextView, goalUpdatedBanner,
          libraryContentHeaderLinearLayout, libraryContentImageView, libraryContentRecyclerView,
          libraryContentTitleTextView, signsOfLifeComponent, trendingGoalTextView);
    }
    // The name has the form "package:type/entry", for example
    // "com.jalleto.mdrtacademy:id/goal_streak_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the resolved resource name, not the view type that was expected at
    // that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
