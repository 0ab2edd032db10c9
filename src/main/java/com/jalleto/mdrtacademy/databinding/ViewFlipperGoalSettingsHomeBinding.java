/*
 * Holds direct references to the views of the view_flipper_goal_settings_home layout, so callers
 * can reach its children without repeated lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each required child by resource ID in a fixed order and
 * builds the holder through the private constructor. If any child is missing, bind stops at the
 * first missing view and throws a NullPointerException that names it, so a holder exists only when
 * all 28 children were found. The root must be a LinearLayout, because bind casts it, and getRoot
 * hands that same root back.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Immutable holder: every field is final and set once in the constructor, so after binding the
 * references never change even if the view tree is later modified.
 */
public final class ViewFlipperGoalSettingsHomeBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot, which is the view a
   * caller adds to a container or passes to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalSettingsAmountEditTextView;

  @NonNull
  public final LinearLayout goalSettingsAmountLinearLayout;

  @NonNull
  public final TextView goalSettingsAmountTextView;

  @NonNull
  public final LinearLayout goalSettingsContentLinearLayout;

  @NonNull
  public final TextView goalSettingsContentTextView;

  @NonNull
  public final TextView goalSettingsDueDateEditTextView;

  @NonNull
  public final LinearLayout goalSettingsDueDateLinearLayout;

  @NonNull
  public final LinearLayout goalSettingsEditableContentLinearLayout;

  @NonNull
  public final TextView goalSettingsEditableDueDateTextView;

  @NonNull
  public final TextView goalSettingsEditableRecurringTextView;

  @NonNull
  public final TextView goalSettingsEditableTagTextView;

  @NonNull
  public final TextView goalSettingsHeadlineTextView;

  @NonNull
  public final LinearLayout goalSettingsPrivateLinearLayout;

  @NonNull
  public final SwitchCompat goalSettingsPrivateSwitch;

  @NonNull
  public final TextView goalSettingsRecurringEditTextView;

  @NonNull
  public final ImageView goalSettingsRecurringImageView;

  @NonNull
  public final LinearLayout goalSettingsRecurringLinearLayout;

  @NonNull
  public final TextView goalSettingsRecurringTextView;

  @NonNull
  public final LinearLayout goalSettingsReminderLinearLayout;

  @NonNull
  public final SwitchCompat goalSettingsReminderSwitch;

  @NonNull
  public final ImageView goalSettingsTagImageView;

  @NonNull
  public final LinearLayout goalSettingsTagLinearLayout;

  @NonNull
  public final TextView goalSettingsTagTextView;

  /**
   * The three reminder option buttons and the divider are looked up by their own IDs rather than
   * through reminderRadioGroup, so they are found wherever they sit under the root.
   */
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

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The constructor only stores the references and does no lookups of its own.
   */
  private ViewFlipperGoalSettingsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalSettingsAmountEditTextView,
      @NonNull LinearLayout goalSettingsAmountLinearLayout,
      @NonNull TextView goalSettingsAmountTextView,
      @NonNull LinearLayout goalSettingsContentLinearLayout,
      @NonNull TextView goalSettingsContentTextView,
      @NonNull TextView goalSettingsDueDateEditTextView,
      @NonNull LinearLayout goalSettingsDueDateLinearLayout,
      @NonNull LinearLayout goalSettingsEditableContentLinearLayout,
      @NonNull TextView goalSettingsEditableDueDateTextView,
      @NonNull TextView goalSettingsEditableRecurringTextView,
      @NonNull TextView goalSettingsEditableTagTextView,
      @NonNull TextView goalSettingsHeadlineTextView,
      @NonNull LinearLayout goalSettingsPrivateLinearLayout,
      @NonNull SwitchCompat goalSettingsPrivateSwitch,
      @NonNull TextView goalSettingsRecurringEditTextView,
      @NonNull ImageView goalSettingsRecurringImageView,
      @NonNull LinearLayout goalSettingsRecurringLinearLayout,
      @NonNull TextView goalSettingsRecurringTextView,
      @NonNull LinearLayout goalSettingsReminderLinearLayout,
      @NonNull SwitchCompat goalSettingsReminderSwitch, @NonNull ImageView goalSettingsTagImageView,
      @NonNull LinearLayout goalSettingsTagLinearLayout,
      @NonNull TextView goalSettingsTagTextView,
      @NonNull AppCompatRadioButton reminderOptionOneCheckedTextView,
      @NonNull AppCompatRadioButton reminderOptionThreeCheckedTextView,
      @NonNull View reminderOptionThreeDividerView,
      @NonNull AppCompatRadioButton reminderOptionTwoCheckedTextView,
      @NonNull RadioGroup reminderRadioGroup) {
    this.rootView = rootView;
    this.goalSettingsAmountEditTextView = goalSettingsAmountEditTextView;
    this.goalSettingsAmountLinearLayout = goalSettingsAmountLinearLayout;
    this.goalSettingsAmountTextView = goalSettingsAmountTextView;
    this.goalSettingsContentLinearLayout = goalSettingsContentLinearLayout;
    this.goalSettingsContentTextView = goalSettingsContentTextView;
    this.goalSettingsDueDateEditTextView = goalSettingsDueDateEditTextView;
    this.goalSettingsDueDateLinearLayout = goalSettingsDueDateLinearLayout;
    this.goalSettingsEditableContentLinearLayout = goalSettingsEditableContentLinearLayout;
    this.goalSettingsEditableDueDateTextView = goalSettingsEditableDueDateTextView;
    this.goalSettingsEditableRecurringTextView = goalSettingsEditableRecurringTextView;
    this.goalSettingsEditableTagTextView = goalSettingsEditableTagTextView;
    this.goalSettingsHeadlineTextView = goalSettingsHeadlineTextView;
    this.goalSettingsPrivateLinearLayout = goalSettingsPrivateLinearLayout;
    this.goalSettingsPrivateSwitch = goalSettingsPrivateSwitch;
    this.goalSettingsRecurringEditTextView = goalSettingsRecurringEditTextView;
    this.goalSettingsRecurringImageView = goalSettingsRecurringImageView;
    this.goalSettingsRecurringLinearLayout = goalSettingsRecurringLinearLayout;
    this.goalSettingsRecurringTextView = goalSettingsRecurringTextView;
    this.goalSettingsReminderLinearLayout = goalSettingsReminderLinearLayout;
    this.goalSettingsReminderSwitch = goalSettingsReminderSwitch;
    this.goalSettingsTagImageView = goalSettingsTagImageView;
    this.goalSettingsTagLinearLayout = goalSettingsTagLinearLayout;
    this.goalSettingsTagTextView = goalSettingsTagTextView;
    this.reminderOptionOneCheckedTextView = reminderOptionOneCheckedTextView;
    this.reminderOptionThreeCheckedTextView = reminderOptionThreeCheckedTextView;
    this.reminderOptionThreeDividerView = reminderOptionThreeDividerView;
    this.reminderOptionTwoCheckedTextView = reminderOptionTwoCheckedTextView;
    this.reminderRadioGroup = reminderRadioGroup;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy, so changes made through it
   * affect the shown layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated without a parent's layout params and
   * is not attached anywhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewFlipperGoalSettingsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperGoalSettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. With true,
    // LayoutInflater.inflate would return the parent rather than the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.view_flipper_goal_settings_home, parent, false);
    // Passing attachToParent as true requires a non-null parent, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, as long as rootView is the root of this
   * layout. Children are searched below rootView, not in the whole window.
   */
  @NonNull
  public static ViewFlipperGoalSettingsHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a failed lookup the error path can
    // report which view was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw after the block. On success
    // the block returns, so the code after it runs only on failure.
    missingId: {
      // Example: if the third lookup, goal_settings_amount_text_view, finds nothing, the first two
      // succeed, id is left holding that third ID, and the break reports that view rather than the
      // first one.
      id = R.id.goal_settings_amount_edit_text_view;
      TextView goalSettingsAmountEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsAmountEditTextView == null) {
        break missingId;
      }

      id = R.id.goal_settings_amount_linear_layout;
      LinearLayout goalSettingsAmountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_settings_amount_text_view;
      TextView goalSettingsAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsAmountTextView == null) {
        break missingId;
      }

      id = R.id.goal_settings_content_linear_layout;
      LinearLayout goalSettingsContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_settings_content_text_view;
      TextView goalSettingsContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsContentTextView == null) {
        break missingId;
      }

      id = R.id.goal_settings_due_date_edit_text_view;
      TextView goalSettingsDueDateEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsDueDateEditTextView == null) {
        break missingId;
      }

      id = R.id.goal_settings_due_date_linear_layout;
      LinearLayout goalSettingsDueDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsDueDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_settings_editable_content_linear_layout;
      LinearLayout goalSettingsEditableContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsEditableContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_settings_editable_due_date_text_view;
      TextView goalSettingsEditableDueDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsEditableDueDateTextView == null) {
        break missingId;
      }

      id = R.id.goal_settings_editable_recurring_text_view;
      TextView goalSettingsEditableRecurringTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsEditableRecurringTextView == null) {
        break missingId;
      }

      id = R.id.goal_settings_editable_tag_text_view;
      TextView goalSettingsEditableTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsEditableTagTextView == null) {
        break missingId;
      }

      id = R.id.goal_settings_headline_text_view;
      TextView goalSettingsHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsHeadlineTextView == null) {
        break missingId;
      }

      id = R.id.goal_settings_private_linear_layout;
      LinearLayout goalSettingsPrivateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsPrivateLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_settings_private_switch;
      SwitchCompat goalSettingsPrivateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsPrivateSwitch == null) {
        break missingId;
      }

      id = R.id.goal_settings_recurring_edit_text_view;
      TextView goalSettingsRecurringEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsRecurringEditTextView == null) {
        break missingId;
      }

      id = R.id.goal_settings_recurring_image_view;
      ImageView goalSettingsRecurringImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsRecurringImageView == null) {
        break missingId;
      }

      id = R.id.goal_settings_recurring_linear_layout;
      LinearLayout goalSettingsRecurringLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsRecurringLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_settings_recurring_text_view;
      TextView goalSettingsRecurringTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsRecurringTextView == null) {
        break missingId;
      }

      id = R.id.goal_settings_reminder_linear_layout;
      LinearLayout goalSettingsReminderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsReminderLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_settings_reminder_switch;
      SwitchCompat goalSettingsReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsReminderSwitch == null) {
        break missingId;
      }

      id = R.id.goal_settings_tag_image_view;
      ImageView goalSettingsTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsTagImageView == null) {
        break missingId;
      }

      id = R.id.goal_settings_tag_linear_layout;
      LinearLayout goalSettingsTagLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsTagLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_settings_tag_text_view;
      TextView goalSettingsTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsTagTextView == null) {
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

      // This is the last lookup. Only after all 28 children are found does construction happen, so
      // a holder is never partly filled.
      id = R.id.reminder_radio_group;
      RadioGroup reminderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reminderRadioGroup == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. If the layout's root is not a
      // LinearLayout, the result is a ClassCastException rather than the missing-ID error.
      return new ViewFlipperGoalSettingsHomeBinding((LinearLayout) rootView,
          goalSettingsAmountEditTextView, goalSettingsAmountLinearLayout,
          goalSettingsAmountTextView, goalSettingsContentLinearLayout,
          goalSettingsContentTextView, goalSettingsDueDateEditTextView,
          goalSettingsDueDateLinearLayout, goalSettingsEditableContentLinearLayout,
          goalSettingsEditableDueDateTextView, goalSettingsEditableRecurringTextView,
          goalSettingsEditableTagTextView, goalSettingsHeadlineTextView,
          goalSettingsPrivateLinearLayout, goalSettingsPrivateSwitch,
          goalSettingsRecurringEditTextView, goalSettingsRecurringImageView,
          goalSettingsRecurringLinearLayout, goalSettingsRecurringTextView,
          goalSettingsReminderLinearLayout, goalSettingsReminderSwitch, goalSettingsTagImageView,
          goalSettingsTagLinearLayout, goalSettingsTagTextView, reminderOptionOneCheckedTextView,
          reminderOptionThreeCheckedTextView, reminderOptionThreeDividerView,
          reminderOptionTwoCheckedTextView, reminderRadioGroup);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message. An
    // ID unknown to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception here rather than a null return, so every field of a returned holder
    // can be used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
