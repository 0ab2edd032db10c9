/*
 * Gives typed access to the views of the view_flipper_custom_goal_three layout: two switches,
 * three radio buttons, a radio group, a divider, a text view and two containers. Callers get an
 * instance from one of the inflate methods, which build the view tree and pass it to bind, or by
 * calling bind on a tree that already exists. bind resolves every child by ID and stops at the
 * first one it cannot find, so a returned binding has every field set. getRoot and
 * customGoalThreeRootView both hold the root view.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ViewFlipperCustomGoalThreeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it refers to the same object as
   * customGoalThreeRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field's type is the carbon.widget LinearLayout, not the platform one, so the view with
   * this ID must be of that class or bind throws ClassCastException when it assigns the lookup
   * result.
   */
  @NonNull
  public final carbon.widget.LinearLayout addGoalReminderNoteLinearLayout;

  @NonNull
  public final LinearLayout addGoalSettingsLinearLayout;

  @NonNull
  public final LinearLayout customGoalThreeRootView;

  @NonNull
  public final SwitchCompat privateSwitch;

  @NonNull
  public final AppCompatRadioButton reminderOptionOneCheckedTextView;

  @NonNull
  public final AppCompatRadioButton reminderOptionThreeCheckedTextView;

  @NonNull
  public final View reminderOptionThreeDividerView;

  @NonNull
  public final AppCompatRadioButton reminderOptionTwoCheckedTextView;

  @NonNull
  public final RadioGroup reminderRadioGroup;

  @NonNull
  public final SwitchCompat reminderSwitch;

  @NonNull
  public final TextView reminderTextView;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ViewFlipperCustomGoalThreeBinding(@NonNull LinearLayout rootView,
      @NonNull carbon.widget.LinearLayout addGoalReminderNoteLinearLayout,
      @NonNull LinearLayout addGoalSettingsLinearLayout,
      @NonNull LinearLayout customGoalThreeRootView, @NonNull SwitchCompat privateSwitch,
      @NonNull AppCompatRadioButton reminderOptionOneCheckedTextView,
      @NonNull AppCompatRadioButton reminderOptionThreeCheckedTextView,
      @NonNull View reminderOptionThreeDividerView,
      @NonNull AppCompatRadioButton reminderOptionTwoCheckedTextView,
      @NonNull RadioGroup reminderRadioGroup, @NonNull SwitchCompat reminderSwitch,
      @NonNull TextView reminderTextView) {
    this.rootView = rootView;
    this.addGoalReminderNoteLinearLayout = addGoalReminderNoteLinearLayout;
    this.addGoalSettingsLinearLayout = addGoalSettingsLinearLayout;
    this.customGoalThreeRootView = customGoalThreeRootView;
    this.privateSwitch = privateSwitch;
    this.reminderOptionOneCheckedTextView = reminderOptionOneCheckedTextView;
    this.reminderOptionThreeCheckedTextView = reminderOptionThreeCheckedTextView;
    this.reminderOptionThreeDividerView = reminderOptionThreeDividerView;
    this.reminderOptionTwoCheckedTextView = reminderOptionTwoCheckedTextView;
    this.reminderRadioGroup = reminderRadioGroup;
    this.reminderSwitch = reminderSwitch;
    this.reminderTextView = reminderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ViewFlipperCustomGoalThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperCustomGoalThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. False is
    // passed whatever attachToParent says, because attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.view_flipper_custom_goal_three, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperCustomGoalThreeBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that finds nothing breaks out of this labeled block, and id still holds the ID
    // that failed for the message built after the block. Lookups run in a fixed order, so if two
    // views are missing only the first one checked is reported.
    missingId: {
      id = R.id.add_goal_reminder_note_linear_layout;
      carbon.widget.LinearLayout addGoalReminderNoteLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addGoalReminderNoteLinearLayout == null) {
        break missingId;
      }

      id = R.id.add_goal_settings_linear_layout;
      LinearLayout addGoalSettingsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addGoalSettingsLinearLayout == null) {
        break missingId;
      }

      // No lookup is done here: this field is the root itself, cast to LinearLayout, so a root of
      // any other class throws ClassCastException.
      LinearLayout customGoalThreeRootView = (LinearLayout) rootView;

      id = R.id.private_switch;
      SwitchCompat privateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (privateSwitch == null) {
        break missingId;
      }

      id = R.id.reminder_option_one_checked_text_view;
      AppCompatRadioButton reminderOptionOneCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderOptionOneCheckedTextView == null) {
        break missingId;
      }

      id = R.id.reminder_option_three_checked_text_view;
      AppCompatRadioButton reminderOptionThreeCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderOptionThreeCheckedTextView == null) {
        break missingId;
      }

      id = R.id.reminder_option_three_divider_view;
      View reminderOptionThreeDividerView = ViewBindings.findChildViewById(rootView, id);
      if (reminderOptionThreeDividerView == null) {
        break missingId;
      }

      id = R.id.reminder_option_two_checked_text_view;
      AppCompatRadioButton reminderOptionTwoCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderOptionTwoCheckedTextView == null) {
        break missingId;
      }

      id = R.id.reminder_radio_group;
      RadioGroup reminderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reminderRadioGroup == null) {
        break missingId;
      }

      id = R.id.reminder_switch;
      SwitchCompat reminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitch == null) {
        break missingId;
      }

      id = R.id.reminder_text_view;
      TextView reminderTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView is passed twice, once as the private
      // root and once as customGoalThreeRootView.
      return new ViewFlipperCustomGoalThreeBinding((LinearLayout) rootView,
          addGoalReminderNoteLinearLayout, addGoalSettingsLinearLayout, customGoalThreeRootView,
          privateSwitch, reminderOptionOneCheckedTextView, reminderOptionThreeCheckedTextView,
          reminderOptionThreeDividerView, reminderOptionTwoCheckedTextView, reminderRadioGroup,
          reminderSwitch, reminderTextView);
    }
    // For example, if the private_switch lookup failed, id is R.id.private_switch, and
    // getResourceName returns its package-qualified name ending in id/private_switch, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
