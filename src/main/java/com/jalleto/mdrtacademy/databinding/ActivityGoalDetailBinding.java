/*
 * Binds the goal-detail layout, a RelativeLayout root holding a close image, a drag view, a
 * fragment container, two overlay layouts, a scroll view and a CustomSlidingUpPanelLayout. Callers
 * inflate through either inflate overload or pass an inflated view to bind; bind resolves each
 * child in declaration order, stops at the first it cannot find and throws naming that id,
 * otherwise it builds the binding. The root is exposed twice, through getRoot and through
 * goalDetailRootView.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.widget.CustomSlidingUpPanelLayout;

public final class ActivityGoalDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Typed as carbon.widget.LinearLayout, unlike the two overlay fields, which use the platform
   * LinearLayout and so are written with their full package name.
   */
  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final android.widget.LinearLayout goalAddOverlay;

  @NonNull
  public final android.widget.LinearLayout goalAddedOverlay;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout goalDetailRootView;

  @NonNull
  public final ScrollView goalDetailScrollView;

  @NonNull
  public final CustomSlidingUpPanelLayout slidePanel;

  private ActivityGoalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout dragView,
      @NonNull FrameLayout fragmentContainer, @NonNull android.widget.LinearLayout goalAddOverlay,
      @NonNull android.widget.LinearLayout goalAddedOverlay,
      @NonNull RelativeLayout goalDetailRootView, @NonNull ScrollView goalDetailScrollView,
      @NonNull CustomSlidingUpPanelLayout slidePanel) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.dragView = dragView;
    this.fragmentContainer = fragmentContainer;
    this.goalAddOverlay = goalAddOverlay;
    this.goalAddedOverlay = goalAddedOverlay;
    this.goalDetailRootView = goalDetailRootView;
    this.goalDetailScrollView = goalDetailScrollView;
    this.slidePanel = slidePanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dragView;
      // The lookup result is cast to carbon's LinearLayout on assignment, so a platform
      // LinearLayout under this id would throw ClassCastException instead of reaching the null
      // check.
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.goal_add_overlay;
      android.widget.LinearLayout goalAddOverlay = ViewBindings.findChildViewById(rootView, id);
      if (goalAddOverlay == null) {
        break missingId;
      }

      id = R.id.goal_added_overlay;
      android.widget.LinearLayout goalAddedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (goalAddedOverlay == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by a cast;
      // id stays at goal_add_overlay, which does not matter since this step cannot break out.
      RelativeLayout goalDetailRootView = (RelativeLayout) rootView;

      id = R.id.goal_detail_scroll_view;
      ScrollView goalDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailScrollView == null) {
        break missingId;
      }

      id = R.id.slide_panel;
      CustomSlidingUpPanelLayout slidePanel = ViewBindings.findChildViewById(rootView, id);
      if (slidePanel == null) {
        break missingId;
      }

      return new ActivityGoalDetailBinding((RelativeLayout) rootView, closeImageView, dragView,
          fragmentContainer, goalAddOverlay, goalAddedOverlay, goalDetailRootView,
          goalDetailScrollView, slidePanel);
    }
    // Reached only by a break, with id holding the last id sought; an absent slide_panel means
    // every earlier view was found and the message names slide_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
