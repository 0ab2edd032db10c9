/*
 * Gives typed access to the views of the view_flipper_custom_goal_two layout: paired up and down
 * image buttons around an amount and a frequency TextSwitcher, due-date views, two detail
 * containers and a pair of recurring yes/no CheckedTextViews. An instance is created either by
 * inflating the layout, where the inflate methods hand the new tree to bind, or by calling bind on
 * an existing tree. bind checks thirteen child IDs in a fixed order and throws on the first one
 * that is missing. Only a binding whose fields are all non-null is ever returned, and getRoot
 * returns the same LinearLayout as customGoalTwoRootView.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ViewFlipperCustomGoalTwoBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot, and the same object as customGoalTwoRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addGoalAmountDownButton;

  /**
   * A TextSwitcher shows one of two TextViews and animates between them when setText is called, so
   * the amount text should be changed through it rather than through a child view.
   */
  @NonNull
  public final TextSwitcher addGoalAmountTextSwitcher;

  @NonNull
  public final ImageView addGoalAmountUpButton;

  @NonNull
  public final LinearLayout addGoalDueDateDetailLinearLayout;

  @NonNull
  public final ImageView addGoalFrequencyDownButton;

  @NonNull
  public final TextSwitcher addGoalFrequencyTextSwitcher;

  @NonNull
  public final ImageView addGoalFrequencyUpButton;

  @NonNull
  public final LinearLayout addGoalRecurringDetailLinearLayout;

  @NonNull
  public final LinearLayout customGoalTwoRootView;

  @NonNull
  public final ImageView dueDateImageView;

  @NonNull
  public final RelativeLayout dueDateRelativeLayout;

  @NonNull
  public final TextView dueDateTextView;

  /**
   * CheckedTextView holds a checked state but does not toggle it on click by itself. This binding
   * does not group it with recurringYesCheckedTextView, so keeping only one of the pair checked is
   * left to the code that uses them.
   */
  @NonNull
  public final CheckedTextView recurringNoCheckedTextView;

  @NonNull
  public final CheckedTextView recurringYesCheckedTextView;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ViewFlipperCustomGoalTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addGoalAmountDownButton,
      @NonNull TextSwitcher addGoalAmountTextSwitcher, @NonNull ImageView addGoalAmountUpButton,
      @NonNull LinearLayout addGoalDueDateDetailLinearLayout,
      @NonNull ImageView addGoalFrequencyDownButton,
      @NonNull TextSwitcher addGoalFrequencyTextSwitcher,
      @NonNull ImageView addGoalFrequencyUpButton,
      @NonNull LinearLayout addGoalRecurringDetailLinearLayout,
      @NonNull LinearLayout customGoalTwoRootView, @NonNull ImageView dueDateImageView,
      @NonNull RelativeLayout dueDateRelativeLayout, @NonNull TextView dueDateTextView,
      @NonNull CheckedTextView recurringNoCheckedTextView,
      @NonNull CheckedTextView recurringYesCheckedTextView) {
    this.rootView = rootView;
    this.addGoalAmountDownButton = addGoalAmountDownButton;
    this.addGoalAmountTextSwitcher = addGoalAmountTextSwitcher;
    this.addGoalAmountUpButton = addGoalAmountUpButton;
    this.addGoalDueDateDetailLinearLayout = addGoalDueDateDetailLinearLayout;
    this.addGoalFrequencyDownButton = addGoalFrequencyDownButton;
    this.addGoalFrequencyTextSwitcher = addGoalFrequencyTextSwitcher;
    this.addGoalFrequencyUpButton = addGoalFrequencyUpButton;
    this.addGoalRecurringDetailLinearLayout = addGoalRecurringDetailLinearLayout;
    this.customGoalTwoRootView = customGoalTwoRootView;
    this.dueDateImageView = dueDateImageView;
    this.dueDateRelativeLayout = dueDateRelativeLayout;
    this.dueDateTextView = dueDateTextView;
    this.recurringNoCheckedTextView = recurringNoCheckedTextView;
    this.recurringYesCheckedTextView = recurringYesCheckedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no container layout params.
   */
  @NonNull
  public static ViewFlipperCustomGoalTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperCustomGoalTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lets the inflater build layout params for the root. Attaching
    // always happens separately below, so false is passed here.
    View root = inflater.inflate(R.layout.view_flipper_custom_goal_two, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperCustomGoalTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed. That ID
    // then names the missing view in the exception thrown after the block.
    missingId: {
      id = R.id.add_goal_amount_down_button;
      ImageView addGoalAmountDownButton = ViewBindings.findChildViewById(rootView, id);
      if (addGoalAmountDownButton == null) {
        break missingId;
      }

      id = R.id.add_goal_amount_text_switcher;
      TextSwitcher addGoalAmountTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (addGoalAmountTextSwitcher == null) {
        break missingId;
      }

      id = R.id.add_goal_amount_up_button;
      ImageView addGoalAmountUpButton = ViewBindings.findChildViewById(rootView, id);
      if (addGoalAmountUpButton == null) {
        break missingId;
      }

      id = R.id.add_goal_due_date_detail_linear_layout;
      LinearLayout addGoalDueDateDetailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addGoalDueDateDetailLinearLayout == null) {
        break missingId;
      }

      id = R.id.add_goal_frequency_down_button;
      ImageView addGoalFrequencyDownButton = ViewBindings.findChildViewById(rootView, id);
      if (addGoalFrequencyDownButton == null) {
        break missingId;
      }

      id = R.id.add_goal_frequency_text_switcher;
      TextSwitcher addGoalFrequencyTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (addGoalFrequencyTextSwitcher == null) {
        break missingId;
      }

      id = R.id.add_goal_frequency_up_button;
      ImageView addGoalFrequencyUpButton = ViewBindings.findChildViewById(rootView, id);
      if (addGoalFrequencyUpButton == null) {
        break missingId;
      }

      id = R.id.add_goal_recurring_detail_linear_layout;
      LinearLayout addGoalRecurringDetailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addGoalRecurringDetailLinearLayout == null) {
        break missingId;
      }

      // The root is cast here, after the first eight lookups. For example, a root that is not a
      // LinearLayout and also lacks add_goal_amount_down_button ends in the NullPointerException
      // below, not a ClassCastException.
      LinearLayout customGoalTwoRootView = (LinearLayout) rootView;

      id = R.id.due_date_image_view;
      ImageView dueDateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateImageView == null) {
        break missingId;
      }

      id = R.id.due_date_relative_layout;
      RelativeLayout dueDateRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueDateRelativeLayout == null) {
        break missingId;
      }

      id = R.id.due_date_text_view;
      TextView dueDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTextView == null) {
        break missingId;
      }

      id = R.id.recurring_no_checked_text_view;
      CheckedTextView recurringNoCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (recurringNoCheckedTextView == null) {
        break missingId;
      }

      id = R.id.recurring_yes_checked_text_view;
      CheckedTextView recurringYesCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (recurringYesCheckedTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. rootView fills both the private root and
      // customGoalTwoRootView.
      return new ViewFlipperCustomGoalTwoBinding((LinearLayout) rootView,
          addGoalAmountDownButton, addGoalAmountTextSwitcher, addGoalAmountUpButton,
          addGoalDueDateDetailLinearLayout, addGoalFrequencyDownButton,
          addGoalFrequencyTextSwitcher, addGoalFrequencyUpButton, addGoalRecurringDetailLinearLayout,
          customGoalTwoRootView, dueDateImageView, dueDateRelativeLayout, dueDateTextView,
          recurringNoCheckedTextView, recurringYesCheckedTextView);
    }
    // getResourceName turns the failed ID into its package-qualified name, for example ending in
    // id/due_date_text_view, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
