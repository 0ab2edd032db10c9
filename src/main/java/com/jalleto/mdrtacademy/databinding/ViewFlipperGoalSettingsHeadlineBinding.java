/*
 * Gives typed access to the count TextView and the EditText of the
 * view_flipper_goal_settings_headline layout. The inflate methods build the layout and hand it to
 * bind, and bind can also be called on an existing tree. bind finds both children by ID and
 * throws, naming the missing ID, if either is absent.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ViewFlipperGoalSettingsHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalSettingsCountTextView;

  @NonNull
  public final EditText goalSettingsEditText;

  /**
   * Private, so the only way to get an instance is through bind, once both views have been found.
   */
  private ViewFlipperGoalSettingsHeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalSettingsCountTextView, @NonNull EditText goalSettingsEditText) {
    this.rootView = rootView;
    this.goalSettingsCountTextView = goalSettingsCountTextView;
    this.goalSettingsEditText = goalSettingsEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperGoalSettingsHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperGoalSettingsHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by the addView below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_flipper_goal_settings_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperGoalSettingsHeadlineBinding bind(@NonNull View rootView) {
    int id;
    // The count view is checked before the edit text, so if both are missing the error names
    // goal_settings_count_text_view.
    missingId: {
      id = R.id.goal_settings_count_text_view;
      TextView goalSettingsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsCountTextView == null) {
        break missingId;
      }

      id = R.id.goal_settings_edit_text;
      EditText goalSettingsEditText = ViewBindings.findChildViewById(rootView, id);
      if (goalSettingsEditText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other class throws
      // ClassCastException even when both children were found.
      return new ViewFlipperGoalSettingsHeadlineBinding((LinearLayout) rootView,
          goalSettingsCountTextView, goalSettingsEditText);
    }
    // id holds the ID whose lookup failed, and its resource name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
