/*
 * Gives typed access to the component_profile_toolbar layout, whose views mix carbon.widget and
 * android.widget classes. inflate creates the tree and passes its root to bind. bind resolves
 * eight required children in a fixed order, throws naming the first absent id, and otherwise
 * builds the instance. The root must be a FrameLayout. Each child's declared class must match its
 * field type exactly as imported or qualified here, or bind fails with ClassCastException.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;

public final class ComponentProfileToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * carbon.widget.RelativeLayout, from the import, as is topBarRelativeLayout.
   */
  @NonNull
  public final RelativeLayout avatarLayout;

  /**
   * android.widget.TextView, unlike toolbarLevelTextView, which is carbon.widget.
   */
  @NonNull
  public final TextView profileGravatarTextView;

  /**
   * carbon.widget.ImageView, because the simple name ImageView is imported from carbon.
   */
  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final LinearLayout profileToolBarBackground;

  /**
   * Spelled out in full because the simple name ImageView already means the carbon class in this
   * file, so this view must be a plain android ImageView in the layout.
   */
  @NonNull
  public final android.widget.ImageView toolBarSearchImageView;

  /**
   * Qualified as carbon because the simple name TextView means android.widget.TextView here. The
   * layout must declare the carbon class for this id.
   */
  @NonNull
  public final carbon.widget.TextView toolbarLevelTextView;

  @NonNull
  public final RelativeLayout topBarRelativeLayout;

  @NonNull
  public final TextView txtCompetitionPoints;

  private ComponentProfileToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout avatarLayout, @NonNull TextView profileGravatarTextView,
      @NonNull ImageView profileImageView, @NonNull LinearLayout profileToolBarBackground,
      @NonNull android.widget.ImageView toolBarSearchImageView,
      @NonNull carbon.widget.TextView toolbarLevelTextView,
      @NonNull RelativeLayout topBarRelativeLayout, @NonNull TextView txtCompetitionPoints) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.profileGravatarTextView = profileGravatarTextView;
    this.profileImageView = profileImageView;
    this.profileToolBarBackground = profileToolBarBackground;
    this.toolBarSearchImageView = toolBarSearchImageView;
    this.toolbarLevelTextView = toolbarLevelTextView;
    this.topBarRelativeLayout = topBarRelativeLayout;
    this.txtCompetitionPoints = txtCompetitionPoints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than the parent. Attaching happens
    // in the addView below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.component_profile_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileToolbarBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves the failing id for the message.
      // With all eight absent, the error names avatar_layout.
      id = R.id.avatar_layout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.profile_gravatar_text_view;
      TextView profileGravatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileGravatarTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileToolBarBackground;
      LinearLayout profileToolBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (profileToolBarBackground == null) {
        break missingId;
      }

      id = R.id.tool_bar_search_image_view;
      android.widget.ImageView toolBarSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSearchImageView == null) {
        break missingId;
      }

      id = R.id.toolbar_level_text_view;
      // Assigning the generic result to this carbon type throws ClassCastException if the view
      // with this id is a plain android TextView.
      carbon.widget.TextView toolbarLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLevelTextView == null) {
        break missingId;
      }

      id = R.id.top_bar_relative_layout;
      RelativeLayout topBarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.txt_competition_points;
      TextView txtCompetitionPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtCompetitionPoints == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ComponentProfileToolbarBinding((FrameLayout) rootView, avatarLayout,
          profileGravatarTextView, profileImageView, profileToolBarBackground,
          toolBarSearchImageView, toolbarLevelTextView, topBarRelativeLayout, txtCompetitionPoints);
    }
    // If only txt_competition_points is missing, seven lookups succeed and the message names that
    // last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
