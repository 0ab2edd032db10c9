/*
 * Binds the tab_goal_hub layout: a LinearLayout root with a title text view and a badge count text
 * view, plus a RelativeLayout container for the badge. bind looks these up in the order container,
 * count, title and throws on the first one that is absent. Callers therefore get either all three
 * views or an exception naming the missing id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * ViewBinding for the layout file tab_goal_hub.xml.
 */
public final class TabGoalHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found on its own by id. bind does not check that textviewBadgeCount sits inside this
   * container.
   */
  @NonNull
  public final RelativeLayout relativeLayoutBadgeCount;

  @NonNull
  public final TextView textviewBadgeCount;

  @NonNull
  public final TextView textviewTitle;

  private TabGoalHubBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayoutBadgeCount, @NonNull TextView textviewBadgeCount,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.relativeLayoutBadgeCount = relativeLayoutBadgeCount;
    this.textviewBadgeCount = textviewBadgeCount;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabGoalHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabGoalHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching is done by the add below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_goal_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabGoalHubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.relative_layout_badge_count;
      // Checked first, so a layout missing both this container and textview_title reports only
      // relative_layout_badge_count.
      RelativeLayout relativeLayoutBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBadgeCount == null) {
        break missingId;
      }

      id = R.id.textview_badge_count;
      TextView textviewBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewBadgeCount == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // All three lookups succeeded at this point. The root is cast, and a non-LinearLayout root
      // fails here with ClassCastException.
      return new TabGoalHubBinding((LinearLayout) rootView, relativeLayoutBadgeCount,
          textviewBadgeCount, textviewTitle);
    }
    // id names whichever lookup failed, for example textview_title when the container and the
    // count were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
