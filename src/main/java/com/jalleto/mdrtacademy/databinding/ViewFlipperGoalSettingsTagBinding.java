/*
 * Binds the view_flipper_goal_settings_tag layout, whose LinearLayout root is exposed both
 * privately as rootView and publicly as customGoalFourRootView, along with one required
 * SelectTagComponent child. The inflate overloads inflate the layout and pass its root to bind.
 * bind throws a NullPointerException that names the ID if the component is absent.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.SelectTagComponent;

public final class ViewFlipperGoalSettingsTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customGoalFourRootView;

  @NonNull
  public final SelectTagComponent selectTagComponent;

  private ViewFlipperGoalSettingsTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customGoalFourRootView,
      @NonNull SelectTagComponent selectTagComponent) {
    this.rootView = rootView;
    this.customGoalFourRootView = customGoalFourRootView;
    this.selectTagComponent = selectTagComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperGoalSettingsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperGoalSettingsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_flipper_goal_settings_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperGoalSettingsTagBinding bind(@NonNull View rootView) {
    // The root is cast directly instead of being looked up, because findChildViewById searches
    // only below the given view. A root that is not a LinearLayout throws a ClassCastException
    // here, before any lookup runs.
    LinearLayout customGoalFourRootView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.select_tag_component;
      SelectTagComponent selectTagComponent = ViewBindings.findChildViewById(rootView, id);
      if (selectTagComponent == null) {
        break missingId;
      }

      // rootView and customGoalFourRootView refer to the same object, so changes made through
      // either one affect both.
      return new ViewFlipperGoalSettingsTagBinding((LinearLayout) rootView, customGoalFourRootView,
          selectTagComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
