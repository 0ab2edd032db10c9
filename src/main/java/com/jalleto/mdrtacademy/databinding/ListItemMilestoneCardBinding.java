/*
 * Binds the list_item_milestone_card layout: a FrameLayout root with an included card layout and a
 * vertical line view. bind finds the card's root view by id and wraps it in a
 * LayoutMilestoneCardBinding. Callers therefore reach the card's inner views through the nested
 * binding in card rather than directly.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemMilestoneCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included card; its root is the view with id card found in bind.
   */
  @NonNull
  public final LayoutMilestoneCardBinding card;

  @NonNull
  public final View viewVerticalGrayLine;

  private ListItemMilestoneCardBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutMilestoneCardBinding card, @NonNull View viewVerticalGrayLine) {
    this.rootView = rootView;
    this.card = card;
    this.viewVerticalGrayLine = viewVerticalGrayLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMilestoneCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMilestoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_milestone_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMilestoneCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      // The nested bind runs before the gray line is looked up, so any exception it raises
      // propagates from here before that check.
      LayoutMilestoneCardBinding binding_card = LayoutMilestoneCardBinding.bind(card);

      id = R.id.view_vertical_gray_line;
      View viewVerticalGrayLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalGrayLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ListItemMilestoneCardBinding((FrameLayout) rootView, binding_card,
          viewVerticalGrayLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
