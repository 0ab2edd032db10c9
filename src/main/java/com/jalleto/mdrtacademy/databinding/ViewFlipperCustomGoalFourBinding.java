/*
 * Binds view_flipper_custom_goal_four, whose LinearLayout root contains a SelectTagComponent. bind
 * looks up only that component by id, because customGoalFourRootView is the root itself cast to
 * LinearLayout. The binding therefore exposes the root twice, as rootView and
 * customGoalFourRootView.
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

/**
 * ViewBinding for the layout file view_flipper_custom_goal_four.xml.
 */
public final class ViewFlipperCustomGoalFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customGoalFourRootView;

  @NonNull
  public final SelectTagComponent selectTagComponent;

  private ViewFlipperCustomGoalFourBinding(@NonNull LinearLayout rootView,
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
  public static ViewFlipperCustomGoalFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperCustomGoalFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_flipper_custom_goal_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperCustomGoalFourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it cannot trigger the missing-view exit.
      // This is also why id is first assigned only after this line. Java's definite-assignment
      // rule still holds, since the only break follows that assignment.
      LinearLayout customGoalFourRootView = (LinearLayout) rootView;

      id = R.id.select_tag_component;
      // The cast inside the lookup is unchecked, so the view under this id must be a
      // SelectTagComponent or a subclass of it.
      SelectTagComponent selectTagComponent = ViewBindings.findChildViewById(rootView, id);
      if (selectTagComponent == null) {
        break missingId;
      }

      return new ViewFlipperCustomGoalFourBinding((LinearLayout) rootView, customGoalFourRootView,
          selectTagComponent);
    }
    // Only the select_tag_component lookup can reach here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
