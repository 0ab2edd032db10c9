/*
 * Binds the activity_production_milestone_detail layout to twenty typed child references plus its
 * root, which must be a carbon LinearLayout. The layout mixes carbon widgets with platform and
 * androidx widgets of the same simple names. The imports pick the carbon classes, and fully
 * qualified names mark the others. Callers inflate through either inflate overload, both of which
 * finish in bind, or bind an existing root directly. bind walks the ids in a fixed order and
 * either constructs the holder with every field set or throws for the first id it cannot find.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;
import carbon.widget.RecyclerView;
import carbon.widget.RelativeLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.EditableNavBar;

public final class ActivityProductionMilestoneDetailBinding implements ViewBinding {
  /**
   * The import makes this carbon.widget.LinearLayout, not android.widget.LinearLayout; getRoot
   * returns this same type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a project widget from the ui.components package; bind requires the view with this id
   * to be of exactly that class or a subclass.
   */
  @NonNull
  public final EditableNavBar editableNavBar;

  @NonNull
  public final ImageView imageBadgeIcon;

  @NonNull
  public final ImageView imageCaretRight;

  @NonNull
  public final ImageView imageLockStateIcon;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * The import makes this carbon.widget.RecyclerView. The next field is the androidx class, so the
   * two lists are different widget types even though they share a simple name.
   */
  @NonNull
  public final RecyclerView recyclerKeyInsights;

  /**
   * It is fully qualified because the simple name RecyclerView is already taken by the carbon
   * import.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerProductivityList;

  /**
   * This is carbon.widget.RelativeLayout, while rlLockStateContainer below is the platform class.
   */
  @NonNull
  public final RelativeLayout rlCardContainer;

  /**
   * It is fully qualified to tell it apart from the imported carbon RelativeLayout.
   */
  @NonNull
  public final android.widget.RelativeLayout rlLockStateContainer;

  @NonNull
  public final TextView textActionUpdate;

  @NonNull
  public final TextView textActionViewMyGoals;

  @NonNull
  public final TextView textBannerMilestoneAmount;

  @NonNull
  public final TextView textMilestoneAmount;

  @NonNull
  public final TextView textMyProductivityDescription;

  @NonNull
  public final TextView textPercentCompleted;

  @NonNull
  public final TextView textProgressAmount;

  @NonNull
  public final TextView textProgressSince;

  @NonNull
  public final TextView textRewardTitle;

  @NonNull
  public final TextView textUnlockWhenReached;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it is
   * non-null.
   */
  private ActivityProductionMilestoneDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditableNavBar editableNavBar, @NonNull ImageView imageBadgeIcon,
      @NonNull ImageView imageCaretRight, @NonNull ImageView imageLockStateIcon,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recyclerKeyInsights,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerProductivityList,
      @NonNull RelativeLayout rlCardContainer,
      @NonNull android.widget.RelativeLayout rlLockStateContainer,
      @NonNull TextView textActionUpdate, @NonNull TextView textActionViewMyGoals,
      @NonNull TextView textBannerMilestoneAmount, @NonNull TextView textMilestoneAmount,
      @NonNull TextView textMyProductivityDescription, @NonNull TextView textPercentCompleted,
      @NonNull TextView textProgressAmount, @NonNull TextView textProgressSince,
      @NonNull TextView textRewardTitle, @NonNull TextView textUnlockWhenReached,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.editableNavBar = editableNavBar;
    this.imageBadgeIcon = imageBadgeIcon;
    this.imageCaretRight = imageCaretRight;
    this.imageLockStateIcon = imageLockStateIcon;
    this.progressBar = progressBar;
    this.recyclerKeyInsights = recyclerKeyInsights;
    this.recyclerProductivityList = recyclerProductivityList;
    this.rlCardContainer = rlCardContainer;
    this.rlLockStateContainer = rlLockStateContainer;
    this.textActionUpdate = textActionUpdate;
    this.textActionViewMyGoals = textActionViewMyGoals;
    this.textBannerMilestoneAmount = textBannerMilestoneAmount;
    this.textMilestoneAmount = textMilestoneAmount;
    this.textMyProductivityDescription = textMyProductivityDescription;
    this.textPercentCompleted = textPercentCompleted;
    this.textProgressAmount = textProgressAmount;
    this.textProgressSince = textProgressSince;
    this.textRewardTitle = textRewardTitle;
    this.textUnlockWhenReached = textUnlockWhenReached;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductionMilestoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductionMilestoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false and attaching is done in the next step. That step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_production_milestone_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductionMilestoneDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step first stores the id in id, so when a lookup fails, the break leaves the block
      // with exactly that id available for the error message.
      id = R.id.editable_nav_bar;
      EditableNavBar editableNavBar = ViewBindings.findChildViewById(rootView, id);
      if (editableNavBar == null) {
        break missingId;
      }

      id = R.id.image_badge_icon;
      ImageView imageBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageBadgeIcon == null) {
        break missingId;
      }

      id = R.id.image_caret_right;
      ImageView imageCaretRight = ViewBindings.findChildViewById(rootView, id);
      if (imageCaretRight == null) {
        break missingId;
      }

      id = R.id.image_lock_state_icon;
      ImageView imageLockStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLockStateIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The material LinearProgressIndicator is expected here. A platform ProgressBar with this id
      // would fail the cast rather than report a missing view.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_key_insights;
      // The declared type decides how findChildViewById's generic result is cast. A carbon
      // RecyclerView is expected here, and a view with this id of a different class throws
      // ClassCastException instead of reporting a missing id.
      RecyclerView recyclerKeyInsights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKeyInsights == null) {
        break missingId;
      }

      id = R.id.recycler_productivity_list;
      // This is the same lookup, but the result is cast to the androidx class. Swapping which list
      // uses which widget kind in the layout would break one of these two casts.
      androidx.recyclerview.widget.RecyclerView recyclerProductivityList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductivityList == null) {
        break missingId;
      }

      id = R.id.rl_card_container;
      // This cast targets the carbon RelativeLayout, while the lookup below expects the platform
      // one. Each id must match its declared class.
      RelativeLayout rlCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCardContainer == null) {
        break missingId;
      }

      id = R.id.rl_lock_state_container;
      android.widget.RelativeLayout rlLockStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLockStateContainer == null) {
        break missingId;
      }

      id = R.id.text_action_update;
      TextView textActionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textActionUpdate == null) {
        break missingId;
      }

      id = R.id.text_action_view_my_goals;
      TextView textActionViewMyGoals = ViewBindings.findChildViewById(rootView, id);
      if (textActionViewMyGoals == null) {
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

      id = R.id.text_my_productivity_description;
      TextView textMyProductivityDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMyProductivityDescription == null) {
        break missingId;
      }

      id = R.id.text_percent_completed;
      TextView textPercentCompleted = ViewBindings.findChildViewById(rootView, id);
      if (textPercentCompleted == null) {
        break missingId;
      }

      id = R.id.text_progress_amount;
      TextView textProgressAmount = ViewBindings.findChildViewById(rootView, id);
      if (textProgressAmount == null) {
        break missingId;
      }

      id = R.id.text_progress_since;
      TextView textProgressSince = ViewBindings.findChildViewById(rootView, id);
      if (textProgressSince == null) {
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

      // This is the last of the twenty checks; passing it means every local above is non-null.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root cast to carbon LinearLayout comes only after all lookups, so a wrong root class
      // fails here with ClassCastException.
      return new ActivityProductionMilestoneDetailBinding((LinearLayout) rootView, editableNavBar,
          imageBadgeIcon, imageCaretRight, imageLockStateIcon, progressBar, recyclerKeyInsights,
          recyclerProductivityList, rlCardContainer, rlLockStateContainer, textActionUpdate,
          textActionViewMyGoals, textBannerMilestoneAmount, textMilestoneAmount,
          textMyProductivityDescription, textPercentCompleted, textProgressAmount,
          textProgressSince, textRewardTitle, textUnlockWhenReached, textView5);
    }
    // For example, if text_progress_amount is absent, the first fifteen lookups succeeded, id
    // holds R.id.text_progress_amount, and getResourceName yields its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
