/*
 * Wraps the FrameLayout root of layout_button_create_goal, which has no child references, so bind
 * only checks the root and casts it.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalleto.mdrtacademy.R;

public final class LayoutButtonCreateGoalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutButtonCreateGoalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonCreateGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonCreateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, not parent; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_button_create_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonCreateGoalBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView is the only missing-view case checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException.
    return new LayoutButtonCreateGoalBinding((FrameLayout) rootView);
  }
}
