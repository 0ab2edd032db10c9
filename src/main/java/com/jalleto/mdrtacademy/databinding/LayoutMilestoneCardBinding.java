/*
 * Holds typed references to the badge and lock icons, progress indicator, lock container and text
 * views inside the layout_milestone_card layout. The inflate methods inflate that layout and hand
 * the root to bind, and bind also works on a tree inflated elsewhere. bind resolves ten children
 * by id in field order, fills rlCardContainer from the root itself, and throws at the first child
 * that is absent. A returned instance therefore has all eleven public fields set.
 * milestoneProgressBar is a Material LinearProgressIndicator, not a platform ProgressBar.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalleto.mdrtacademy.R;

public final class LayoutMilestoneCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBadgeIcon;

  @NonNull
  public final ImageView imageLockStateIcon;

  @NonNull
  public final LinearProgressIndicator milestoneProgressBar;

  /**
   * The same object as rootView, because bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlCardContainer;

  @NonNull
  public final RelativeLayout rlLockStateContainer;

  @NonNull
  public final TextView textBannerMilestoneAmount;

  @NonNull
  public final TextView textMilestoneAmount;

  @NonNull
  public final TextView textPercentCompleted;

  @NonNull
  public final TextView textRewardTitle;

  @NonNull
  public final TextView textUnlockWhenReached;

  @NonNull
  public final TextView textViewMore;

  /**
   * Private, so instances are built only by bind, once every required view has been found.
   */
  private LayoutMilestoneCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBadgeIcon, @NonNull ImageView imageLockStateIcon,
      @NonNull LinearProgressIndicator milestoneProgressBar,
      @NonNull RelativeLayout rlCardContainer, @NonNull RelativeLayout rlLockStateContainer,
      @NonNull TextView textBannerMilestoneAmount, @NonNull TextView textMilestoneAmount,
      @NonNull TextView textPercentCompleted, @NonNull TextView textRewardTitle,
      @NonNull TextView textUnlockWhenReached, @NonNull TextView textViewMore) {
    this.rootView = rootView;
    this.imageBadgeIcon = imageBadgeIcon;
    this.imageLockStateIcon = imageLockStateIcon;
    this.milestoneProgressBar = milestoneProgressBar;
    this.rlCardContainer = rlCardContainer;
    this.rlLockStateContainer = rlLockStateContainer;
    this.textBannerMilestoneAmount = textBannerMilestoneAmount;
    this.textMilestoneAmount = textMilestoneAmount;
    this.textPercentCompleted = textPercentCompleted;
    this.textRewardTitle = textRewardTitle;
    this.textUnlockWhenReached = textUnlockWhenReached;
    this.textViewMore = textViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMilestoneCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMilestoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while false keeps the returned view
    // the card's root, which bind needs; attaching follows separately.
    View root = inflater.inflate(R.layout.layout_milestone_card, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMilestoneCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_badge_icon;
      ImageView imageBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageBadgeIcon == null) {
        break missingId;
      }

      id = R.id.image_lock_state_icon;
      ImageView imageLockStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLockStateIcon == null) {
        break missingId;
      }

      id = R.id.milestone_progress_bar;
      LinearProgressIndicator milestoneProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (milestoneProgressBar == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root is cast instead of searched for.
      // id keeps the previous value, because no null check follows; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlCardContainer = (RelativeLayout) rootView;

      id = R.id.rl_lock_state_container;
      RelativeLayout rlLockStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLockStateContainer == null) {
        break missingId;
      }

      id = R.id.text_banner_milestone_amount;
      TextView textBannerMilestoneAmount = ViewBindings.findChildViewById(rootView, id);
      if (textBannerMilestoneAmount == null) {
        break missingId;
      }

      id = R.id.text_milestone_amount;
      TextView textMilestoneAmount = ViewBindings.findChildViewById(rootView, id);
      if (textMilestoneAmount == null) {
        break missingId;
      }

      id = R.id.text_percent_completed;
      TextView textPercentCompleted = ViewBindings.findChildViewById(rootView, id);
      if (textPercentCompleted == null) {
        break missingId;
      }

      id = R.id.text_reward_title;
      TextView textRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRewardTitle == null) {
        break missingId;
      }

      id = R.id.text_unlock_when_reached;
      TextView textUnlockWhenReached = ViewBindings.findChildViewById(rootView, id);
      if (textUnlockWhenReached == null) {
        break missingId;
      }

      id = R.id.text_view_more;
      TextView textViewMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewMore == null) {
        break missingId;
      }

      // rootView and rlCardContainer are passed as the same cast root.
      return new LayoutMilestoneCardBinding((RelativeLayout) rootView, imageBadgeIcon, imageLockStateIcon, milestoneProgressBar, rlCardContainer, rlLockStateContainer, textBannerMilestoneAmount, textMilestoneAmount, textPercentCompleted, textRewardTitle, textUnlockWhenReached, textViewMore);
    }
    // Example: if every view through text_percent_completed is found but text_reward_title is not,
    // id holds R.id.text_reward_title. The remaining two lookups are skipped, and the message ends
    // with text_reward_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
