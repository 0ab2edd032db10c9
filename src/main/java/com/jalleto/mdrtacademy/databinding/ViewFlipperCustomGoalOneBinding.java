/*
 * Binds view_flipper_custom_goal_one, a LinearLayout root with an edit text for a goal and a text
 * view for its count. bind finds the count view first, then the edit text, and throws with the
 * name of the first one that is absent. Nothing here connects the two views; updating the count
 * from the edit text is left to whoever holds the binding.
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

/**
 * ViewBinding for the layout file view_flipper_custom_goal_one.xml.
 */
public final class ViewFlipperCustomGoalOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGoalCountTextView;

  @NonNull
  public final EditText addGoalEditText;

  private ViewFlipperCustomGoalOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGoalCountTextView, @NonNull EditText addGoalEditText) {
    this.rootView = rootView;
    this.addGoalCountTextView = addGoalCountTextView;
    this.addGoalEditText = addGoalEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperCustomGoalOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperCustomGoalOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params. Attaching happens in the branch below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_flipper_custom_goal_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperCustomGoalOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_goal_count_text_view;
      TextView addGoalCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (addGoalCountTextView == null) {
        break missingId;
      }

      id = R.id.add_goal_edit_text;
      // Checked after the count view, so a layout missing both reports only
      // add_goal_count_text_view. A view with this id that is not an EditText fails with
      // ClassCastException.
      EditText addGoalEditText = ViewBindings.findChildViewById(rootView, id);
      if (addGoalEditText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new ViewFlipperCustomGoalOneBinding((LinearLayout) rootView, addGoalCountTextView,
          addGoalEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
